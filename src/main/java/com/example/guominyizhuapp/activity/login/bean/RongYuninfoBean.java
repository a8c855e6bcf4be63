/*
 * Gson target holding a chat peer's nickname, avatar and type, along with the result fields
 * inherited from CommenBean.
 */
package com.example.guominyizhuapp.activity.login.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 聊天对象的昵称和头像；type 表示能否发起会话
 */
public class RongYuninfoBean extends CommenBean {

    private String nickName;
    private String headimg;
    private String type;

    public String getNickName() {
        return nickName;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getType() {
        return type;
    }

    /**
     * Only type has a setter, so callers can overwrite it after parsing; the other fields keep the
     * values read from JSON.
     */
    public void setType(String type) {
        this.type = type;
    }
}
