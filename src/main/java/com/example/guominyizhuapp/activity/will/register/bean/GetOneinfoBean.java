/*
 * Holds one record as eighteen independent String properties on top of whatever CommenBean
 * declares. Each getter returns its stored field and each setter stores its argument with no
 * check, trimming or conversion. No method reads any other field, so the setters can be called in
 * any order. Any property that was never set reads as null.
 */
package com.example.guominyizhuapp.activity.will.register.bean;

import com.example.guominyizhuapp.bean.CommenBean;

public class GetOneinfoBean extends CommenBean {

    /**
     * None of these fields is final and no constructor is declared, so each one starts as null and
     * changes only through its own setter.
     */
    private String idCard;
    private String sex;
    /**
     * phone, phone1, phone2 and phone3 are four separate fields, so writing one leaves the other
     * three as they were.
     */
    private String phone2;
    private String phone3;
    private String zhuzhi;
    private String idCardFan;
    /**
     * guojiId and guojiName are stored apart, and nothing keeps the pair matching: setting a new
     * guojiId leaves the old guojiName in place until setGuojiName is also called.
     */
    private String guojiId;
    /**
     * idCardZheng and idCardFan are likewise independent of each other and of idCard.
     */
    private String idCardZheng;
    private String phone1;
    private String realName;
    /**
     * The same pairing rule as for guojiId applies here: yizhurenGuanxiId and yizhurenGuanxiName
     * are only written by their own setters.
     */
    private String yizhurenGuanxiId;
    private String yizhuId;
    private String phone;
    private String yizhurenGuanxiName;
    private String id;
    private String guojiName;
    private String usedName;
    private String huzhaohao;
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

    public String getGuojiId() {
        return guojiId;
    }

    public void setGuojiId(String guojiId) {
        this.guojiId = guojiId;
    }

    public String getIdCardZheng() {
        return idCardZheng;
    }

    public void setIdCardZheng(String idCardZheng) {
        this.idCardZheng = idCardZheng;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public String getId() {
        return id;
    }

    /**
     * id and yizhuId are distinct fields, so setId never changes what getYizhuId returns.
     */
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

    public void setUsedName(String usedName) {
        this.usedName = usedName;
    }

    public String getGuojiName() {
        return guojiName;
    }

    public void setGuojiName(String guojiName) {
        this.guojiName = guojiName;
    }
}
