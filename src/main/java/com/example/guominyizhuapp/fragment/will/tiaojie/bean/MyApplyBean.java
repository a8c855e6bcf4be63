/*
 * Gson target for one page of rows plus the overall totalCount; without setters, Gson fills the
 * private fields directly.
 */
package com.example.guominyizhuapp.fragment.will.tiaojie.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 调解：我的申请 / 被申请
 */
public class MyApplyBean extends CommenBean {

    private int totalCount;
    private List<DataListBean> dataList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Each getter returns its field as parsed, which is null for a missing String key.
     */
    public static class DataListBean {

        private String id;
        private String state;
        private String applyName;
        private String beiApplyname;
        private String applyDate;
        /**
         * zidongjujueDate is a long, so the JSON must give a number there and a missing key leaves
         * 0; applyDate stays a String.
         */
        private long zidongjujueDate;
        private String tiaojieyuanId;

        public String getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getApplyName() {
            return applyName;
        }

        public String getBeiApplyname() {
            return beiApplyname;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public long getZidongjujueDate() {
            return zidongjujueDate;
        }

        public String getTiaojieyuanId() {
            return tiaojieyuanId;
        }
    }
}
