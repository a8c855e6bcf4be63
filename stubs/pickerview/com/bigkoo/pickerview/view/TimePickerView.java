/*
 * Stand-in for Android-PickerView 4.x (not served by the registry): a year / month / day picker
 * (years 1900 to 2100) that starts on today's date and hands the chosen day (at 00:00) to
 * OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private NumberPicker yearColumn;
    private NumberPicker monthColumn;
    private NumberPicker dayColumn;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected View createContentView() {
        // Always opens on today's date with only year, month and day columns, whereas the
        // library's TimePickerView takes its start date, its year range and the columns it shows
        // from the options set on its builder.
        Calendar today = Calendar.getInstance();
        LinearLayout row = new LinearLayout(mPickerOptions.context);
        row.setOrientation(LinearLayout.HORIZONTAL);

        yearColumn = newColumn();
        String[] years = new String[END_YEAR - START_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (START_YEAR + i) + "年";
        }
        setValues(yearColumn, years, today.get(Calendar.YEAR) - START_YEAR);

        monthColumn = newColumn();
        String[] months = new String[12];
        for (int i = 0; i < months.length; i++) {
            months[i] = (i + 1) + "月";
        }
        setValues(monthColumn, months, today.get(Calendar.MONTH));

        dayColumn = newColumn();
        refreshDays(today.get(Calendar.DAY_OF_MONTH) - 1);

        NumberPicker.OnValueChangeListener monthChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshDays(dayColumn.getValue());
            }
        };
        yearColumn.setOnValueChangedListener(monthChanged);
        monthColumn.setOnValueChangedListener(monthChanged);

        row.addView(yearColumn, columnParams());
        row.addView(monthColumn, columnParams());
        row.addView(dayColumn, columnParams());
        return row;
    }

    /**
     * Shows the days of the chosen month, keeping the chosen day where the month has it.
     */
    private void refreshDays(int selectedDay) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(START_YEAR + yearColumn.getValue(), monthColumn.getValue(), 1);
        String[] days = new String[month.getActualMaximum(Calendar.DAY_OF_MONTH)];
        for (int i = 0; i < days.length; i++) {
            days[i] = (i + 1) + "日";
        }
        setValues(dayColumn, days, selectedDay);
    }

    @Override
    protected void onSubmit(View v) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(START_YEAR + yearColumn.getValue(), monthColumn.getValue(), dayColumn.getValue() + 1);
        mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), v);
    }
}
