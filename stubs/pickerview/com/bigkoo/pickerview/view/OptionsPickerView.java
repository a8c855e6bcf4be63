/*
 * Stand-in for Android-PickerView 4.x (not served by the registry): a picker of one, or three
 * linked, columns of options. Each item shows IPickerViewData.getPickerViewText() when it has it,
 * else toString(). Changing a column refreshes the columns to its right from the linked lists.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker column1;
    private NumberPicker column2;
    private NumberPicker column3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    @Override
    protected View createContentView() {
        LinearLayout row = new LinearLayout(mPickerOptions.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        column1 = newColumn();
        setValues(column1, texts(options1Items), 0);
        row.addView(column1, columnParams());
        column2 = null;
        column3 = null;
        if (options2Items != null) {
            column2 = newColumn();
            row.addView(column2, columnParams());
            column1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refreshColumn2();
                }
            });
            if (options3Items != null) {
                column3 = newColumn();
                row.addView(column3, columnParams());
                column2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        refreshColumn3();
                    }
                });
            }
            refreshColumn2();
        }
        return row;
    }

    private void refreshColumn2() {
        setValues(column2, texts(itemAt(options2Items, column1.getValue())), 0);
        if (column3 != null) {
            refreshColumn3();
        }
    }

    private void refreshColumn3() {
        setValues(column3, texts(itemAt(itemAt(options3Items, column1.getValue()), column2.getValue())), 0);
    }

    private static <E> List<E> itemAt(List<List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            if (item instanceof IPickerViewData) {
                texts[i] = ((IPickerViewData) item).getPickerViewText();
            } else {
                texts[i] = String.valueOf(item);
            }
        }
        return texts;
    }

    @Override
    protected void onSubmit(View v) {
        if (mPickerOptions.optionsSelectListener == null) {
            return;
        }
        int option1 = column1.getValue();
        int option2 = column2 == null ? 0 : column2.getValue();
        int option3 = column3 == null ? 0 : column3.getValue();
        mPickerOptions.optionsSelectListener.onOptionsSelect(option1, option2, option3, v);
    }
}
