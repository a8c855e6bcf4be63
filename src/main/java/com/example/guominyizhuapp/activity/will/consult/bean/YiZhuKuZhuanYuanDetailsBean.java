package com.example.guominyizhuapp.activity.will.consult.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 遗嘱库专员详情
 */
public class YiZhuKuZhuanYuanDetailsBean extends CommenBean {

    private String name;
    private String gonghao;
    private String jianjie;
    private String zhuanchang;
    private String photo;

    public String getName() {
        return name;
    }

    public String getGonghao() {
        return gonghao;
    }

    public String getJianjie() {
        return jianjie;
    }

    public String getZhuanchang() {
        return zhuanchang;
    }

    public String getPhoto() {
        return photo;
    }
}
