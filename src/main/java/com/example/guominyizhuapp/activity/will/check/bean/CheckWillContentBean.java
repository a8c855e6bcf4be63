/*
 * Holds one record as plain fields with getters and setters and no other logic, extending
 * CommenBean. Besides its single string fields it carries five lists. jichengren, jinqinshu and
 * jinjilianxiren hold rows of the three nested types, whose element types are the ones the Three,
 * Five and Four list adapters bind one row each, while pingzheng and zhizhiwenjian hold bare
 * strings. The three nested types declare the same sixteen fields, including an int sort that the
 * adapters show one-based and a pname that they use as the row heading. Every setter assigns its
 * argument directly, with no validation or copying.
 */
package com.example.guominyizhuapp.activity.will.check.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * No field has an initializer and there is no constructor, so every getter returns null, or 0 for
 * the nested sort, until its setter runs.
 */
public class CheckWillContentBean extends CommenBean {

    /**
     * The d-prefixed and y-prefixed string fields form two parallel groups, such as dsex and ysex
     * or dzhuzhi and yzhuzhi; the code links them only by name.
     */
    private String didCardFan;
    private String yaddress;
    private String ybirthday;
    /**
     * The media-named fields here and below are plain strings; nothing in this class checks their
     * content.
     */
    private String langduMp3;
    private String yguojiName;
    private String didCard;
    private String yidCard;
    private String drealName;
    private String dusedName;
    private String luxiangMp4;
    private String dhuzhaohao;
    private String yzhuzhi;
    private String dzhuzhi;
    private String yyizhurenGuanxiName;
    private String didCardZheng;
    private String dsex;
    private String luxiangMp4Img;
    private String ysex;
    /**
     * dphone and dphone1 to dphone3 are four independent strings; setting one never changes the
     * others.
     */
    private String dphone;
    private String ywenhuachengduName;
    private String dphone2;
    private String yphone;
    private String dphone3;
    private String yminzuName;
    private String dphone1;
    /**
     * ifSanjiFufei is a String rather than a boolean, so any test on it has to compare text, and
     * an unset value reads as null, not false.
     */
    private String ifSanjiFufei;
    private String yjiguan;
    private String yizhuId;
    private String dguojiName;
    private String dyizhurenGuanxiName;
    private String langduMp4;
    private String yzhiye;
    private String langduMp4Img;
    private String yname;
    /**
     * Element type is the one CheckWillContentListFiveAdapter binds; the list stays null until
     * setJinqinshu is called.
     */
    private List<JinqinshuBean> jinqinshu;
    /**
     * Element type is the one CheckWillContentListThreeAdapter binds; that adapter calls equals on
     * each row's pname, so rows here need a non-null pname.
     */
    private List<JichengrenBean> jichengren;
    /**
     * pingzheng and zhizhiwenjian hold strings only, with no nested row type.
     */
    private List<String> pingzheng;
    private List<String> zhizhiwenjian;
    /**
     * Element type is the one CheckWillContentListFourAdapter binds.
     */
    private List<JinjilianxirenBean> jinjilianxiren;
    /**
     * sanjiFufeiType and sanjiFufeiId are strings kept beside ifSanjiFufei; nothing here keeps the
     * three consistent.
     */
    private String sanjiFufeiType;
    private String sanjiFufeiId;

    public String getYphone() {
        return yphone;
    }

    public void setYphone(String yphone) {
        this.yphone = yphone;
    }

    public String getDguojiName() {
        return dguojiName;
    }

    public void setDguojiName(String dguojiName) {
        this.dguojiName = dguojiName;
    }

    public String getDyizhurenGuanxiName() {
        return dyizhurenGuanxiName;
    }

    public void setDyizhurenGuanxiName(String dyizhurenGuanxiName) {
        this.dyizhurenGuanxiName = dyizhurenGuanxiName;
    }

    public String getSanjiFufeiType() {
        return sanjiFufeiType;
    }

    public void setSanjiFufeiType(String sanjiFufeiType) {
        this.sanjiFufeiType = sanjiFufeiType;
    }

    public String getYwenhuachengduName() {
        return ywenhuachengduName;
    }

    public void setYwenhuachengduName(String ywenhuachengduName) {
        this.ywenhuachengduName = ywenhuachengduName;
    }

    public String getDhuzhaohao() {
        return dhuzhaohao;
    }

