/*
 * Plain data holder for a set of price and amount values, each kept as a String except vipYue,
 * with one getter and setter pair per field and no logic or validation. Values are stored exactly
 * as set, so null or non-numeric text passes through unchanged, and any parsing into numbers is
 * left to the code that reads them. It extends CommenBean, so it carries whatever that base type
 * declares alongside these fields.
 */
package com.example.guominyizhuapp.bean;

public class AllMoneyBean extends CommenBean {

    private String tiaojieMoneySum;
    private String yizhuzhengPrice;
    private String yizhuZiliaoXiazaiPrice;
    private String yizengfuyangzhengPrice;
    private String yizengzhengPrice;
    private String tiaojieMoneyBefore;
    private String tiaojieMoneyAfter;
    private String vipPrice;

    public String getTiaojieMoneySum() {
        return tiaojieMoneySum;
    }

    public void setTiaojieMoneySum(String tiaojieMoneySum) {
        this.tiaojieMoneySum = tiaojieMoneySum;
    }

    public String getYizhuzhengPrice() {
        return yizhuzhengPrice;
    }

    public void setYizhuzhengPrice(String yizhuzhengPrice) {
        this.yizhuzhengPrice = yizhuzhengPrice;
    }

    public String getYizhuZiliaoXiazaiPrice() {
        return yizhuZiliaoXiazaiPrice;
    }

    public void setYizhuZiliaoXiazaiPrice(String yizhuZiliaoXiazaiPrice) {
        this.yizhuZiliaoXiazaiPrice = yizhuZiliaoXiazaiPrice;
    }

    public String getYizengfuyangzhengPrice() {
        return yizengfuyangzhengPrice;
    }

    public void setYizengfuyangzhengPrice(String yizengfuyangzhengPrice) {
        this.yizengfuyangzhengPrice = yizengfuyangzhengPrice;
    }

    public String getYizengzhengPrice() {
        return yizengzhengPrice;
    }

    public void setYizengzhengPrice(String yizengzhengPrice) {
        this.yizengzhengPrice = yizengzhengPrice;
    }

    public String getTiaojieMoneyBefore() {
        return tiaojieMoneyBefore;
    }

    public void setTiaojieMoneyBefore(String tiaojieMoneyBefore) {
        this.tiaojieMoneyBefore = tiaojieMoneyBefore;
    }

    public String getTiaojieMoneyAfter() {
        return tiaojieMoneyAfter;
    }

    public void setTiaojieMoneyAfter(String tiaojieMoneyAfter) {
        this.tiaojieMoneyAfter = tiaojieMoneyAfter;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    /**
     * Declared apart from the first block of fields but behaves the same way: stored and returned
     * exactly as given.
     */
    private String yizhuXintuoDingjin;

    public String getYizhuXintuoDingjin() {
        return yizhuXintuoDingjin;
    }

    public void setYizhuXintuoDingjin(String yizhuXintuoDingjin) {
        this.yizhuXintuoDingjin = yizhuXintuoDingjin;
    }


    public int getVipYue() {
        return vipYue;
    }

    public void setVipYue(int vipYue) {
        this.vipYue = vipYue;
    }

    /**
     * Declared as int rather than String, so unlike the other fields it can never be null and
     * reads as 0 until set.
     */
    private int vipYue;

    public String getSanjiChaxunPrice() {
        return sanjiChaxunPrice;
    }

    public void setSanjiChaxunPrice(String sanjiChaxunPrice) {
        this.sanjiChaxunPrice = sanjiChaxunPrice;
    }

    private String sanjiChaxunPrice;//三级查询费用

}
