/*
 * Stand-in for Android-PickerView 4.x's wheel module (not served by the registry): an item that
 * gives the text a picker column shows for it. Items without it show toString().
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
