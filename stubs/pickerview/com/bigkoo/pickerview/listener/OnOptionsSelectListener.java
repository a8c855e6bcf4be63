/*
 * Stand-in for Android-PickerView 4.x (not served by the registry): receives the chosen index of
 * each column (0 for a column that is not shown) when the user confirms.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
