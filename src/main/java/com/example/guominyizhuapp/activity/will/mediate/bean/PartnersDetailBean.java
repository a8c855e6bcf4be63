/*
 * Holds one 合作个人 detail record as String properties on top of CommenBean, each with a plain getter
 * and setter. Nothing is checked, converted or derived, so any property that was never set reads
 * as null. guoji is declared apart from the other fields, below its accessors; this changes
 * nothing at runtime. Several names repeat properties of the other beans in this package, but each
 * class holds its own values and none copies them to another.
 */
package com.example.guominyizhuapp.activity.will.mediate.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 合作个人详情
 */

public class PartnersDetailBean extends CommenBean {

    private String renlian;
    /**
     * idCard also exists on MediateDetailBean and MediateCommonBean.DataListBean as a separate
     * String.
     */
    private String idCard;
    private String sex;
    private String zhuanchang;
    private String zhuzhi;
    private String idCardFan;
    private String idCardZheng;
    /**
     * The person's name is held as realName here, while CoopertiveDetailBean and DataListBean use
     * name, so code that reads names must choose the getter for each bean.
     */
    private String realName;
    private String hezuogerenZhiye;
    private String jianjie;
    /**
     * zhiyezheng and zhiyeNumber match DataListBean properties; there, the adapter hands
     * zhiyezheng to Glide as an image source.
     */
    private String zhiyezheng;
    private String zhiyeNumber;
    private String huzhaohao;
    private String usedName;

    /**
     * MediateDetailBean calls its similarly named property guojiName, so the two cannot be matched
     * by name.
     */
    public String getGuoji() {
        return guoji;
    }

    public void setGuoji(String guoji) {
        this.guoji = guoji;
    }

    private String guoji;

    public String getRenlian() {
        return renlian;
    }

    public void setRenlian(String renlian) {
        this.renlian = renlian;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getZhuanchang() {
        return zhuanchang;
    }

    public void setZhuanchang(String zhuanchang) {
        this.zhuanchang = zhuanchang;
    }

    public String getZhuzhi() {
        return zhuzhi;
    }

    public void setZhuzhi(String zhuzhi) {
        this.zhuzhi = zhuzhi;
    }

    public String getIdCardFan() {
        return idCardFan;
    }

    public void setIdCardFan(String idCardFan) {
        this.idCardFan = idCardFan;
    }

    public String getIdCardZheng() {
        return idCardZheng;
    }

    public void setIdCardZheng(String idCardZheng) {
        this.idCardZheng = idCardZheng;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHezuogerenZhiye() {
        return hezuogerenZhiye;
    }

    public void setHezuogerenZhiye(String hezuogerenZhiye) {
        this.hezuogerenZhiye = hezuogerenZhiye;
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

    public String getZhiyeNumber() {
        return zhiyeNumber;
    }

    public void setZhiyeNumber(String zhiyeNumber) {
        this.zhiyeNumber = zhiyeNumber;
    }

    public String getHuzhaohao() {
        return huzhaohao;
    }

    public void setHuzhaohao(String huzhaohao) {
        this.huzhaohao = huzhaohao;
    }

    public String getUsedName() {
        return usedName;
    }

    public void setUsedName(String usedName) {
        this.usedName = usedName;
    }
}
