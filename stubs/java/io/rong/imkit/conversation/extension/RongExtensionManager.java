/*
 * Stand-in for RongCloud IMKit's RongExtensionManager: keeps the app's input extension config and
 * modules (the plain text box here draws none of them).
 */
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private IExtensionConfig extensionConfig;
    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(IExtensionConfig extensionConfig) {
        this.extensionConfig = extensionConfig;
    }

    public void registerExtensionModule(IExtensionModule module) {
        modules.add(module);
    }
}
