/*
 * Base of the reply beans. Subclasses inherit result and resultNote, and callers compare result
 * with "0" before reading their own fields.
 */
package com.example.guominyizhuapp.bean;

/**
 * 接口返回的公共部分：result 为 "0" 表示成功，resultNote 是服务端给出的提示语。
 */
public class CommenBean {

    private String result;
    private String resultNote;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultNote() {
        return resultNote;
    }
}
