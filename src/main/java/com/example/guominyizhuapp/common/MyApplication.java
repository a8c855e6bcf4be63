/*
 * Runs once at process start: it prepares SpUtils with the application context before any screen
 * reads it, then has the RongCloud IM kit open UserChatActivity as its conversation screen.
 */
package com.example.guominyizhuapp.common;

import android.app.Application;

import com.example.guominyizhuapp.fragment.msg.UserChatActivity;
import com.example.guominyizhuapp.utlis.SpUtils;

import io.rong.imkit.utils.RouteUtils;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        //初始化sp
        SpUtils.getInstance().initSp(this);
        //会话页
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, UserChatActivity.class);

    }
}
