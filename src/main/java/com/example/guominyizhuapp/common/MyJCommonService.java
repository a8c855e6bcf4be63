/*
 * Empty subclass of the JPush SDK's JCommonService; it adds no behavior.
 */
package com.example.guominyizhuapp.common;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {

}
