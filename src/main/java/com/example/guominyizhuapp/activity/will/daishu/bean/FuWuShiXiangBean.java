package com.example.guominyizhuapp.activity.will.daishu.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 代书遗嘱的服务事项及单位、个人价格
 */
public class FuWuShiXiangBean extends CommenBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String id;
        private String name;
        private String danweiPrice;
        private String gerenPrice;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDanweiPrice() {
            return danweiPrice;
        }

        public String getGerenPrice() {
            return gerenPrice;
        }
    }
}
