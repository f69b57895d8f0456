/*
 * Stand-in for RongCloud IMKit's PrivateConversationProvider: the default drawer of one-to-one
 * conversation rows.
 */
package io.rong.imkit.conversationlist.provider;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

public class PrivateConversationProvider extends BaseConversationProvider {
    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return item.mCore.getConversationType() == Conversation.ConversationType.PRIVATE;
    }
}
