/*
 * Gson target whose objects list holds image address strings, along with the inherited result
 * fields.
 */
package com.example.guominyizhuapp.activity.mine.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 遗嘱证/遗赠证图片，objects 是图片地址
 */
public class MyCardBean extends CommenBean {

    private List<String> objects;

    public List<String> getObjects() {
        return objects;
    }
}
