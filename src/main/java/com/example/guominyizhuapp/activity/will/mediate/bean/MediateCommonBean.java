/*
 * Models one page of a list result: totalPage and totalCount as ints, plus dataList, which holds
 * DataListBean rows. MediateCommonListAdapter draws those rows. It uses isSelect to pick the
 * select icon, zhiyezheng as the image source for Glide, and name and xinyongdaima as text. The
 * row class is static, so rows can be created without an instance of the outer bean. The sample in
 * the comment below shows a one-page, one-row result, where totalPage and totalCount are both 1.
 */
package com.example.guominyizhuapp.activity.will.mediate.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 调解员列表
 */

public class MediateCommonBean extends CommenBean {

    /**
     * totalPage : 1
     * totalCount : 1
     * dataList : [{"haoping":"好评","money":"123.00","name":"调解员","zhiyeNumber":"86456456","id":"1","xinyongdaima":"1222","idCard":"12256"}]
     */

    private int totalPage;
    /**
     * Both int fields are 0 when never set. dataList stays null in that case, so it must be
     * checked for null before iterating.
     */
    private int totalCount;
    private List<DataListBean> dataList;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Its properties follow the keys in the sample below, plus zhiyezheng, memberId and isSelect,
     * which the sample does not contain.
     */
    public static class DataListBean {
        /**
         * haoping : 好评
         * money : 123.00
         * name : 调解员
         * zhiyeNumber : 86456456
         * id : 1
         * xinyongdaima : 1222
         * idCard : 12256
         */

        private String haoping;
        private String money;
        private String name;
        private String zhiyeNumber;
        private String id;
        private String xinyongdaima;
        private String idCard;
        private String zhiyezheng;
        private String memberId;
        /**
         * isSelect is public and also has accessors, so it can be read or changed either way. It
         * starts false, so every row first shows the unselected icon.
         */
        public boolean isSelect;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Named setSelect, so together with isSelect() the JavaBeans property name is select, not
         * isSelect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getZhiyezheng() {
            return zhiyezheng;
        }

        public void setZhiyezheng(String zhiyezheng) {
            this.zhiyezheng = zhiyezheng;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHaoping() {
            return haoping;
        }

        public void setHaoping(String haoping) {
            this.haoping = haoping;
        }

        /**
         * money is kept as a String, as in the sample value 123.00, and is never parsed into a
         * number here.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getZhiyeNumber() {
            return zhiyeNumber;
        }

        public void setZhiyeNumber(String zhiyeNumber) {
            this.zhiyeNumber = zhiyeNumber;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getXinyongdaima() {
            return xinyongdaima;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setXinyongdaima(String xinyongdaima) {
            this.xinyongdaima = xinyongdaima;
        }
    }
}
