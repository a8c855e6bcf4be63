/*
 * Carries one entry's id, sort, name and content as strings. It has setters only, so the values
 * leave the object only through whatever serializes its fields.
 */
package com.example.guominyizhuapp.activity.will.selfbook.bean;

/**
 * 保存自书遗嘱时提交的一条财产
 */
public class NewSelfSetCommenBean {

    private String id;
    private String sort;
    private String name;
    private String content;

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
