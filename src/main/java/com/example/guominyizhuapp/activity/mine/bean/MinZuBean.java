/*
 * Gson target for a dictionary response: a list of id/name entries plus the inherited result
 * fields.
 */
package com.example.guominyizhuapp.activity.mine.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 民族、国籍、文化程度、职业、与遗嘱人关系等字典列表
 */
public class MinZuBean extends CommenBean {

    /**
     * Gson leaves this null when the response has no dataList key, so check for null before
     * iterating.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One dictionary entry; both id and name are read as strings.
     */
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
