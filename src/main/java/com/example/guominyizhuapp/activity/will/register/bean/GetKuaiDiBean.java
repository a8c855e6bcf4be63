/*
 * Wraps a list of entries, each an id and a display name. dataList stays null when the response
 * omits it, so check it before iterating.
 */
package com.example.guominyizhuapp.activity.will.register.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 快递公司列表
 */
public class GetKuaiDiBean extends CommenBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
