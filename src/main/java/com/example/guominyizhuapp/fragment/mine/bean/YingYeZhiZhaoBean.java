/*
 * Holds nested data whose list entries each carry one string value. Each getter returns null when
 * its level was not filled, so callers must null-check both data and the list, and check the list
 * size, before indexing.
 */
package com.example.guominyizhuapp.fragment.mine.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 营业执照识别的返回：data.columnResultList 按固定位置给出各项内容
 */
public class YingYeZhiZhaoBean extends CommenBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ColumnResultListBean> columnResultList;

        public List<ColumnResultListBean> getColumnResultList() {
            return columnResultList;
        }
    }

    /**
     * Declared beside DataBean rather than inside it; DataBean uses it as its list element type.
     */
    public static class ColumnResultListBean {

        private String columnValue;

        public String getColumnValue() {
            return columnValue;
        }
    }
}
