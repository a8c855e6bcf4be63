/*
 * Gson target for one page of rows plus the overall totalCount; with no setters, Gson fills the
 * private fields directly.
 */
package com.example.guominyizhuapp.fragment.will.daishu.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 代书遗嘱：我的申请 / 我的代写
 */
public class MyApplyDaiShuBean extends CommenBean {

    private int totalCount;
    private List<DataListBean> dataList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One row; each getter returns its field as parsed, which is null for a missing String key and
     * 0 for a missing querenDate.
     */
    public static class DataListBean {

        private String id;
        private String memberId;
        private String name;
        private String fuwufang;
        private String fuwushixiang;
        private String applyDate;
        /**
         * querenDate is a long, so its JSON value must be a number, while applyDate is kept as a
         * String and passed on as text.
         */
        private long querenDate;
        private String state;
        private String icon;

        public String getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getName() {
            return name;
        }

        public String getFuwufang() {
            return fuwufang;
        }

        public String getFuwushixiang() {
            return fuwushixiang;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public long getQuerenDate() {
            return querenDate;
        }

        public String getState() {
            return state;
        }

        public String getIcon() {
            return icon;
        }
    }
}
