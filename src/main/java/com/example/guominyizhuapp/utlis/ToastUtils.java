package com.example.guominyizhuapp.utlis;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    /**
     * A short toast; call it on the main thread.
     */
    public static void showTextToas(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
