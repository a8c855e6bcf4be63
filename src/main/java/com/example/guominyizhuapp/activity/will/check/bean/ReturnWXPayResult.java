/*
 * Gson target for the WeChat Pay order response. payInfo groups the fields a WeChat Pay request is
 * built from.
 */
package com.example.guominyizhuapp.activity.will.check.bean;

import com.example.guominyizhuapp.bean.CommenBean;
import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单的返回，payInfo 是调起微信支付所需的参数
 */
public class ReturnWXPayResult extends CommenBean {

    private PayInfoBean payInfo;

    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    /**
     * Every field is a String copied straight from the JSON, so the values can be handed on
     * unchanged.
     */
    public static class PayInfoBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * timestamp is kept as a String exactly as received and is not converted to a number.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
