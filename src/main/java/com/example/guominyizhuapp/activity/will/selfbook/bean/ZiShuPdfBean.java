/*
 * Adds a read-only url field to the result and resultNote inherited from CommenBean.
 */
package com.example.guominyizhuapp.activity.will.selfbook.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 生成的 PDF 文件地址
 */
public class ZiShuPdfBean extends CommenBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
