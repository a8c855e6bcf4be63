/*
 * Extends CommenBean, so callers check that result is "0" before they read object or objects.
 * Neither field has a setter.
 */
package com.example.guominyizhuapp.bean;

import java.util.List;

/**
 * 图片/文件上传的返回：单个上传时 object 是文件地址，多个上传时 objects 是地址列表。
 */
public class UpPictureBean extends CommenBean {

    private String object;
    private List<String> objects;

    public String getObject() {
        return object;
    }

    public List<String> getObjects() {
        return objects;
    }
}
