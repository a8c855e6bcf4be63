/*
 * Holds the full will-registration preview for display. It has flat d and y fields for the two
 * main people, and three lists whose elements all share PersonBean's fields. It also has a
 * ChaxunrenBean list, two lists of plain strings and four media strings. Apart from the two
 * setPname methods there are no setters, so a reflective parser such as a JSON mapper fills the
 * values. setPname lets callers give each list item a title after parsing.
 */
package com.example.guominyizhuapp.activity.will.register.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 遗嘱登记的预览：d 开头的是登记人，y 开头的是遗嘱人，其余是各步骤填写的人员、图片和音视频。
 */
public class AllWillResultBean extends CommenBean {

    /**
     * The empty-string default survives when a parser that runs the no-arg constructor finds no
     * such key, so this getter returns "" while fields without an initializer return null.
     */
    private String drealName = "";
    private String dusedName;
    private String didCard;
    private String dhuzhaohao;
    private String dsex;
    private String dguojiName;
    private String dzhuzhi;
    private String didCardZheng;
    private String didCardFan;
    private String dphone1;
    private String dphone2;
    private String dphone3;
    private String dyizhurenGuanxiName;
    /**
     * Same empty default as drealName.
     */
    private String yname = "";
    private String ysex;
    private String ybirthday;
    private String yminzuName;
    private String yjiguan;
    private String ywenhuachengduName;
    private String yzhiye;
    private String yguojiName;
    private String yzhuzhi;
    private String yaddress;
    private String yidCard;
    private String yphone;
    private String yyizhurenGuanxiName;
    /**
     * List fields have no default, so an absent key leaves null rather than an empty list; iterate
     * only after a null check.
     */
    private List<JichengrenBean> jichengren;
    private List<JinjilianxirenBean> jinjilianxiren;
    private List<JinqinshuBean> jinqinshu;
    /**
     * These two lists hold plain strings rather than objects.
     */
    private List<String> zhizhiwenjian;
    private List<String> pingzheng;
    /**
     * langduMp4Img and luxiangMp4 default to "", while langduMp4 and langduMp3 start as null. An
     * emptiness test on the latter two therefore needs a null check as well.
     */
    private String langduMp4Img = "";
    private String langduMp4;
    private String langduMp3;
    private String luxiangMp4 = "";
    private List<ChaxunrenBean> chaxunren;

    public String getDrealName() {
        return drealName;
    }

    public String getDusedName() {
        return dusedName;
    }

    public String getDidCard() {
        return didCard;
    }

    public String getDhuzhaohao() {
        return dhuzhaohao;
    }

    public String getDsex() {
        return dsex;
    }

    public String getDguojiName() {
        return dguojiName;
    }

    public String getDzhuzhi() {
        return dzhuzhi;
    }

    public String getDidCardZheng() {
        return didCardZheng;
    }

    public String getDidCardFan() {
        return didCardFan;
    }

    public String getDphone1() {
        return dphone1;
    }

    public String getDphone2() {
        return dphone2;
    }

    public String getDphone3() {
        return dphone3;
    }

    public String getDyizhurenGuanxiName() {
        return dyizhurenGuanxiName;
    }

    public String getYname() {
        return yname;
    }

    public String getYsex() {
        return ysex;
    }

    public String getYbirthday() {
        return ybirthday;
    }

    public String getYminzuName() {
        return yminzuName;
    }

    public String getYjiguan() {
        return yjiguan;
    }

    public String getYwenhuachengduName() {
        return ywenhuachengduName;
    }

    public String getYzhiye() {
        return yzhiye;
    }

    public String getYguojiName() {
        return yguojiName;
    }

    public String getYzhuzhi() {
        return yzhuzhi;
    }

    public String getYaddress() {
        return yaddress;
    }

    public String getYidCard() {
        return yidCard;
    }

    public String getYphone() {
        return yphone;
    }

    public String getYyizhurenGuanxiName() {
        return yyizhurenGuanxiName;
    }

    public List<JichengrenBean> getJichengren() {
        return jichengren;
    }

    public List<JinjilianxirenBean> getJinjilianxiren() {
        return jinjilianxiren;
    }

    public List<JinqinshuBean> getJinqinshu() {
        return jinqinshu;
    }

    public List<String> getZhizhiwenjian() {
        return zhizhiwenjian;
    }

    public List<String> getPingzheng() {
        return pingzheng;
    }

    public String getLangduMp4Img() {
        return langduMp4Img;
    }

    public String getLangduMp4() {
        return langduMp4;
    }

    public String getLangduMp3() {
        return langduMp3;
    }

    public String getLuxiangMp4() {
        return luxiangMp4;
    }

    public List<ChaxunrenBean> getChaxunren() {
        return chaxunren;
    }

    /**
     * 继承人（受遗人）、紧急联系人、近亲属共用的人员信息；pname 是列表里显示的标题
     */
    public static class PersonBean {

        /**
         * These mirror the y fields without the prefix, one set per list item.
         */
        private String name;
        private String sex;
        private String birthday;
        private String minzuName;
        private String jiguan;
        private String wenhuachengduName;
        private String zhiye;
        private String guojiName;
        private String zhuzhi;
        private String address;
        private String idCard;
        private String phone;
        private String yizhurenGuanxiName;
        /**
         * sort is a primitive int, so it reads 0 when the reply omits it.
         */
        private int sort;
        /**
         * pname is the only field here with a setter, so it can be filled after parsing.
         */
        private String pname;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getMinzuName() {
            return minzuName;
        }

        public String getJiguan() {
            return jiguan;
        }

        public String getWenhuachengduName() {
            return wenhuachengduName;
        }

        public String getZhiye() {
            return zhiye;
        }

        public String getGuojiName() {
            return guojiName;
        }

        public String getZhuzhi() {
            return zhuzhi;
        }

        public String getAddress() {
            return address;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getPhone() {
            return phone;
        }

        public String getYizhurenGuanxiName() {
            return yizhurenGuanxiName;
        }

        public int getSort() {
            return sort;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }
    }

    /**
     * The three subclasses add no members, so every element of jichengren, jinjilianxiren and
     * jinqinshu carries exactly PersonBean's fields.
     */
    public static class JichengrenBean extends PersonBean {
    }

    public static class JinjilianxirenBean extends PersonBean {
    }

    public static class JinqinshuBean extends PersonBean {
    }

    /**
     * 遗嘱查询人
     */
    public static class ChaxunrenBean {

        /**
         * Has fewer fields than PersonBean (no sex, birthday or address) and does not extend it,
         * so code typed to PersonBean cannot take it.
         */
        private String name;
        private String idCard;
        private String jiguan;
        private String phone;
        private String yizhurenGuanxiName;
        /**
         * sort and pname behave as in PersonBean: sort is 0 when absent, and the title is set
         * through setPname.
         */
        private int sort;
        private String pname;

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getJiguan() {
            return jiguan;
        }

        public String getPhone() {
            return phone;
        }

        public String getYizhurenGuanxiName() {
            return yizhurenGuanxiName;
        }

        public int getSort() {
            return sort;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }
    }
}
