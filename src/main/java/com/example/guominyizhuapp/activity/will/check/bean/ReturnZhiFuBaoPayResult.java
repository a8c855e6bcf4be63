/*
 * Gson target for the Alipay order response. Unlike the WeChat result, payInfo here is a single
 * string rather than an object.
 */
package com.example.guominyizhuapp.activity.will.check.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 支付宝下单的返回，payInfo 是签好名的订单串
 */
public class ReturnZhiFuBaoPayResult extends CommenBean {

    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
