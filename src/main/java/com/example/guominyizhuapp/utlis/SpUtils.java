/*
 * Wraps one private SharedPreferences file behind a singleton made on first request. initSp must
 * run before any get, put or delete, because each of them uses sp, which stays null until then.
 */
package com.example.guominyizhuapp.utlis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, over one SharedPreferences file. MyApplication calls initSp before
 * any screen reads or writes.
 */
public class SpUtils {
    private static final String SP_NAME = "guominyizhu_sp";
    private static SpUtils instance;
    private SharedPreferences sp;

    private SpUtils() {
    }

    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils();
        }
        return instance;
    }

    public void initSp(Context context) {
        // The application context keeps the stored preferences from holding on to a screen.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply returns at once and writes to disk in the background; a get right after already
        // sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void deleteKey(String key) {
        sp.edit().remove(key).apply();
    }
}
