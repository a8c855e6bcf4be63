/*
 * Holds the wenziPrice and wenziShichang pair and the dianhuaPrice and dianhuaShichang pair, on
 * top of whatever CommenBean carries. It has no logic beyond getters and setters.
 */
package com.example.guominyizhuapp.activity.will.consult.bean;

import com.example.guominyizhuapp.bean.CommenBean;

public class GouTongPriceBean extends CommenBean {

    private String wenziPrice;
    /**
     * The int values default to 0 when never set, while the price strings stay null.
     */
    private int wenziShichang;
    private String dianhuaPrice;
    private int dianhuaShichang;

    public String getWenziPrice() {
        return wenziPrice;
    }

    public void setWenziPrice(String wenziPrice) {
        this.wenziPrice = wenziPrice;
    }

    public int getWenziShichang() {
        return wenziShichang;
    }

    public void setWenziShichang(int wenziShichang) {
        this.wenziShichang = wenziShichang;
    }

    public String getDianhuaPrice() {
        return dianhuaPrice;
    }

    public void setDianhuaPrice(String dianhuaPrice) {
        this.dianhuaPrice = dianhuaPrice;
    }

    public int getDianhuaShichang() {
        return dianhuaShichang;
    }

    public void setDianhuaShichang(int dianhuaShichang) {
        this.dianhuaShichang = dianhuaShichang;
    }
}
