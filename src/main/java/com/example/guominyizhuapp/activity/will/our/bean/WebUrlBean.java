/*
 * One getter-only address string added to the CommenBean fields.
 */
package com.example.guominyizhuapp.activity.will.our.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 遗嘱知识、典型案例、法律法规等页面的网址
 */
public class WebUrlBean extends CommenBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
