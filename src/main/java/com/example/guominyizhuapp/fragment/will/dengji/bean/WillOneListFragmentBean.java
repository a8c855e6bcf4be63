/*
 * Gson target for one page of rows plus the overall totalCount, filled by reflection since only
 * getters exist.
 */
package com.example.guominyizhuapp.fragment.will.dengji.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 遗嘱登记列表
 */
public class WillOneListFragmentBean extends CommenBean {

    /**
     * totalCount stays 0 when the key is missing from the reply.
     */
    private int totalCount;
    private List<DataListBean> dataList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Every row field is a String, so a missing key reads as null rather than 0, and the getters
     * return it unchanged.
     */
    public static class DataListBean {

        private String id;
        private String name;
        private String tijiaoDate;
        private String state;
        private String orderNumber;
        private String bianma;
        private String danhao;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTijiaoDate() {
            return tijiaoDate;
        }

        public String getState() {
            return state;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getBianma() {
            return bianma;
        }

        public String getDanhao() {
            return danhao;
        }
    }
}
