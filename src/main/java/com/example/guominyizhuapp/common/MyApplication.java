package com.example.guominyizhuapp.common;

import android.app.Application;

import com.example.guominyizhuapp.utlis.SpUtils;

/**
 * Runs before any activity, so SpUtils is ready before screens such as ShouYeFragment read stored
 * keys.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        // super.onCreate must run first so the Application context is fully set up before it is
        // handed to SpUtils.
        super.onCreate();

        //初始化sp
        SpUtils.getInstance().initSp(this);

    }
}
