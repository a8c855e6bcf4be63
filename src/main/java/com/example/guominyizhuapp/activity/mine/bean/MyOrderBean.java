/*
 * Gson target for the order list: a totalCount plus one DataBean per order, with every value kept
 * as a string.
 */
package com.example.guominyizhuapp.activity.mine.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 我的账单（订单列表）
 */
public class MyOrderBean extends CommenBean {

    /**
     * Stays a String; parse it before comparing it with dataList's size.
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
     * One order. money and payType are strings exactly as received, with no conversion here.
     */
    public static class DataBean {

        private String createDate;
        private String type;
        private String payType;
        private String money;

        public String getCreateDate() {
            return createDate;
        }

        public String getType() {
            return type;
        }

        public String getPayType() {
            return payType;
        }

        public String getMoney() {
            return money;
        }
    }
}
