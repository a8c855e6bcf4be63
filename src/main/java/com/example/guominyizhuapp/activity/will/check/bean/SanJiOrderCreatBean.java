/*
 * Gson target for order creation: orderId and money as strings, plus the inherited result fields.
 */
package com.example.guominyizhuapp.activity.will.check.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 创建订单的返回：订单号和金额
 */
public class SanJiOrderCreatBean extends CommenBean {

    private String orderId;
    /**
     * A String as sent by the server; parse it before doing any arithmetic.
     */
    private String money;

    public String getOrderId() {
        return orderId;
    }

    public String getMoney() {
        return money;
    }
}
