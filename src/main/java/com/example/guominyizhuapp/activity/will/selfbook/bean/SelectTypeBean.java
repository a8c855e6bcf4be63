/*
 * One selectable asset type: a name plus two flags. select has a getter and a setter. firstSelect
 * has only a getter, so it stays false unless deserialization sets it.
 */
package com.example.guominyizhuapp.activity.will.selfbook.bean;

/**
 * 选择财产类型的条目
 */
public class SelectTypeBean {

    private String name;
    private boolean select;
    private boolean firstSelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isFirstSelect() {
        return firstSelect;
    }
}
