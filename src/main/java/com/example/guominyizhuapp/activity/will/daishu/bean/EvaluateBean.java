package com.example.guominyizhuapp.activity.will.daishu.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 合作单位/个人收到的评价
 */
public class EvaluateBean extends CommenBean {

    private int totalCount;
    private List<DataListBean> dataList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String headimg;
        private String nickname;
        private String content;
        private String createDate;
        private int xingji;
        private List<String> imgs;

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getXingji() {
            return xingji;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
