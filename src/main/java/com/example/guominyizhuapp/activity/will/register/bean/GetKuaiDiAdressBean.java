/*
 * Three getter-only strings for the recipient, added to the CommenBean fields; each stays null
 * when the reply omits it.
 */
package com.example.guominyizhuapp.activity.will.register.bean;

import com.example.guominyizhuapp.bean.CommenBean;

/**
 * 寄送资料的收件信息
 */
public class GetKuaiDiAdressBean extends CommenBean {

    private String name;
    private String phone;
    private String address;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
