/*
 * Stand-in for RongCloud IMKit's ProviderManager, for conversation rows: the providers by the slot
 * (class) they fill; a row is drawn by the first provider that claims it, and its view type is
 * that provider's place.
 */
package io.rong.imkit.widget.adapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;

public class ProviderManager {
    private final Map<Class<?>, BaseConversationProvider> providers = new LinkedHashMap<>();

    public ProviderManager() {
        providers.put(PrivateConversationProvider.class, new PrivateConversationProvider());
    }

    public void replaceProvider(Class<?> oldProviderClass, BaseConversationProvider provider) {
        providers.put(oldProviderClass, provider);
    }

    public int getViewType(BaseUiConversation conversation) {
        List<BaseConversationProvider> list = new ArrayList<>(providers.values());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isItemViewType(conversation)) return i;
        }
        return -1;
    }

    public BaseConversationProvider getProvider(int viewType) {
        return new ArrayList<>(providers.values()).get(viewType);
    }
}
