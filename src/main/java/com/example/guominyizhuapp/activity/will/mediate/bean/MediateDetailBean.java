/*
 * Holds one 调解 detail record as flat properties with plain getters and setters on top of
 * CommenBean. Most properties form pairs: a base group (name, sex, birthday, idCard, address,
 * zhuzhi, phone, minzuName, guojiName and four member-prefixed fields) and a matching group in
 * which the prefix becomes other. That gives thirteen pairs. Eight properties stand alone:
 * danweigerenType, danweigerenName, qingqiushixiang, shishiliyou, tiaojiejieguo, state,
 * wanchengDate and zidongjujueDate. Every property is a String except zidongjujueDate, which is a
 * long. No method does more than read or write its own field.
 */
package com.example.guominyizhuapp.activity.will.mediate.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 调解详情
 */

public class MediateDetailBean extends  CommenBean{

    /**
     * danweigerenType and danweigerenName have no other-prefixed counterpart.
     */
    private String danweigerenType;
    /**
     * Paired with otherQianziDate, not otherMemberQianziDate: in the other group the member prefix
     * is replaced rather than added to. memberQianzi, memberGaozhishuQianzi and
     * memberGaozhishuQianziDate follow the same rule.
     */
    private String memberQianziDate;
    private String idCard;
    private String address;
    private String memberGaozhishuQianziDate;
    private String name;
    private String qingqiushixiang;
    private String memberQianzi;
    private String zhuzhi;
    private String sex;
    private String danweigerenName;
    /**
     * The other-group counterpart of minzuName is spelled otherMingzuName, so code that pairs
     * fields by name must use that spelling.
     */
    private String minzuName;
    private String guojiName;
    private String shishiliyou;
    private String memberGaozhishuQianzi;
    private String wanchengDate;
    /**
     * otherPhone is declared among the base fields, but its pair is phone, which is declared
     * further down.
     */
    private String otherPhone;
    private String birthday;
    /**
     * Accessors here often come before the field they use. Declaration order has no effect in
     * Java, so fields are found by name, not by position.
     */
    public String getTiaojiejieguo() {
        return tiaojiejieguo;
    }

    public void setTiaojiejieguo(String tiaojiejieguo) {
        this.tiaojiejieguo = tiaojiejieguo;
    }

    /**
     * tiaojiejieguo, qingqiushixiang and shishiliyou are unpaired Strings with no format imposed
     * here.
     */
    private String tiaojiejieguo;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDanweigerenType() {
        return danweigerenType;
    }

    public void setDanweigerenType(String danweigerenType) {
        this.danweigerenType = danweigerenType;
    }

    public String getMemberGaozhishuQianziDate() {
        return memberGaozhishuQianziDate;
    }

