/*
 * Names of the keys under which SpUtils keeps the app's values; each constant's value equals its
 * name, so code that reads and writes a value through the same constant always meets the same key.
 */
package com.example.guominyizhuapp.utlis;

/**
 * Keys of the values kept in SpUtils. Each key's value is its own name.
 */
public class SpKeyBean {
    /**
     * Changing a constant's string changes the stored key, so a value saved earlier under the old
     * string would no longer be found.
     */
    public static final String bei_mediate_url = "bei_mediate_url";
    public static final String bei_mediate_url_book = "bei_mediate_url_book";
    public static final String danweiPrice = "danweiPrice";
    public static final String fuwu_id = "fuwu_id";
    public static final String gerenPrice = "gerenPrice";
    public static final String id = "id";
    public static final String level = "level";
    public static final String mediate_state = "mediate_state";
    public static final String mediate_url = "mediate_url";
    public static final String mediate_url_book = "mediate_url_book";
    public static final String money = "money";
    public static final String pdf_yizhu = "pdf_yizhu";
    public static final String rongToken = "rongToken";
    public static final String tiaojieId = "tiaojieId";
    public static final String trust = "trust";
    public static final String uid = "uid";
    public static final String user_fuid = "user_fuid";
    public static final String user_yiid = "user_yiid";
    public static final String user_zengid = "user_zengid";
    public static final String will_dengji = "will_dengji";
    public static final String will_type = "will_type";
    public static final String yizhuId_1 = "yizhuId_1";
}
