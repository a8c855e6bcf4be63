/*
 * Holds one record as parsed by Gson and also serves as a row item for TrustListAdapter, which
 * reads orderNum, qianziDate, payState and state. Every field is a String with a plain getter and
 * setter.
 */
package com.example.guominyizhuapp.fragment.will.xintuo.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 遗嘱信托：xintuoId 为空表示还没有信托
 */
public class GetXinTuoBean extends CommenBean {

    private String xintuoId;
    private String orderNum;
    private String xintuohetong;
    private String qianzi;
    private String qianziDate;
    /**
     * TrustListAdapter treats only payState "1" as paid and, once paid, state "1" as contract not
     * yet sent; any other value, null included, falls to the other branch.
     */
    private String payState;
    private String state;

    public String getXintuoId() {
        return xintuoId;
    }

    public void setXintuoId(String xintuoId) {
        this.xintuoId = xintuoId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getXintuohetong() {
        return xintuohetong;
    }

    public void setXintuohetong(String xintuohetong) {
        this.xintuohetong = xintuohetong;
    }

    public String getQianzi() {
        return qianzi;
    }

    public void setQianzi(String qianzi) {
        this.qianzi = qianzi;
    }

    public String getQianziDate() {
        return qianziDate;
    }

    public void setQianziDate(String qianziDate) {
        this.qianziDate = qianziDate;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
