/*
 * Same shape as SaveInfoBean: one public yizhuId String, readable and writable directly or through
 * its getter and setter, and null until assigned.
 */
package com.example.guominyizhuapp.activity.will.register.bean;

import com.example.guominyizhuapp.bean.CommenBean;

public class SaveThreeBean extends CommenBean {

    public String yizhuId;

    public String getYizhuId() {
        return yizhuId;
    }

    public void setYizhuId(String yizhuId) {
        this.yizhuId = yizhuId;
    }
}
