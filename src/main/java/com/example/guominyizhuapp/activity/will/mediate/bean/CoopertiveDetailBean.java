/*
 * Holds one 合作单位 detail record as String properties, each with a plain getter and setter, on top
 * of what CommenBean provides. No method does more than read or write its own field, and no value
 * is checked or derived, so any property that was never set reads as null. The order of
 * declarations carries no meaning: yingyezhizhao and area sit apart from the main field block, and
 * Java resolves fields the same way wherever they are declared.
 */
package com.example.guominyizhuapp.activity.will.mediate.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 合作单位详情
 */

public class CoopertiveDetailBean extends CommenBean {

    private String address;
    private String chengbanren;
    private String chengbanrenPhone;
    private String dengjizheng;
    private String faren;
    private String farenPhone;
    private String jianjie;
    private String kahao;
    /**
     * name, xinyongdaima and zhiyezheng share their names with properties of
     * MediateCommonBean.DataListBean, whose rows the list adapter renders. Neither class copies
     * values to the other.
     */
    private String name;
    private String xinyongdaima;
    private String yewufanwei;
    private String zhiyezheng;
    private String area;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Reads yingyezhizhao, which is declared below its accessors rather than with the other
     * fields.
     */
    public String getYingyezhizhao() {
        return yingyezhizhao;
    }

    public void setYingyezhizhao(String yingyezhizhao) {
        this.yingyezhizhao = yingyezhizhao;
    }

    private String yingyezhizhao;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getYewufanwei() {
        return yewufanwei;
    }

    public void setYewufanwei(String yewufanwei) {
        this.yewufanwei = yewufanwei;
    }

    public String getChengbanren() {
        return chengbanren;
    }

    public void setChengbanren(String chengbanren) {
        this.chengbanren = chengbanren;
    }

    public String getChengbanrenPhone() {
        return chengbanrenPhone;
    }

    public void setChengbanrenPhone(String chengbanrenPhone) {
        this.chengbanrenPhone = chengbanrenPhone;
    }

    public String getFaren() {
        return faren;
    }

    public void setFaren(String faren) {
        this.faren = faren;
    }

    public String getDengjizheng() {
        return dengjizheng;
    }

    public void setDengjizheng(String dengjizheng) {
        this.dengjizheng = dengjizheng;
    }

    public String getXinyongdaima() {
        return xinyongdaima;
    }

    public void setXinyongdaima(String xinyongdaima) {
        this.xinyongdaima = xinyongdaima;
    }

    public String getKahao() {
        return kahao;
    }

    public void setKahao(String kahao) {
        this.kahao = kahao;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getZhiyezheng() {
        return zhiyezheng;
    }

    public void setZhiyezheng(String zhiyezheng) {
        this.zhiyezheng = zhiyezheng;
    }

    public String getFarenPhone() {
        return farenPhone;
    }

    public void setFarenPhone(String farenPhone) {
        this.farenPhone = farenPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
