package com.example.guominyizhuapp.activity.login.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 注册的返回
 */
public class RegisterSuccessBean extends CommenBean {
}
