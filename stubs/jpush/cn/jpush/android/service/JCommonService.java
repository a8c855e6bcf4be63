/*
 * Stand-in for the JPush SDK's JCommonService (not served by the registry). The push service is
 * not rebuilt: this service does nothing and cannot be bound; no push message ever arrives.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
