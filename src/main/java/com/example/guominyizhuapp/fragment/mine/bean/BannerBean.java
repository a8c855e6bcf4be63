/*
 * Holds a list of entries, each an id and an image string, alongside the CommenBean fields.
 * getDataList returns null until the list is filled.
 */
package com.example.guominyizhuapp.fragment.mine.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 首页轮播图
 */
public class BannerBean extends CommenBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String id;
        private String img;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }
    }
}
