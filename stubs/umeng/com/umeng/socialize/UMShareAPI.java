/*
 * Stand-in for the UMeng social SDK's UMShareAPI (not served by the registry). The QQ / WeChat
 * sign-in service is not rebuilt: no WeChat or QQ account can sign in here, so getPlatformInfo
 * answers onStart then onCancel. Only a test's own call to setTestAccount makes it answer onStart
 * then onComplete with that account (uid, unionid, name, iconurl). Answers arrive on the main
 * thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final int ACTION_GET_PROFILE = 2;
    private static final Map<SHARE_MEDIA, String> testAccounts = new HashMap<>();
    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * For tests only: the account (its uid) that sign-in with the platform answers with from now
     * on; null takes it away again.
     */
    public static synchronized void setTestAccount(SHARE_MEDIA platform, String uid) {
        if (uid == null) {
            testAccounts.remove(platform);
        } else {
            testAccounts.put(platform, uid);
        }
    }

    private static synchronized String testAccount(SHARE_MEDIA platform) {
        return testAccounts.get(platform);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String uid = testAccount(platform);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (uid == null) {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                    return;
                }
                // Only these four keys are filled, with unionid and name copied from uid; the
                // SDK's map also carries tokens such as accessToken.
                Map<String, String> data = new HashMap<>();
                data.put("uid", uid);
                data.put("unionid", uid);
                data.put("name", uid);
                data.put("iconurl", "");
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    /**
     * No sign-in page is ever opened, so there is no result to take in.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
