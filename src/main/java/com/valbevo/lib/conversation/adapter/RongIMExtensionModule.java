package com.valbevo.lib.conversation.adapter;

import io.rong.imkit.conversation.extension.IExtensionConfig;

/**
 * The IM kit's input extension configuration for this app, handed to RongExtensionManager at start:
 * the kit's defaults, nothing changed.
 */
public class RongIMExtensionModule implements IExtensionConfig {
}
