/*
 * Stand-in for RongCloud IMKit's ConversationListConfig: the row providers and the click listener
 * of the conversation list.
 */
package io.rong.imkit.config;

import io.rong.imkit.widget.adapter.ProviderManager;

public class ConversationListConfig {
    private final ProviderManager providerManager = new ProviderManager();
    private ConversationListBehaviorListener behaviorListener;

    public ProviderManager getProviderManager() {
        return providerManager;
    }

    public ConversationListBehaviorListener getBehaviorListener() {
        return behaviorListener;
    }

    public void setBehaviorListener(ConversationListBehaviorListener behaviorListener) {
        this.behaviorListener = behaviorListener;
    }
}
