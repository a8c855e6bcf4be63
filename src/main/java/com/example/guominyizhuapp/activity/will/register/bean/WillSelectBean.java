/*
 * One step entry: a name plus a selected flag that is set through setSelect but read through the
 * public field, since it has no getter.
 */
package com.example.guominyizhuapp.activity.will.register.bean;

/**
 * 遗嘱登记顶部的步骤条目
 */
public class WillSelectBean {

    private String name;
    public boolean isSelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
