/*
 * Parses the saved-will reply. result and resultNote come from CommenBean, and the class adds the
 * will's id and one list of entries per asset type. All ten element types are empty subclasses of
 * InfoBean, so every list carries the same four fields and differs only in its declared type.
 * There are getters and no setters, so the values come only from deserialization.
 */
package com.example.guominyizhuapp.activity.will.selfbook.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.util.List;

/**
 * 已保存的自书遗嘱：id 为空表示还没有保存过；十类财产各是一个列表（没有时为空列表）。
 */
public class NewSelftGetinfoBean extends CommenBean {

    private String id;
    /**
     * The declared order, budongchan through qita, matches the group order 0 to 9 described in
     * ReturnZishuBean.
     */
    private List<BudongchanBean> budongchan;
    private List<CunkuanBean> cunkuan;
    private List<CheliangBean> cheliang;
    private List<ZhaiquanBean> zhaiquan;
    private List<ShangshigongsiBean> shangshigongsi;
    private List<FeishangshigongsiBean> feishangshigongsi;
    private List<GuizhongwupinBean> guizhongwupin;
    private List<LicaiBean> licai;
    private List<ZhishiBean> zhishi;
    private List<QitaBean> qita;

    public String getId() {
        return id;
    }

    public List<BudongchanBean> getBudongchan() {
        return budongchan;
    }

    public List<CunkuanBean> getCunkuan() {
        return cunkuan;
    }

    public List<CheliangBean> getCheliang() {
        return cheliang;
    }

    public List<ZhaiquanBean> getZhaiquan() {
        return zhaiquan;
    }

    public List<ShangshigongsiBean> getShangshigongsi() {
        return shangshigongsi;
    }

    public List<FeishangshigongsiBean> getFeishangshigongsi() {
        return feishangshigongsi;
    }

    public List<GuizhongwupinBean> getGuizhongwupin() {
        return guizhongwupin;
    }

    public List<LicaiBean> getLicai() {
        return licai;
    }

    public List<ZhishiBean> getZhishi() {
        return zhishi;
    }

    public List<QitaBean> getQita() {
        return qita;
    }

    /**
     * 一条财产：十类财产的条目字段相同
     */
    public static class InfoBean {

        private String id;
        /**
         * This is an int, so it stays 0 when it is never set, whereas GoodsBean's String sort
         * would stay null.
         */
        private int sort;
        private String name;
        private String content;

        public String getId() {
            return id;
        }

        public int getSort() {
            return sort;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Adds no members, and neither do the nine classes below it. Each one only gives one list its
     * own element type.
     */
    public static class BudongchanBean extends InfoBean {
    }

    public static class CunkuanBean extends InfoBean {
    }

    public static class CheliangBean extends InfoBean {
    }

    public static class ZhaiquanBean extends InfoBean {
    }

    public static class ShangshigongsiBean extends InfoBean {
    }

    public static class FeishangshigongsiBean extends InfoBean {
    }

    public static class GuizhongwupinBean extends InfoBean {
    }

    public static class LicaiBean extends InfoBean {
    }

    public static class ZhishiBean extends InfoBean {
    }

    public static class QitaBean extends InfoBean {
    }
}
