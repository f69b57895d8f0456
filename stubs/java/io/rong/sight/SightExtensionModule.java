/*
 * Stand-in for RongCloud's SightExtensionModule (the small video input plugin); it adds nothing to
 * the plain text box here.
 */
package io.rong.sight;

import io.rong.imkit.conversation.extension.IExtensionModule;

public class SightExtensionModule implements IExtensionModule {
}