    public void setDhuzhaohao(String dhuzhaohao) {
        this.dhuzhaohao = dhuzhaohao;
    }

    public String getYzhiye() {
        return yzhiye;
    }

    public void setYzhiye(String yzhiye) {
        this.yzhiye = yzhiye;
    }

    public String getLuxiangMp4Img() {
        return luxiangMp4Img;
    }

    public void setLuxiangMp4Img(String luxiangMp4Img) {
        this.luxiangMp4Img = luxiangMp4Img;
    }

    public String getDidCard() {
        return didCard;
    }

    public void setDidCard(String didCard) {
        this.didCard = didCard;
    }

    public String getDphone3() {
        return dphone3;
    }

    public void setDphone3(String dphone3) {
        this.dphone3 = dphone3;
    }

    public String getDphone2() {
        return dphone2;
    }

    public void setDphone2(String dphone2) {
        this.dphone2 = dphone2;
    }

    public String getYizhuId() {
        return yizhuId;
    }

    public void setYizhuId(String yizhuId) {
        this.yizhuId = yizhuId;
    }

    public String getDidCardFan() {
        return didCardFan;
    }

    public void setDidCardFan(String didCardFan) {
        this.didCardFan = didCardFan;
    }

    public String getYname() {
        return yname;
    }

    public void setYname(String yname) {
        this.yname = yname;
    }

    public String getYguojiName() {
        return yguojiName;
    }

    public void setYguojiName(String yguojiName) {
        this.yguojiName = yguojiName;
    }

    public String getYidCard() {
        return yidCard;
    }

    public void setYidCard(String yidCard) {
        this.yidCard = yidCard;
    }

    public String getDphone1() {
        return dphone1;
    }

    public void setDphone1(String dphone1) {
        this.dphone1 = dphone1;
    }

    public String getDusedName() {
        return dusedName;
    }

    public void setDusedName(String dusedName) {
        this.dusedName = dusedName;
    }

    public String getDrealName() {
        return drealName;
    }

    public void setDrealName(String drealName) {
        this.drealName = drealName;
    }

    public String getYaddress() {
        return yaddress;
    }

    public void setYaddress(String yaddress) {
        this.yaddress = yaddress;
    }

    public String getYyizhurenGuanxiName() {
        return yyizhurenGuanxiName;
    }

    public void setYyizhurenGuanxiName(String yyizhurenGuanxiName) {
        this.yyizhurenGuanxiName = yyizhurenGuanxiName;
    }

    public String getYbirthday() {
        return ybirthday;
    }

    public void setYbirthday(String ybirthday) {
        this.ybirthday = ybirthday;
    }

    public String getLangduMp3() {
        return langduMp3;
    }

    public void setLangduMp3(String langduMp3) {
        this.langduMp3 = langduMp3;
    }

    public String getSanjiFufeiId() {
        return sanjiFufeiId;
    }

    public void setSanjiFufeiId(String sanjiFufeiId) {
        this.sanjiFufeiId = sanjiFufeiId;
    }

    public String getLangduMp4() {
        return langduMp4;
    }

    public void setLangduMp4(String langduMp4) {
        this.langduMp4 = langduMp4;
    }

    public String getDidCardZheng() {
        return didCardZheng;
    }

    public void setDidCardZheng(String didCardZheng) {
        this.didCardZheng = didCardZheng;
    }

    public String getDsex() {
        return dsex;
    }

    public void setDsex(String dsex) {
        this.dsex = dsex;
    }

    public String getLuxiangMp4() {
        return luxiangMp4;
    }

    public void setLuxiangMp4(String luxiangMp4) {
        this.luxiangMp4 = luxiangMp4;
    }

    public String getIfSanjiFufei() {
        return ifSanjiFufei;
    }

    public void setIfSanjiFufei(String ifSanjiFufei) {
        this.ifSanjiFufei = ifSanjiFufei;
    }

    public String getDphone() {
        return dphone;
    }

    public void setDphone(String dphone) {
        this.dphone = dphone;
    }

    public String getYsex() {
        return ysex;
    }

    public void setYsex(String ysex) {
        this.ysex = ysex;
    }

    public String getDzhuzhi() {
        return dzhuzhi;
    }

    public void setDzhuzhi(String dzhuzhi) {
        this.dzhuzhi = dzhuzhi;
    }

    public String getLangduMp4Img() {
        return langduMp4Img;
    }

