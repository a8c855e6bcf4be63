/*
 * Plain data holder for a response with string fields msgCode, type, data and returnUrl around a
 * nested result object. The result carries goods details plus lists of image entries and parameter
 * entries, and each parameter entry holds its own list of price entries. Every accessor just
 * stores or returns the value as given, with no validation, and lists are handed over by
 * reference, not copied.
 */
package com.example.guominyizhuapp.activity.login.bean;

import java.util.List;

public class HostoryBean {

    private String msgCode;
    private String type;
    /**
     * data is a String, not an object, so the structured payload comes through result instead.
     */
    private String data;
    private String returnUrl;
    /**
     * Stays null until set, and nested getters on it would then fail.
     */
    private ResultBean result;

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Goods record nested under result, holding scalar details and three lists.
     */
    public static class ResultBean {

        /**
         * Numeric fields default to 0 or 0.0 when never set, which cannot be told apart from a
         * real zero.
         */
        private int goodsId;
        /**
         * If this bean is filled by name-based reflection such as Gson's, each field name,
         * spelling and underscores included, is the key that gets matched, so renaming one
         * silently drops that value.
         */
        private String t_Goods_Name;
        private String goodsCoverImg;
        private String t_Goods_Info;
        private int t_Stock;
        /**
         * Prices are double, so sums are binary approximations; for example, 0.1 + 0.2 gives
         * 0.30000000000000004, so round before display.
         */
        private double defualtPrice;
        private double t_Trade_Price;
        private double memberPrice;
        private int t_Goods_SaleNum;
        private int t_Goods_VSaleNum;
        private int goodsCommentsCount;
        private int goods_DescriptionNum;
        private String descriptionUrl;
        /**
         * Unset lists are null rather than empty, so callers must check for null before iterating.
         */
        private List<GoodsImgsBean> goodsImgs;
        private List<GoodsParamsBean> goodsParams;
        /**
         * The element type is unspecified, so elements must be cast when read, and nothing but
         * null can be added through this reference.
         */
        private List<?> goodsComments;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getT_Goods_Name() {
            return t_Goods_Name;
        }

        public void setT_Goods_Name(String t_Goods_Name) {
            this.t_Goods_Name = t_Goods_Name;
        }

        public String getGoodsCoverImg() {
            return goodsCoverImg;
        }

        public void setGoodsCoverImg(String goodsCoverImg) {
            this.goodsCoverImg = goodsCoverImg;
        }

        public String getT_Goods_Info() {
            return t_Goods_Info;
        }

        public void setT_Goods_Info(String t_Goods_Info) {
            this.t_Goods_Info = t_Goods_Info;
        }

        public int getT_Stock() {
            return t_Stock;
        }

        public void setT_Stock(int t_Stock) {
            this.t_Stock = t_Stock;
        }

        public double getDefualtPrice() {
            return defualtPrice;
        }

        public void setDefualtPrice(double defualtPrice) {
            this.defualtPrice = defualtPrice;
        }

        public double getT_Trade_Price() {
            return t_Trade_Price;
        }

        public void setT_Trade_Price(double t_Trade_Price) {
            this.t_Trade_Price = t_Trade_Price;
        }

        public double getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(double memberPrice) {
            this.memberPrice = memberPrice;
        }

        public int getT_Goods_SaleNum() {
            return t_Goods_SaleNum;
        }

        public void setT_Goods_SaleNum(int t_Goods_SaleNum) {
            this.t_Goods_SaleNum = t_Goods_SaleNum;
        }

        public int getT_Goods_VSaleNum() {
            return t_Goods_VSaleNum;
        }

        public void setT_Goods_VSaleNum(int t_Goods_VSaleNum) {
            this.t_Goods_VSaleNum = t_Goods_VSaleNum;
        }

        public int getGoodsCommentsCount() {
            return goodsCommentsCount;
        }

        public void setGoodsCommentsCount(int goodsCommentsCount) {
            this.goodsCommentsCount = goodsCommentsCount;
        }

        public int getGoods_DescriptionNum() {
            return goods_DescriptionNum;
        }

        public void setGoods_DescriptionNum(int goods_DescriptionNum) {
            this.goods_DescriptionNum = goods_DescriptionNum;
        }

        public String getDescriptionUrl() {
            return descriptionUrl;
        }

