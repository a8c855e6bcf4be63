package com.example.guominyizhuapp.http;

import android.util.Log;

import com.google.gson.JsonObject;

/**
 * Where every GetReturnMsg request ends: the reply goes to the caller's ReturnMessage, failures
 * and request lines go to the log.
 */
public class ReturnMessageJson {
    private static final String TAG = "ReturnMessageJson";

    public static void ReturnJson(ReturnMessage returnMessage, JsonObject jsonObject) {
        // Every reply is logged whole at debug level before it is handed on.
        Log.d(TAG, "返回数据:" + jsonObject);
        returnMessage.returnJson(jsonObject);
    }

    /**
     * A failed request is only logged; the screen that asked gets no reply.
     */
    public static void Returnthrowable(Throwable throwable) {
        // The Throwable is passed last so its stack trace is logged too.
        Log.e(TAG, "请求失败:" + throwable, throwable);
    }

    public static void ReturuGetApiHost(String apiHost) {
        Log.d(TAG, apiHost);
    }
}
