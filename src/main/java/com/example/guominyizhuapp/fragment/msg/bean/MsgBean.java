/*
 * Gson target for one page of messages. result comes from CommenBean, and totalCount, the count
 * across all pages, is what MsgFragment compares with its loaded rows.
 */
package com.example.guominyizhuapp.fragment.msg.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 消息列表
 */
public class MsgBean extends CommenBean {

    private int totalCount;
    private List<DataListBean> dataList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String type;
        private String createDate;

        public String getType() {
            return type;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
