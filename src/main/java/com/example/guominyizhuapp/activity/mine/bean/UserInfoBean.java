/*
 * Holds a user's profile as plain strings: identity, contact, membership and verification data,
 * plus id and name pairs for three lookup values. Every field is public and also has a getter and
 * setter, so callers may read or write either way with the same result. No value is parsed or
 * checked here; codes, flags, amounts and dates stay as text for callers to interpret.
 */
package com.example.guominyizhuapp.activity.mine.bean;

import com.example.guominyizhuapp.bean.CommenBean;

public class UserInfoBean extends CommenBean {

    /**
     * Name fields such as this one sit apart from their matching id fields (wenhuachengduId,
     * minzuId, guojiId); nothing here keeps a name and its id in step, so setting one leaves the
     * other as it was.
     */
    public String wenhuachengduName;
    public String minzuName;
    public String guojiName;
    /**
     * Two fields share one declaration; both are public Strings starting as null like the rest.
     */
    public String huiyuanEndDate, ercunImg;
    public String yizhuId;
    public String yizengId;
    public String yizengfuyangId;
    /**
     * Kept as a string; callers must parse or compare it themselves.
     */
    public String level;
    public String nickName;
    public String headimg;
    public String phone;
    /**
     * A flag held as text, null until set; there is no boolean form of it here.
     */
    public String ifWanshan;
    /**
     * The balance stays a string, so no rounding or numeric check happens in this class.
     */
    public String money;
    /**
     * wx and qq start as empty strings rather than null, so getWx and getQq return empty text for
     * a fresh object; every other field starts as null.
     */
    public String wx = "";
    public String qq = "";
    public String realName;
    public String usedName;
    public String idCard;
    public String huzhaohao;
    public String sex;
    public String birthday;
    public String wenhuachengduId;
    public String zhiye;
    public String minzuId;
    public String guojiId;
    public String zhuzhi;
    public String address;
    /**
     * Three extra phone fields, independent of phone; nothing here requires any of them to be set.
     */
    public String phone1;
    public String phone2;
    public String phone3;

    /**
     * These three, like all fields here, accept any string including null; no format is checked.
     */
    public String idCardZheng;
    public String idCardFan;
    public String renlian;
    /**
     * Both state fields are free text; the set of valid states is not enforced here.
     */
    public String hezuodanweiState;
    public String hezuodgerenState;

    /**
     * Another text flag; compare its value as a string.
     */
    public String ifYizhuku;




    /**
     * Getters and setters below simply read or replace the public field, with no copying, trimming
     * or validation.
     */
    public String getYizengId() {
        return yizengId;
    }

    public void setYizengId(String yizengId) {
        this.yizengId = yizengId;
    }

    public String getYizengfuyangId() {
        return yizengfuyangId;
    }

    public void setYizengfuyangId(String yizengfuyangId) {
        this.yizengfuyangId = yizengfuyangId;
    }

    public String getYizhuId() {
        return yizhuId;
    }

    public void setYizhuId(String yizhuId) {
        this.yizhuId = yizhuId;
    }

    public String getHuiyuanEndDate() {
        return huiyuanEndDate;
    }

    public void setHuiyuanEndDate(String huiyuanEndDate) {
        this.huiyuanEndDate = huiyuanEndDate;
    }

    public String getWx() {
        return wx;
    }

    /**
     * Passing null here replaces the empty-string default, so getWx can then return null.
     */
    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIfWanshan() {
        return ifWanshan;
    }

    public void setIfWanshan(String ifWanshan) {
        this.ifWanshan = ifWanshan;
    }

    /**
     * Returns the raw balance text exactly as stored.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUsedName() {
        return usedName;
    }

    public void setUsedName(String usedName) {
        this.usedName = usedName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getHuzhaohao() {
        return huzhaohao;
    }

    public void setHuzhaohao(String huzhaohao) {
        this.huzhaohao = huzhaohao;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWenhuachengduId() {
        return wenhuachengduId;
    }

    public void setWenhuachengduId(String wenhuachengduId) {
        this.wenhuachengduId = wenhuachengduId;
    }

    /**
     * Returns only the stored name; it is not looked up from wenhuachengduId.
     */
    public String getWenhuachengduName() {
        return wenhuachengduName;
    }

    public void setWenhuachengduName(String wenhuachengduName) {
        this.wenhuachengduName = wenhuachengduName;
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

    /**
     * Like the other name getters, this is independent of minzuId.
     */
    public String getMinzuName() {
        return minzuName;
    }

    public void setMinzuName(String minzuName) {
        this.minzuName = minzuName;
    }

    public String getGuojiId() {
        return guojiId;
    }

    public void setGuojiId(String guojiId) {
        this.guojiId = guojiId;
    }

    public String getGuojiName() {
        return guojiName;
    }

    public void setGuojiName(String guojiName) {
        this.guojiName = guojiName;
    }

    public String getZhuzhi() {
        return zhuzhi;
    }

    public void setZhuzhi(String zhuzhi) {
        this.zhuzhi = zhuzhi;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getPhone3() {
        return phone3;
    }

    public void setPhone3(String phone3) {
        this.phone3 = phone3;
    }


    public String getIdCardZheng() {
        return idCardZheng;
    }

    public void setIdCardZheng(String idCardZheng) {
        this.idCardZheng = idCardZheng;
    }

    public String getIdCardFan() {
        return idCardFan;
    }

    public void setIdCardFan(String idCardFan) {
        this.idCardFan = idCardFan;
    }

    public String getRenlian() {
        return renlian;
    }

    public void setRenlian(String renlian) {
        this.renlian = renlian;
    }

    /**
     * ercunImg is declared together with huiyuanEndDate, yet has its own accessor pair.
     */
    public String getErcunImg() {
        return ercunImg;
    }

    public void setErcunImg(String ercunImg) {
        this.ercunImg = ercunImg;
    }

    public String getHezuodanweiState() {
        return hezuodanweiState;
    }

    public void setHezuodanweiState(String hezuodanweiState) {
        this.hezuodanweiState = hezuodanweiState;
    }

    public String getHezuodgerenState() {
        return hezuodgerenState;
    }

    public void setHezuodgerenState(String hezuodgerenState) {
        this.hezuodgerenState = hezuodgerenState;
    }

    public String getIfYizhuku() {
        return ifYizhuku;
    }

    /**
     * Last accessor pair; the class defines no equals, hashCode or toString of its own.
     */
    public void setIfYizhuku(String ifYizhuku) {
        this.ifYizhuku = ifYizhuku;
    }



}
