/*
 * Pairs a yizhuId with a list of DatasBean rows, extending CommenBean. Each DatasBean is a flat
 * Serializable and Cloneable record of mostly String fields, plus an int sort and a private
 * isSelect flag, with a getter and setter for every field. clone() gives a field-by-field copy.
 * Because every field is a String, an int or a boolean, the copy can be changed without altering
 * the original. toString on the outer class prints yizhuId and the list, whose rows fall back to
 * Object's default text.
 */
package com.example.guominyizhuapp.activity.will.register.bean;

import com.example.guominyizhuapp.bean.CommenBean;

import java.io.Serializable;
import java.util.List;

public class WillThreeBean extends CommenBean {

    public String yizhuId;
    /**
     * dataList is public and is also reached through getInfos and setInfos, whose names differ
     * from the field. All three paths share one reference, so setInfos stores the caller's own
     * list, and later changes to that list show up here.
     */
    public List<DatasBean> dataList;

    public List<DatasBean> getInfos() {
        return dataList;
    }

    public void setInfos(List<DatasBean> infos) {
        this.dataList = infos;
    }

    public String getYizhuId() {
        return yizhuId;
    }

    public void setYizhuId(String yizhuId) {
        this.yizhuId = yizhuId;
    }

    /**
     * With yizhuId "7" and a null list this returns WillThreeBean{yizhuId='7', dataList=null}. A
     * non-null list prints each row as its class name and hash, since DatasBean has no toString of
     * its own.
     */
    @Override
    public String toString() {
        return "WillThreeBean{" +
                "yizhuId='" + yizhuId + '\'' +
                ", dataList=" + dataList +
                '}';
    }

    public static class DatasBean implements Serializable,Cloneable {
        public String zhuzhi;//住址
        public String birthday;//出生日期
        public String jiguan;//籍贯
        /**
         * wenhuachengdu, wenhuachengduId and wenhuachengduName are unrelated fields as far as this
         * class goes, and no setter copies a value into another. The same holds for guoji, guojiId
         * and guojiName, for minzu, minzuId and minzuName, and for zhiye and zhiyeid.
         */
        public String wenhuachengdu;//文化
        public String idCard;//身份证
        public String sex;
        public String phone;
        /**
         * pname and name are separate fields, each with its own accessors.
         */
        public String pname;
        /**
         * yizhuguanxi sits alongside yizhurenGuanxiId and yizhurenGuanxiName. Each of the three is
         * written only by its own setter or by direct assignment.
         */
        public String yizhuguanxi;
        public String name;
        public String id;
        public String yizhurenGuanxiId;
        public String zhiyeid;//工作
        public String guoji;//国家
        public String minzu;//民族
        /**
         * Because sort is an int, an unset value reads 0 rather than null, so a row whose sort was
         * never set cannot be told apart from one set to 0.
         */
        public int sort;//序列
        public String guojiName;
        public String guojiId;//国籍
        public String zhiye;//职业

        /**
         * address and zhuzhi are stored independently, and neither setter touches the other.
         */
        public String address;
        public String yizhurenGuanxiName;
        public String minzuName;
        public String wenhuachengduName;
        public String wenhuachengduId;//文化程度
        public String minzuId;//民族
        /**
         * This is the only private field and it starts false. It is reached only through
         * isSelect() and setSelect(), and clone() carries its current value into the copy.
         */
        private boolean isSelect = false;

        public String getYizhurenGuanxiName() {
            return yizhurenGuanxiName;
        }

        public void setYizhurenGuanxiName(String yizhurenGuanxiName) {
            this.yizhurenGuanxiName = yizhurenGuanxiName;
        }

        public String getGuojiName() {
            return guojiName;
        }

        public void setGuojiName(String guojiName) {
            this.guojiName = guojiName;
        }

        public String getWenhuachengduName() {
            return wenhuachengduName;
        }

        public void setWenhuachengduName(String wenhuachengduName) {
            this.wenhuachengduName = wenhuachengduName;
        }

        public String getMinzuName() {
            return minzuName;
        }

        public void setMinzuName(String minzuName) {
            this.minzuName = minzuName;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public boolean isSelect() {
            return isSelect;
        }
        public void setSelect(boolean select) {
            isSelect = select;
        }
        public String getMinzu() {
            return minzu;
        }
        public void setMinzu(String minzu) {
            this.minzu = minzu;
        }
        public String getGuoji() {
            return guoji;
        }
        public void setGuoji(String guoji) {
            this.guoji = guoji;
        }
        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
        }
        public String getZhiyeid() {
            return zhiyeid;
        }
        public void setZhiyeid(String zhiyeid) {
            this.zhiyeid = zhiyeid;
        }
        public int getSort() {
            return sort;
        }
        public void setSort(int sort) {
            this.sort = sort;
        }
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getPhone() {
            return phone;
        }
        public void setPhone(String phone) {
            this.phone = phone;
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
        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
        public String getMinzuId() {
            return minzuId;
        }
        public void setMinzuId(String minzuId) {
            this.minzuId = minzuId;
        }
        public String getJiguan() {
            return jiguan;
        }
        public void setJiguan(String jiguan) {
            this.jiguan = jiguan;
        }
        public String getWenhuachengdu() {
            return wenhuachengdu;
        }
        public void setWenhuachengdu(String wenhuachengdu) {
            this.wenhuachengdu = wenhuachengdu;
        }
        public String getGuojiId() {
            return guojiId;
        }
        public void setGuojiId(String guojiId) {
            this.guojiId = guojiId;
        }
        public String getWenhuachengduId() {
            return wenhuachengduId;
        }
        public void setWenhuachengduId(String wenhuachengduId) {
            this.wenhuachengduId = wenhuachengduId;
        }
        public String getZhiye() {
            return zhiye;
        }

        public void setZhiye(String zhiye) {
            this.zhiye = zhiye;
        }
        public String getZhuzhi() {
            return zhuzhi;
        }
        public void setZhuzhi(String zhuzhi) {
            this.zhuzhi = zhuzhi;
        }
        public String getAddress() {
            return address;
        }
        public void setAddress(String address) {
            this.address = address;
        }
        public String getYizhurenGuanxiId() {
            return yizhurenGuanxiId;
        }
        public void setYizhurenGuanxiId(String yizhurenGuanxiId) {
            this.yizhurenGuanxiId = yizhurenGuanxiId;
        }
        public String getYizhuguanxi() {
            return yizhuguanxi;
        }
        public void setYizhuguanxi(String yizhuguanxi) {
            this.yizhuguanxi = yizhuguanxi;
        }

        /**
         * Object.clone builds a new DatasBean with every field value copied, and the covariant
         * return type spares callers a cast. The class implements Cloneable, so for it and any
         * subclass the call does not throw. The catch, which would print the trace and return
         * null, is therefore not taken.
         */
        @Override
        public DatasBean clone() {
            DatasBean o = null;
            try {
                o = (DatasBean) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return o;
        }

    }

}