    public void setMemberGaozhishuQianziDate(String memberGaozhishuQianziDate) {
        this.memberGaozhishuQianziDate = memberGaozhishuQianziDate;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getOtherSex() {
        return otherSex;
    }

    public void setOtherSex(String otherSex) {
        this.otherSex = otherSex;
    }

    private String otherSex;

    public String getOtherGaozhishuQianziDate() {
        return otherGaozhishuQianziDate;
    }

    public void setOtherGaozhishuQianziDate(String otherGaozhishuQianziDate) {
        this.otherGaozhishuQianziDate = otherGaozhishuQianziDate;
    }

    private String otherGaozhishuQianziDate;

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

    public String getMemberQianzi() {
        return memberQianzi;
    }

    public void setMemberQianzi(String memberQianzi) {
        this.memberQianzi = memberQianzi;
    }

    public String getMemberGaozhishuQianzi() {
        return memberGaozhishuQianzi;
    }

    public void setMemberGaozhishuQianzi(String memberGaozhishuQianzi) {
        this.memberGaozhishuQianzi = memberGaozhishuQianzi;
    }

    public String getOtherGuojiName() {
        return otherGuojiName;
    }

    public void setOtherGuojiName(String otherGuojiName) {
        this.otherGuojiName = otherGuojiName;
    }

    private String otherGuojiName;

    public String getWanchengDate() {
        return wanchengDate;
    }

    public void setWanchengDate(String wanchengDate) {
        this.wanchengDate = wanchengDate;
    }

    public String getDanweigerenName() {
        return danweigerenName;
    }

    public void setDanweigerenName(String danweigerenName) {
        this.danweigerenName = danweigerenName;
    }

    public String getOtherAddress() {
        return otherAddress;
    }

    public void setOtherAddress(String otherAddress) {
        this.otherAddress = otherAddress;
    }

    private String otherAddress;

    public String getQingqiushixiang() {
        return qingqiushixiang;
    }

    public void setQingqiushixiang(String qingqiushixiang) {
        this.qingqiushixiang = qingqiushixiang;
    }

    public String getOtherZhuzhi() {
        return otherZhuzhi;
    }

    public void setOtherZhuzhi(String otherZhuzhi) {
        this.otherZhuzhi = otherZhuzhi;
    }

    private String otherZhuzhi;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * state is a String, so any status check must compare strings. This class defines no allowed
     * values.
     */
    private String state;

    public String getOtherQianziDate() {
        return otherQianziDate;
    }

    public void setOtherQianziDate(String otherQianziDate) {
        this.otherQianziDate = otherQianziDate;
    }

    private String otherQianziDate;

    public String getShishiliyou() {
        return shishiliyou;
    }

    public void setShishiliyou(String shishiliyou) {
        this.shishiliyou = shishiliyou;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMemberQianziDate() {
        return memberQianziDate;
    }

    public void setMemberQianziDate(String memberQianziDate) {
        this.memberQianziDate = memberQianziDate;
    }

    public String getOtherQianzi() {
        return otherQianzi;
    }

    public void setOtherQianzi(String otherQianzi) {
        this.otherQianzi = otherQianzi;
    }

    private String otherQianzi;

    public String getOtherBirthday() {
        return otherBirthday;
    }

    public void setOtherBirthday(String otherBirthday) {
        this.otherBirthday = otherBirthday;
    }

    private String otherBirthday;

    public String getOtherMingzuName() {
        return otherMingzuName;
    }

    public void setOtherMingzuName(String otherMingzuName) {
        this.otherMingzuName = otherMingzuName;
    }

    private String otherMingzuName;

    /**
     * The only long property. It is 0 when never set, while the String dates read null, so a
     * caller cannot tell an unset value from a real 0.
     */
    public long getZidongjujueDate() {
        return zidongjujueDate;
    }

    public void setZidongjujueDate(long zidongjujueDate) {
        this.zidongjujueDate = zidongjujueDate;
    }

    public String getOtherPhone() {
        return otherPhone;
    }

    public void setOtherPhone(String otherPhone) {
        this.otherPhone = otherPhone;
    }

    /**
     * Declared as a primitive long, so unlike the String fields it can never be null.
     */
    private long zidongjujueDate;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * phone is the base half of the pair whose other half, otherPhone, is declared near the top.
     */
    private String phone;

    public String getOtherIdCard() {
        return otherIdCard;
    }

    public void setOtherIdCard(String otherIdCard) {
        this.otherIdCard = otherIdCard;
    }

    private String otherIdCard;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    private String otherName;

    public String getGuojiName() {
        return guojiName;
    }

    public void setGuojiName(String guojiName) {
        this.guojiName = guojiName;
    }

    public String getOtherGaozhishuQianzi() {
        return otherGaozhishuQianzi;
    }

    public void setOtherGaozhishuQianzi(String otherGaozhishuQianzi) {
        this.otherGaozhishuQianzi = otherGaozhishuQianzi;
    }

    /**
     * The last of the other group; together with otherGaozhishuQianziDate it mirrors
     * memberGaozhishuQianzi and its date.
     */
    private String otherGaozhishuQianzi;

}
