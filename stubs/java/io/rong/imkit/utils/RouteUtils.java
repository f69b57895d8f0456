/*
 * Stand-in for RongCloud IMKit's RouteUtils: the activities the app registers for the kit's
 * conversation list and chat, and the intents that open them ("ConversationType" as the type's
 * lowercase name, "targetId", plus the bundle's "title"/"indexTime").
 */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;

public class RouteUtils {
    public enum RongActivityType {
        ConversationListActivity, ConversationActivity
    }

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new HashMap<>();

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        ACTIVITIES.put(type, activity);
    }

    public static void routeToConversationListActivity(Context context, String title) {
        Intent intent = new Intent(context, ACTIVITIES.get(RongActivityType.ConversationListActivity));
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId,
                                                   Bundle bundle) {
        Intent intent = new Intent(context, ACTIVITIES.get(RongActivityType.ConversationActivity));
        intent.putExtra("ConversationType", type.getName().toLowerCase());
        intent.putExtra("targetId", targetId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
