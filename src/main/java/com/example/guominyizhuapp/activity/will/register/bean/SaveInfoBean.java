/*
 * Adds one yizhuId String to CommenBean. The field is public, so direct writes and setYizhuId
 * change the same value, which is null until assigned.
 */
package com.example.guominyizhuapp.activity.will.register.bean;

import com.example.guominyizhuapp.bean.CommenBean;

public class SaveInfoBean extends CommenBean{

    public String yizhuId;

    public String getYizhuId() {
        return yizhuId;
    }

    public void setYizhuId(String yizhuId) {
        this.yizhuId = yizhuId;
    }
}
