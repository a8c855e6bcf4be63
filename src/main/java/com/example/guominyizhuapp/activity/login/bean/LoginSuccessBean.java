/*
 * Login response that adds rongyunToken and uid to CommenBean's common fields; both are public and
 * also have accessors, so either route reads the same value.
 */
package com.example.guominyizhuapp.activity.login.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 登录成功的实体
 */
public class LoginSuccessBean extends CommenBean {
    /**
     * 融云token
     */
    public String rongyunToken;
    /**
     * 用户id
     */
    public String uid;

    public String getRongyunToken() {
        return rongyunToken;
    }

    public void setRongyunToken(String rongyunToken) {
        this.rongyunToken = rongyunToken;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
