/*
 * Stand-in for the RongCloud IM kit's RongIM (not served by the registry). The RongCloud chat
 * service is not rebuilt: connect() reaches no server. It accepts any non-empty token (the app's
 * server issued it at sign-in) and answers, on the main thread, onDatabaseOpened then onSuccess
 * with the user id the token carries (the part before its first ':', or the whole token); an
 * empty token gets onError(RC_CONN_TOKEN_INCORRECT). refreshUserInfoCache keeps the user's name
 * and picture in memory.
 */
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                    return;
                }
                // Real RongIM takes the user id from the server's reply; this stub reads it from
                // the token instead.
                int colon = token.indexOf(':');
                String userId = colon > 0 ? token.substring(0, colon) : token;
                callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            }
        });
    }

    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }
}
