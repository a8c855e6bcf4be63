/*
 * Holds eighteen String values for one record, on top of what CommenBean supplies, each read
 * through a getter and, for all but zhiyeId, written through a setter. Values pass through
 * untouched, with no parsing, trimming or validation, and an unset field reads as null. The class
 * keeps no other state, so its setters may be called in any order.
 */
package com.example.guominyizhuapp.fragment.mine.bean;

import com.example.guominyizhuapp.bean.CommenBean;

public class HeZuoGeRenHuiBean extends CommenBean {

    /**
     * Every field starts as null, and its getter returns null until the setter has been called
     * with a value.
     */
    private String guoji;
    private String renlian;
    /**
     * idCard is held as a String, so its characters are kept exactly as given, with no numeric
     * conversion.
     */
    private String idCard;
    /**
     * sex is a free String; this class enforces no fixed set of values.
     */
    private String sex;
    private String zhuanchang;
    private String zhuzhi;
    private String idCardFan;
    private String idCardZheng;
    private String dengjizheng;
    private String realName;
    private String hezuogerenZhiye;
    private String zhiyeId;
    private String jianjie;
    private String zhiyezheng;
    private String zhiyeNumber;
    private String usedName; //曾用名
    private String huzhaohao; //护照号
    private String id;

    public String getGuoji() {
        return guoji;
    }

    public void setGuoji(String guoji) {
        this.guoji = guoji;
    }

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

    public String getDengjizheng() {
        return dengjizheng;
    }

    public void setDengjizheng(String dengjizheng) {
        this.dengjizheng = dengjizheng;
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

    /**
     * zhiyeId has a getter but no setter, so the methods here never change it, and it reads null
     * unless it is assigned by other means.
     */
    public String getZhiyeId() {
        return zhiyeId;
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

    /**
     * id is a String, so it must be compared with equals, not ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Like every setter here, this accepts null and overwrites any earlier value without checks.
     */
    public void setUsedName(String usedName) {
        this.usedName = usedName;
    }
}
