/*
 * Pairs a record id with a list of image strings; imgs is null, not empty, when the reply omits
 * it.
 */
package com.example.guominyizhuapp.activity.will.register.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 已上传的图片：id 为空表示还没有保存过
 */
public class GetNineinBean extends CommenBean {

    private String id;
    private List<String> imgs;

    public String getId() {
        return id;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
