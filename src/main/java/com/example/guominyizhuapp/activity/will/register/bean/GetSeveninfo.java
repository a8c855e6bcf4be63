/*
 * Carries five independent String properties, mp4, mp4Img, mp3, yizhuId and id, on top of
 * CommenBean. Each getter returns its field and each setter overwrites it without checks, and an
 * unset field reads as null.
 */
package com.example.guominyizhuapp.activity.will.register.bean;

import com.example.guominyizhuapp.bean.CommenBean;

public class GetSeveninfo extends CommenBean {

    private String mp4;
    /**
     * mp4Img is not derived from mp4, so replacing mp4 keeps the old mp4Img until setMp4Img is
     * called too.
     */
    private String mp4Img;
    private String mp3;
    private String yizhuId;
    private String id;

    public String getMp4() {
        return mp4;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }

    public String getMp4Img() {
        return mp4Img;
    }

    public void setMp4Img(String mp4Img) {
        this.mp4Img = mp4Img;
    }

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public String getYizhuId() {
        return yizhuId;
    }

    public void setYizhuId(String yizhuId) {
        this.yizhuId = yizhuId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
