/*
 * Getter-only contact strings added to the CommenBean fields. With no setters, a reflective JSON
 * parser fills them, and any key the reply omits stays null.
 */
package com.example.guominyizhuapp.activity.will.our.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 关于我们（联系我们）
 */
public class AboutUsBean extends CommenBean {

    private String content;
    private String phone;
    private String email;
    private String address;

    public String getContent() {
        return content;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }
}
