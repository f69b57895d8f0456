/*
 * Stand-in for RongCloud IMKit's IExtensionConfig: the app's configuration of the chat input's
 * extensions. The plain text box here has none to configure.
 */
package io.rong.imkit.conversation.extension;

public interface IExtensionConfig {
}
