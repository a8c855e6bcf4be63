/*
 * Gson target for the WeChat and QQ login and bind responses. BindPhoneActivity reads result,
 * resultNote, uid and rongyunToken from it.
 */
package com.example.guominyizhuapp.activity.login.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 微信/QQ 登录的返回：isBind 为 "0" 表示还没有绑定手机号
 */
public class SanFangLoginBean extends CommenBean {

    private String isBind;
    private String uid;
    /**
     * Saved under SpKeyBean.rongToken and later passed by MainActivity to RongIM.connect.
     */
    private String rongyunToken;

    public String getIsBind() {
        return isBind;
    }

    public String getUid() {
        return uid;
    }

    public String getRongyunToken() {
        return rongyunToken;
    }
}
