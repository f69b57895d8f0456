/*
 * Stand-in for RongCloud IMKit's IExtensionModule: a module of the chat input (such as the small
 * video one). The plain text box here uses none.
 */
package io.rong.imkit.conversation.extension;

public interface IExtensionModule {
}
