/*
 * Stand-in for Android-PickerView 4.x (not served by the registry): the settings a builder hands
 * to the picker it builds.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentTitle = "";
    /** Colour of the column text; 0 keeps the theme's. */
    public int textColorCenter;
    /** Colour of the line under the title; 0 keeps the default grey. */
    public int dividerColor;
    /** Text size of the columns in sp; 0 keeps the default. */
    public int textSizeContent;
    /** Spacing between rows, as a multiple of the text height (the NumberPicker columns keep theirs). */
    public float lineSpacingMultiplier;
}