        public void setDescriptionUrl(String descriptionUrl) {
            this.descriptionUrl = descriptionUrl;
        }

        /**
         * Returns the stored list itself, so any change made through it changes this bean.
         */
        public List<GoodsImgsBean> getGoodsImgs() {
            return goodsImgs;
        }

        public void setGoodsImgs(List<GoodsImgsBean> goodsImgs) {
            this.goodsImgs = goodsImgs;
        }

        public List<GoodsParamsBean> getGoodsParams() {
            return goodsParams;
        }

        public void setGoodsParams(List<GoodsParamsBean> goodsParams) {
            this.goodsParams = goodsParams;
        }

        public List<?> getGoodsComments() {
            return goodsComments;
        }

        public void setGoodsComments(List<?> goodsComments) {
            this.goodsComments = goodsComments;
        }

        /**
         * One image entry: a URL string and an int flag.
         */
        public static class GoodsImgsBean {

            private String t_Pic_Url1;
            /**
             * Kept as an int, not a boolean; this class gives no meaning to its values.
             */
            private int t_IsCover;

            public String getT_Pic_Url1() {
                return t_Pic_Url1;
            }

            public void setT_Pic_Url1(String t_Pic_Url1) {
                this.t_Pic_Url1 = t_Pic_Url1;
            }

            public int getT_IsCover() {
                return t_IsCover;
            }

            public void setT_IsCover(int t_IsCover) {
                this.t_IsCover = t_IsCover;
            }
        }

        /**
         * A parameter entry with its own paramId, a t_GoodsId, a key string and its list of price
         * entries.
         */
        public static class GoodsParamsBean {

            private int paramId;
            private int t_GoodsId;
            private String t_Param_Key;
            /**
             * Null unless set, like the other lists in this bean.
             */
            private List<GoodsPricesBean> goodsPrices;

            public int getParamId() {
                return paramId;
            }

            public void setParamId(int paramId) {
                this.paramId = paramId;
            }

            public int getT_GoodsId() {
                return t_GoodsId;
            }

            public void setT_GoodsId(int t_GoodsId) {
                this.t_GoodsId = t_GoodsId;
            }

            public String getT_Param_Key() {
                return t_Param_Key;
            }

            public void setT_Param_Key(String t_Param_Key) {
                this.t_Param_Key = t_Param_Key;
            }

            public List<GoodsPricesBean> getGoodsPrices() {
                return goodsPrices;
            }

            public void setGoodsPrices(List<GoodsPricesBean> goodsPrices) {
                this.goodsPrices = goodsPrices;
            }

            /**
             * A price entry at a finer level than ResultBean, with its own ids, value string, two
             * prices, stock and default flag.
             */
            public static class GoodsPricesBean {

                private int id;
                private int t_ParamId;
                private String t_Param_Value;
                private double t_Retail_Price;
                /**
                 * memberPrice and t_Stock repeat names used on ResultBean, but they are separate
                 * fields and nothing here keeps the two levels consistent.
                 */
                private double memberPrice;
                private int t_Stock;
                /**
                 * An int flag; nothing here limits how many entries in one list have it set.
                 */
                private int t_IsDefault;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getT_ParamId() {
                    return t_ParamId;
                }

                public void setT_ParamId(int t_ParamId) {
                    this.t_ParamId = t_ParamId;
                }

                public String getT_Param_Value() {
                    return t_Param_Value;
                }

                public void setT_Param_Value(String t_Param_Value) {
                    this.t_Param_Value = t_Param_Value;
                }

                public double getT_Retail_Price() {
                    return t_Retail_Price;
                }

                public void setT_Retail_Price(double t_Retail_Price) {
                    this.t_Retail_Price = t_Retail_Price;
                }

                public double getMemberPrice() {
                    return memberPrice;
                }

                public void setMemberPrice(double memberPrice) {
                    this.memberPrice = memberPrice;
                }

                public int getT_Stock() {
                    return t_Stock;
                }

                public void setT_Stock(int t_Stock) {
                    this.t_Stock = t_Stock;
                }

                public int getT_IsDefault() {
                    return t_IsDefault;
                }

                public void setT_IsDefault(int t_IsDefault) {
                    this.t_IsDefault = t_IsDefault;
                }
            }
        }
    }

}
