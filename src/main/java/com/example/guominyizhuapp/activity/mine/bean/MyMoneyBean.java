/*
 * Gson target for a commission list: a totalCount plus one DataBean per record, with every value
 * kept as a string.
 */
package com.example.guominyizhuapp.activity.mine.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 佣金明细
 */
public class MyMoneyBean extends CommenBean {

    /**
     * Kept as a String, so any numeric comparison, such as with the list size, needs parsing
     * first.
     */
    private String totalCount;
    private List<DataBean> dataList;

    public String getTotalCount() {
        return totalCount;
    }

    public List<DataBean> getDataList() {
        return dataList;
    }

    /**
     * One record. money, state and type stay strings exactly as the server sent them, so amounts
     * keep its formatting.
     */
    public static class DataBean {

        private String createDate;
        private String money;
        private String title;
        private String state;
        private String type;

        public String getCreateDate() {
            return createDate;
        }

        public String getMoney() {
            return money;
        }

        public String getTitle() {
            return title;
        }

        public String getState() {
            return state;
        }

        public String getType() {
            return type;
        }
    }
}