    public void setLangduMp4Img(String langduMp4Img) {
        this.langduMp4Img = langduMp4Img;
    }

    public String getYminzuName() {
        return yminzuName;
    }

    public void setYminzuName(String yminzuName) {
        this.yminzuName = yminzuName;
    }

    public String getYjiguan() {
        return yjiguan;
    }

    public void setYjiguan(String yjiguan) {
        this.yjiguan = yjiguan;
    }

    public String getYzhuzhi() {
        return yzhuzhi;
    }

    public void setYzhuzhi(String yzhuzhi) {
        this.yzhuzhi = yzhuzhi;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this bean.
     */
    public List<JichengrenBean> getJichengren() {
        return jichengren;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setJichengren(List<JichengrenBean> jichengren) {
        this.jichengren = jichengren;
    }

    /**
     * Returns the live list, with the same sharing as getJichengren.
     */
    public List<JinqinshuBean> getJinqinshu() {
        return jinqinshu;
    }

    /**
     * Stores the reference as given, null included.
     */
    public void setJinqinshu(List<JinqinshuBean> jinqinshu) {
        this.jinqinshu = jinqinshu;
    }

    /**
     * Returns the live string list, null if never set.
     */
    public List<String> getPingzheng() {
        return pingzheng;
    }

    /**
     * Stores the reference; no copy is made.
     */
    public void setPingzheng(List<String> pingzheng) {
        this.pingzheng = pingzheng;
    }

    /**
     * Returns the live string list, null if never set.
     */
    public List<String> getZhizhiwenjian() {
        return zhizhiwenjian;
    }

    public void setZhizhiwenjian(List<String> zhizhiwenjian) {
        this.zhizhiwenjian = zhizhiwenjian;
    }

    /**
     * Returns the live list; callers that edit it edit this bean.
     */
    public List<JinjilianxirenBean> getJinjilianxiren() {
        return jinjilianxiren;
    }

    /**
     * Stores the caller's list by reference.
     */
    public void setJinjilianxiren(List<JinjilianxirenBean> jinjilianxiren) {
        this.jinjilianxiren = jinjilianxiren;
    }

    /**
     * Row type for the jinqinshu list. As a static nested class it can be created without an outer
     * CheckWillContentBean. It shares no supertype with the other two row types even though all
     * three declare the same fields, so code that handles them must name each type.
     */
    public static class JinqinshuBean {

        private String minzuName;
        private String guojiName;
        private String wenhuachengduName;
        private String sex;
        /**
         * address and zhuzhi are separate strings; the adapters show zhuzhi in tv_address_three
         * and address in tv_detail_address_three.
         */
        private String address;
        private String jiguan;
        private String idCard;
        private String id;
        private String phone;
        private String yizhurenGuanxiName;
        private String zhuzhi;
        private String zhiye;
        private String birthday;
        private String name;
        /**
         * The adapters print sort + 1, so 0 shows as 1 and 4 as 5. As an int it defaults to 0 when
         * never set, so every unset row shows as 1.
         */
        private int sort;
        /**
         * pname starts the row heading and is joined directly to the number with no separator:
         * pname "X" with sort 1 gives "X2".
         */
        private String pname;


        /**
         * Returns null if never set, which the adapter turns into the text null in the heading.
         */
        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getJiguan() {
            return jiguan;
        }

        public void setJiguan(String jiguan) {
            this.jiguan = jiguan;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getMinzuName() {
            return minzuName;
        }

        public void setMinzuName(String minzuName) {
            this.minzuName = minzuName;
        }

        /**
         * Returns the raw stored value; the adapters add one for display.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getZhuzhi() {
            return zhuzhi;
        }

        public void setZhuzhi(String zhuzhi) {
            this.zhuzhi = zhuzhi;
        }

        public String getZhiye() {
            return zhiye;
        }

        public void setZhiye(String zhiye) {
            this.zhiye = zhiye;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getYizhurenGuanxiName() {
            return yizhurenGuanxiName;
        }

        public void setYizhurenGuanxiName(String yizhurenGuanxiName) {
            this.yizhurenGuanxiName = yizhurenGuanxiName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWenhuachengduName() {
            return wenhuachengduName;
        }

        public void setWenhuachengduName(String wenhuachengduName) {
            this.wenhuachengduName = wenhuachengduName;
        }

        public String getGuojiName() {
            return guojiName;
        }

        public void setGuojiName(String guojiName) {
            this.guojiName = guojiName;
        }
    }

    /**
     * Row type for the jichengren list, bound by CheckWillContentListThreeAdapter. Its pname picks
     * that adapter's header, and only the three exact strings tested there set it, so any other
     * value, even one with extra spaces, leaves the header as it was.
     */
    public static class JichengrenBean {

        private String minzuName;
        private String guojiName;
        private String wenhuachengduName;
        private String sex;
        private String address;
        private String jiguan;
        private String idCard;
        private String id;
        private String phone;
        private String yizhurenGuanxiName;
        private String zhuzhi;
        private String zhiye;
        private String birthday;
        private String name;
        /**
         * sort defaults to 0 and is shown plus one; pname must be non-null for the adapter, which
         * calls equals on it.
         */
        private int sort;
        private String pname;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getJiguan() {
            return jiguan;
        }

        public void setJiguan(String jiguan) {
            this.jiguan = jiguan;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getMinzuName() {
            return minzuName;
        }

        public void setMinzuName(String minzuName) {
            this.minzuName = minzuName;
        }

        /**
         * Returned unchanged: with sort 1 the heading reads pname then 2.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getZhuzhi() {
            return zhuzhi;
        }

        public void setZhuzhi(String zhuzhi) {
            this.zhuzhi = zhuzhi;
        }

        public String getZhiye() {
            return zhiye;
        }

        public void setZhiye(String zhiye) {
            this.zhiye = zhiye;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getYizhurenGuanxiName() {
            return yizhurenGuanxiName;
        }

        public void setYizhurenGuanxiName(String yizhurenGuanxiName) {
            this.yizhurenGuanxiName = yizhurenGuanxiName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWenhuachengduName() {
            return wenhuachengduName;
        }

        public void setWenhuachengduName(String wenhuachengduName) {
            this.wenhuachengduName = wenhuachengduName;
        }

        public String getGuojiName() {
            return guojiName;
        }

        public void setGuojiName(String guojiName) {
            this.guojiName = guojiName;
        }
    }

    /**
     * Row type for the jinjilianxiren list, bound by CheckWillContentListFourAdapter, which writes
     * no header for it and uses pname only in the heading. Its fields match the other two row
     * types, though pname is declared before sort here; field order does not change what the
     * getters return.
     */
    public static class JinjilianxirenBean {

        private String minzuName;
        private String guojiName;
        private String wenhuachengduName;
        private String sex;
        private String address;
        private String jiguan;
        private String idCard;
        private String id;
        private String phone;
        private String yizhurenGuanxiName;
        private String zhuzhi;
        private String zhiye;
        private String birthday;
        private String name;
        /**
         * pname starts the heading; a null pname shows as the text null before the number.
         */
        private String pname;
        /**
         * An unset sort is 0 and shows as 1; a negative value such as -1 would show as 0.
         */
        private int sort;


        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getJiguan() {
            return jiguan;
        }

        public void setJiguan(String jiguan) {
            this.jiguan = jiguan;
        }

        /**
         * This value goes to tv_detail_address_three, while getZhuzhi feeds tv_address_three.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getMinzuName() {
            return minzuName;
        }

        public void setMinzuName(String minzuName) {
            this.minzuName = minzuName;
        }

        /**
         * Returned unchanged; the adapter adds one before display.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getZhuzhi() {
            return zhuzhi;
        }

        public void setZhuzhi(String zhuzhi) {
            this.zhuzhi = zhuzhi;
        }

        public String getZhiye() {
            return zhiye;
        }

        public void setZhiye(String zhiye) {
            this.zhiye = zhiye;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getYizhurenGuanxiName() {
            return yizhurenGuanxiName;
        }

        public void setYizhurenGuanxiName(String yizhurenGuanxiName) {
            this.yizhurenGuanxiName = yizhurenGuanxiName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWenhuachengduName() {
            return wenhuachengduName;
        }

        public void setWenhuachengduName(String wenhuachengduName) {
            this.wenhuachengduName = wenhuachengduName;
        }

        /**
         * Returned as stored; no lookup from any code to a name happens here.
         */
        public String getGuojiName() {
            return guojiName;
        }

        /**
         * Stores the value as given, null included.
         */
        public void setGuojiName(String guojiName) {
            this.guojiName = guojiName;
        }
    }
}
