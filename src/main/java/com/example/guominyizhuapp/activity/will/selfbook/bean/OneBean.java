/*
 * A first-level row of a BaseRecyclerViewAdapterHelper expandable list. It stores one text and
 * returns item type 0 and level 0. Its TwoBean children return item type 1.
 */
package com.example.guominyizhuapp.activity.will.selfbook.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 自书遗嘱列表的一级条目（财产类型），子条目是 TwoBean。
 */
public class OneBean extends AbstractExpandableItem<TwoBean> implements MultiItemEntity {

    private String content;

    public OneBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        // The value 0 sets these rows apart from TwoBean rows, which return 1.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
