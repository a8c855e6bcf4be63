/*
 * Holds sixteen String values for one record, on top of whatever CommenBean supplies, each reached
 * through a plain getter and setter pair. Nothing here parses, checks or converts a value: a
 * setter stores the reference it is given, and the matching getter returns it unchanged, or null
 * if it was never set. The class keeps no other state and needs no particular call order.
 */
package com.example.guominyizhuapp.fragment.mine.bean;

import com.example.guominyizhuapp.bean.CommenBean;

public class HeZuoDanWeiHuiBean extends CommenBean {

    /**
     * Every field starts as null, so callers must expect null from any getter whose setter was
     * never called.
     */
    private String chengbanren;
    private String renlian;
    /**
     * Phone values are Strings, so leading zeros and characters such as '+' or '-' are kept
     * exactly as given.
     */
    private String chengbanrenPhone;
    private String yewufanwei;
    private String zhiyezheng;
    private String yingyezhizhao;
    private String address;
    private String xinyongdaima;
    private String kahao;
    private String faren;
    private String dengjizheng;
    private String farenPhone;
    private String jianjie;
    private String area;
    /**
     * id is a String, so ids must be compared with equals, not ==.
     */
    private String id;
    private String name;

    public String getRenlian() {
        return renlian;
    }

    public void setRenlian(String renlian) {
        this.renlian = renlian;
    }

    public String getArea() {
        return area;
    }

    /**
     * Like every setter here, this accepts null and overwrites any earlier value without checks.
     */
    public void setArea(String area) {
        this.area = area;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Like every getter here, this returns the stored reference itself; Strings are immutable, so
     * callers cannot change the bean through it.
     */
    public String getYingyezhizhao() {
        return yingyezhizhao;
    }

    public void setYingyezhizhao(String yingyezhizhao) {
        this.yingyezhizhao = yingyezhizhao;
    }
}
