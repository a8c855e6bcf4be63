/*
 * Holds one province with its cities. Each city is a name plus a list of area names. The picker
 * shows the province's name, and cities and areas are read through getCityList and
 * CityBean.getArea.
 */
package com.example.guominyizhuapp.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区数据（assets/province.json 中的一个省）；选择器用 getPickerViewText() 显示省名。
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
