/*
 * Holds a second record shape as nineteen independent String properties with plain getters and
 * setters, extending CommenBean. Several values come as an id and a name side by side, for guoji,
 * minzu, wenhuachengdu and yizhurenGuanxi. Both halves of each pair are set separately, so a
 * caller that changes one has to set the other to keep them matching. No setter validates or
 * converts its argument, and an unset property reads as null.
 */
package com.example.guominyizhuapp.activity.will.register.bean;

import com.example.guominyizhuapp.bean.CommenBean;

public class GetTwoinfoBean extends CommenBean {

    private String guojiId;
    private String zhiye;
    private String minzuId;
    private String yizhurenGuanxiId;
    private String yizhuId;
    private String phone;
    private String yizhurenGuanxiName;
    /**
     * zhuzhi here and address further down are two separate fields, so writing one never fills the
     * other.
     */
    private String zhuzhi;
    private String jiguan;
    private String idCard;
    private String sex;
    private String minzuName;
    /**
     * This class has a single name field, whereas GetOneinfoBean has realName and usedName. No
     * method converts between the two types, so any copying between them maps the fields by hand.
     */
    private String name;
    /**
     * id and yizhuId are distinct, so setting one leaves the other unchanged.
     */
    private String id;
    private String wenhuachengduName;
    private String guojiName;
    private String wenhuachengduId;

    private String address;
    /**
     * birthday is a plain String, so whatever text is set comes back unchanged: no date parsing or
     * format check happens here.
     */
    private String birthday;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getJiguan() {
        return jiguan;
    }

    public void setJiguan(String jiguan) {
        this.jiguan = jiguan;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getMinzuName() {
        return minzuName;
    }

    public void setMinzuName(String minzuName) {
        this.minzuName = minzuName;
    }

    public String getZhuzhi() {
        return zhuzhi;
    }

    public void setZhuzhi(String zhuzhi) {
        this.zhuzhi = zhuzhi;
    }

    public String getGuojiId() {
        return guojiId;
    }

    public void setGuojiId(String guojiId) {
        this.guojiId = guojiId;
    }

    public String getZhiye() {
        return zhiye;
    }

    public void setZhiye(String zhiye) {
        this.zhiye = zhiye;
    }

    public String getMinzuId() {
        return minzuId;
    }

    public void setMinzuId(String minzuId) {
        this.minzuId = minzuId;
    }

    public String getYizhurenGuanxiId() {
        return yizhurenGuanxiId;
    }

    public void setYizhurenGuanxiId(String yizhurenGuanxiId) {
        this.yizhurenGuanxiId = yizhurenGuanxiId;
    }

    public String getYizhuId() {
        return yizhuId;
    }

    public void setYizhuId(String yizhuId) {
        this.yizhuId = yizhuId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getYizhurenGuanxiName() {
        return yizhurenGuanxiName;
    }

    public void setYizhurenGuanxiName(String yizhurenGuanxiName) {
        this.yizhurenGuanxiName = yizhurenGuanxiName;
    }

    public String getWenhuachengduId() {
        return wenhuachengduId;
    }

    public void setWenhuachengduId(String wenhuachengduId) {
        this.wenhuachengduId = wenhuachengduId;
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

    public String getWenhuachengduName() {
        return wenhuachengduName;
    }

    public void setWenhuachengduName(String wenhuachengduName) {
        this.wenhuachengduName = wenhuachengduName;
    }

    public String getGuojiName() {
        return guojiName;
    }

    public void setGuojiName(String guojiName) {
        this.guojiName = guojiName;
    }
}
