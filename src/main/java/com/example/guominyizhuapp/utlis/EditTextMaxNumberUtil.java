package com.example.guominyizhuapp.utlis;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Limits an EditText to a number of characters and shows how many are left.
 */
public class EditTextMaxNumberUtil {
    /**
     * The counter shows the number of characters still allowed, from max down to 0; text typed or
     * pasted past max is cut off at max.
     */
    public void setEditEnd(final Context context, final EditText editText, final TextView counter, final int max) {
        // Counts text that is already in the field. For example, max 300 with 8 characters shows
        // 292.
        counter.setText(String.valueOf(max - editText.length()));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs on the main thread, so the toast below can be shown
                // directly.
                if (s.length() > max) {
                    // Deleting changes the text again, so this watcher runs once more with the cut
                    // text and sets the counter then.
                    s.delete(max, s.length());
                    ToastUtils.showTextToas(context, "最多输入" + max + "字");
                    return;
                }
                counter.setText(String.valueOf(max - s.length()));
            }
        });
    }
}
