/*
 * A child row under OneBean that holds one text. Its item type 1 sets it apart from OneBean's 0.
 */
package com.example.guominyizhuapp.activity.will.selfbook.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 自书遗嘱列表的二级条目（一条财产）。
 */
public class TwoBean implements MultiItemEntity {

    private String content;

    public TwoBean(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
