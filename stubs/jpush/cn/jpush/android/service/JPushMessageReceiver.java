/*
 * Stand-in for the JPush SDK's JPushMessageReceiver (not served by the registry). The push service
 * is not rebuilt: this receiver ignores every broadcast; no push message ever arrives.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
