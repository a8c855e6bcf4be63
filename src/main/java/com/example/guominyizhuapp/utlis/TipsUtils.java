package com.example.guominyizhuapp.utlis;

import android.app.Activity;
import android.view.WindowManager;

public class TipsUtils {
    /**
     * Sets the alpha of the activity's window: below 1 dims the screen behind a popup, 1 restores
     * it when the popup is dismissed.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // For example, 0.5 shows the window at half opacity.
        lp.alpha = alpha;
        // The changed attributes take effect only after they are set back on the window.
        activity.getWindow().setAttributes(lp);
    }
}
