/*
 * Holds eleven String values with a plain getter and setter for each: ten per-section state values
 * and one identifier, yizhuId. It extends CommenBean, which supplies whatever shared fields that
 * class declares. Nothing here validates, converts or defaults a value, so each field stays null
 * until its setter is called or something else fills it.
 */
package com.example.guominyizhuapp.fragment.will.dengji.bean;

import com.example.guominyizhuapp.bean.CommenBean;

public class WillEdTextRegisterBean extends CommenBean {

    /**
     * The state values are kept as raw strings rather than numbers or enums, so any reader
     * compares them as text and must allow for null.
     */
    private String jichengrenState;
    private String pingzhengState;
    private String yizhuchaxunrenState;
    private String zhizhiwenjianState;
    private String dengjirenState;
    private String yizhurenState;
    private String jinjirenState;
    private String luxiangState;
    /**
     * yizhuId is the only field here that is not a state value.
     */
    private String yizhuId;
    private String jinqinshuState;
    private String langduState;

    /**
     * Every accessor below passes its value through unchanged, with no copying or checks.
     */
    public String getJichengrenState() {
        return jichengrenState;
    }

    public void setJichengrenState(String jichengrenState) {
        this.jichengrenState = jichengrenState;
    }

    public String getPingzhengState() {
        return pingzhengState;
    }

    public void setPingzhengState(String pingzhengState) {
        this.pingzhengState = pingzhengState;
    }

    public String getYizhuchaxunrenState() {
        return yizhuchaxunrenState;
    }

    public void setYizhuchaxunrenState(String yizhuchaxunrenState) {
        this.yizhuchaxunrenState = yizhuchaxunrenState;
    }

    public String getZhizhiwenjianState() {
        return zhizhiwenjianState;
    }

    public void setZhizhiwenjianState(String zhizhiwenjianState) {
        this.zhizhiwenjianState = zhizhiwenjianState;
    }

    public String getDengjirenState() {
        return dengjirenState;
    }

    public void setDengjirenState(String dengjirenState) {
        this.dengjirenState = dengjirenState;
    }

    public String getYizhurenState() {
        return yizhurenState;
    }

    public void setYizhurenState(String yizhurenState) {
        this.yizhurenState = yizhurenState;
    }

    public String getJinjirenState() {
        return jinjirenState;
    }

    public void setJinjirenState(String jinjirenState) {
        this.jinjirenState = jinjirenState;
    }

    public String getLuxiangState() {
        return luxiangState;
    }

    public void setLuxiangState(String luxiangState) {
        this.luxiangState = luxiangState;
    }

    public String getYizhuId() {
        return yizhuId;
    }

    public void setYizhuId(String yizhuId) {
        this.yizhuId = yizhuId;
    }

    public String getJinqinshuState() {
        return jinqinshuState;
    }

    public void setJinqinshuState(String jinqinshuState) {
        this.jinqinshuState = jinqinshuState;
    }

    public String getLangduState() {
        return langduState;
    }

    public void setLangduState(String langduState) {
        this.langduState = langduState;
    }
}
