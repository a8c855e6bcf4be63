/*
 * Stand-in for the RongCloud IM kit's RouteUtils (not served by the registry; the chat service is
 * not rebuilt): opens the conversation screen the app registered with registerActivity, passing
 * the caller's extras plus "targetId" and "ConversationType" (the type's name in lower case, e.g.
 * "private"). With no screen registered nothing opens.
 */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RouteUtils {

    public static final String TARGET_ID = "targetId";
    public static final String CONVERSATION_TYPE = "ConversationType";

    private static final Map<RongActivityType, Class<? extends Activity>> activities = new HashMap<>();

    public enum RongActivityType {
        ConversationActivity
    }

    public static synchronized void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        activities.put(type, activity);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle extras) {
        Class<? extends Activity> activity;
        synchronized (RouteUtils.class) {
            activity = activities.get(RongActivityType.ConversationActivity);
        }
        // The real RouteUtils falls back to its own conversation activity when none is registered;
        // this stub opens nothing.
        if (activity == null) {
            Log.w("RouteUtils", "No conversation activity registered");
            return;
        }
        Intent intent = new Intent(context, activity);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(TARGET_ID, targetId);
        intent.putExtra(CONVERSATION_TYPE, type.name().toLowerCase(Locale.ROOT));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
