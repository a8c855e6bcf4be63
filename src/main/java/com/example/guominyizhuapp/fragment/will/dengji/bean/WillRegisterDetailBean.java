/*
 * One section of a multi-layout list. getItemType returns the value last given to setItemType, 0
 * if it was never set, to pick the layout; name can only be set here.
 */
package com.example.guominyizhuapp.fragment.will.dengji.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 遗嘱详情里的一个版块，itemType 决定使用哪个布局。
 */
public class WillRegisterDetailBean implements MultiItemEntity {

    private String name;
    private int itemType;

    public void setName(String name) {
        this.name = name;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
