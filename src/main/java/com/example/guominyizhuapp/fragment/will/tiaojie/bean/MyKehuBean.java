/*
 * Gson target for one page of rows plus the overall totalCount; only getters exist, so Gson sets
 * the private fields itself.
 */
package com.example.guominyizhuapp.fragment.will.tiaojie.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 调解：我的客户
 */
public class MyKehuBean extends CommenBean {

    private int totalCount;
    private List<DataListBean> dataList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Every row field is a String, including applyDate and shenqingrenId, so a missing key reads
     * as null; unlike MyApplyBean's rows, there is no long date field here.
     */
    public static class DataListBean {

        private String id;
        private String state;
        private String applyName;
        private String beiApplyname;
        private String applyDate;
        private String shenqingrenId;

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

        public String getShenqingrenId() {
            return shenqingrenId;
        }
    }
}
