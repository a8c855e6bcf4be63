/*
 * Gives the will editor a two-level tree of asset groups and their entries, built from plain
 * Serializable holders with getters and setters. The JSON strings in ReturnZishuBean use the same
 * keys as these fields, so they parse straight into this tree. Only DatasBean can be cloned.
 */
package com.example.guominyizhuapp.activity.will.selfbook.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自书遗嘱编辑中的数据：datas 每一组是一类财产（store_name 为“财产类型:xx”），goods 是该类下的各条财产。
 * 整体可序列化，以便通过 Intent 传给预览页面。
 */
public class NewSelfDataBean implements Serializable {

    /**
     * Read from the top-level code key, which both ReturnZishuBean templates set to 200. It has a
     * setter but no getter.
     */
    private int code;
    private List<DatasBean> datas;

    public void setCode(int code) {
        this.code = code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One asset group. In the templates store_id runs from "1" to "10" and store_name holds the
     * type label. isSelect_shop is a flag for the whole group and goods holds its entries.
     */
    public static class DatasBean implements Serializable, Cloneable {

        private String store_id;
        private String store_name;
        /**
         * Both templates start this flag at false.
         */
        private boolean isSelect_shop;
        private List<GoodsBean> goods;

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public boolean getIsSelect_shop() {
            return isSelect_shop;
        }

        public void setIsSelect_shop(boolean isSelect_shop) {
            this.isSelect_shop = isSelect_shop;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * 复制一组财产：goods 换成新的列表（条目本身共用），之后增删条目不会影响原来的组。
         */
        @Override
        public DatasBean clone() {
            // Stays null only if super.clone() throws, and that cannot happen here because the
            // class implements Cloneable.
            DatasBean o = null;
            try {
                o = (DatasBean) super.clone();
                // goods must be non-null, because new ArrayList<>(null) throws
                // NullPointerException and the catch below does not handle it.
                o.goods = new ArrayList<>(goods);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return o;
        }

        /**
         * One entry in a group. sort is a String here but an int in NewSelftGetinfoBean.InfoBean,
         * so copying between them needs a conversion.
         */
        public static class GoodsBean implements Serializable {

            private String id;
            private String sort;
            private String name;
            private String content;
            /**
             * Each entry has its own flag, separate from the group's isSelect_shop, and both
             * templates set it to false.
             */
            private boolean isSelect;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public boolean getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
