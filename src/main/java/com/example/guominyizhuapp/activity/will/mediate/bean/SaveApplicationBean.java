package com.example.guominyizhuapp.activity.will.mediate.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 提交调解申请（或同意调解）后生成的订单
 */
public class SaveApplicationBean extends CommenBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
