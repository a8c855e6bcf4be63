package com.example.guominyizhuapp.activity.will.consult.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 遗嘱库专员列表
 */
public class YiZhuKuZhuanYuanBean extends CommenBean {

    /**
     * An int, so a missing key reads as 0 rather than null. A non-numeric value makes Gson parsing
     * fail.
     */
    private int totalCount;
    private List<DataListBean> dataList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        /**
         * Every field is a raw string, and any field missing from the JSON stays null.
         */
        private String id;
        private String name;
        private String gonghao;
        private String photo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getGonghao() {
            return gonghao;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
