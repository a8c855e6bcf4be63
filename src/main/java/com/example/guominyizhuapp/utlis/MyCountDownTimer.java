package com.example.guominyizhuapp.utlis;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

/**
 * A countdown shown on a button or a text view, in one of two modes:
 * 1, the SMS code link: the TextView is disabled and shows the seconds left ("60s"), then reads
 * "获取验证码" again and is enabled;
 * 0, a locked button: the Button is disabled and shows its text with the seconds left, then is
 * enabled with its own text back (the agreement screen's 3 s agree button).
 */
public class MyCountDownTimer extends CountDownTimer {
    private final Activity activity;
    private final Button button;
    private final TextView textView;
    private final int mode;
    private final String finishText;
    private final String buttonText;

    /**
     * @param finishText the text shown when the time is up; null keeps the default, "获取验证码"
     *                   in mode 1 and the button's own text in mode 0
     */
    public MyCountDownTimer(Activity activity, Button button, TextView textView, long millisInFuture,
                            long countDownInterval, int mode, String finishText) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.button = button;
        this.textView = textView;
        this.mode = mode;
        this.finishText = finishText;
        // The button text is read once here, so each tick appends the seconds to the original text
        // instead of stacking "(3s)(2s)".
        this.buttonText = button != null ? button.getText().toString() : null;
        // Mode 0 needs a non-null button; any other mode needs a non-null textView.
        if (mode == 0) {
            button.setEnabled(false);
        } else {
            textView.setEnabled(false);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The timer stops once the screen is closing. After cancel(), onFinish is not called.
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        // Rounded, so the first tick, a few milliseconds after start, still shows the full time.
        long seconds = (millisUntilFinished + 500) / 1000;
        if (mode == 0) {
            button.setText(buttonText + "(" + seconds + "s)");
        } else {
            textView.setText(seconds + "s");
        }
    }

    @Override
    public void onFinish() {
        if (mode == 0) {
            button.setText(finishText != null ? finishText : buttonText);
            button.setEnabled(true);
        } else {
            textView.setText(finishText != null ? finishText : "获取验证码");
            textView.setEnabled(true);
        }
    }
}
