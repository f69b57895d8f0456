/*
 * Stand-in for RongCloud IMKit's RongIM: connecting (through RongIMClient, backed by the server
 * stand-in), opening a chat through RouteUtils, and the conversation-list click listener.
 */
package io.rong.imkit;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: the IM server is the app's server (server.address), read on connect. */
    public static void init(Application application, String appKey, boolean enablePush) {
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        RongConfigCenter.conversationListConfig().setBehaviorListener(listener);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title, 0);
    }

    /** Opens the chat; a fixedMsgSentTime above 0 scrolls it to the first message sent from then on. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title,
                                  long fixedMsgSentTime) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putLong("indexTime", fixedMsgSentTime);
        RouteUtils.routeToConversationActivity(context, type, targetId, bundle);
    }

    public void getConversation(Conversation.ConversationType type, String targetId,
                                RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }
}
