/*
 * Empty subclass of the JPush SDK's JPushMessageReceiver; it overrides nothing.
 */
package com.example.guominyizhuapp.common;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

}
