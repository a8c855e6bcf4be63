/*
 * Stand-in for Android-PickerView 4.x (not served by the registry): the part shared by the
 * pickers. show() opens a dialog holding the picker's columns (NumberPickers) with 取消 and 确定;
 * 确定 hands the choice to onSubmit.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private Dialog dialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
    }

    /**
     * The row of columns shown in the dialog, built afresh on each show().
     */
    protected abstract View createContentView();

    /**
     * Called when the user confirms; v is the 确定 button.
     */
    protected abstract void onSubmit(View v);

    /**
     * The real pickers slide up from the bottom of the screen by default; this stub opens a
     * centred AlertDialog instead.
     */
    public void show() {
        dismiss();
        View wheels = createContentView();
        LinearLayout content = new LinearLayout(mPickerOptions.context);
        content.setOrientation(LinearLayout.VERTICAL);
        View divider = new View(mPickerOptions.context);
        divider.setBackgroundColor(mPickerOptions.dividerColor != 0 ? mPickerOptions.dividerColor : 0xFFCCCCCC);
        content.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(mPickerOptions.context)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onSubmit(((AlertDialog) d).getButton(which));
                    }
                });
        if (!TextUtils.isEmpty(mPickerOptions.textContentTitle)) {
            builder.setTitle(mPickerOptions.textContentTitle);
        }
        dialog = builder.create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * A column that cannot be typed into. Text colour and size apply from Android 10, where
     * NumberPicker has setters for them; its row spacing is fixed, so lineSpacingMultiplier is not
     * applied.
     */
    protected NumberPicker newColumn() {
        NumberPicker picker = new NumberPicker(mPickerOptions.context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (mPickerOptions.textColorCenter != 0) {
                picker.setTextColor(mPickerOptions.textColorCenter);
            }
            if (mPickerOptions.textSizeContent > 0) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        mPickerOptions.textSizeContent, mPickerOptions.context.getResources().getDisplayMetrics()));
            }
        }
        return picker;
    }

    /**
     * Shows the texts in the column (one empty row when there are none) and selects one.
     */
    protected static void setValues(NumberPicker picker, String[] values, int selected) {
        if (values.length == 0) {
            values = new String[]{""};
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.max(0, Math.min(selected, values.length - 1)));
    }

    protected static LinearLayout.LayoutParams columnParams() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    protected int dp(float value) {
        return (int) (0.5f + value * mPickerOptions.context.getResources().getDisplayMetrics().density);
    }
}
