package com.example.guominyizhuapp.activity.login.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 发送短信验证码的返回
 */
public class GetPhoneCodeBean extends CommenBean {
}
