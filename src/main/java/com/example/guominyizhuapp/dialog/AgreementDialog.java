/*
 * Builds a modal, centered dialog that shows agreement text with two tappable titles, each opening
 * GuoMinServiceActivity with a different type_service value, and two buttons that report the
 * user's choice. Everything is set up in the constructor, in this order: window size and dimming,
 * then the spanned text, then the button handlers, so the dialog is ready to show as soon as it is
 * built. The dialog cannot be cancelled by the back key or an outside touch, so the user can only
 * leave it through one of the two buttons, each firing one callback on the caller's listener.
 */
package com.example.guominyizhuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.GuoMinServiceActivity;

public class AgreementDialog extends Dialog {
    private Context context;              // 上下文
    private TextView leftTv;
    private TextView rightTv;
    private TextView titleTv;
    private TextView hintTv;

    onRightClickListener onRightClickListener;
    /**
     * Callback pair for the two buttons; both methods must be implemented because either one may
     * fire.
     */
    public  interface onRightClickListener {
        void onRightClickListener();
        void onLeftClickListener();
    }
    private  void  setOnRightClickListener(onRightClickListener onRightClickListener){
        this.onRightClickListener=onRightClickListener;
    }

    public AgreementDialog(Context context,onRightClickListener onRightClickListener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.onRightClickListener=onRightClickListener;
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.layout_dialog_xy);
        // The cast means the context passed in must be an Activity, otherwise construction throws
        // ClassCastException.
        Display mDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is four fifths of the display width in pixels, e.g. a 1080 px wide screen gives
        // 864; the height is left as the layout defines it.
        params.width = mDisplay.getWidth() * 4 / 5;
        params.dimAmount = 0.5F;

        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        titleTv = findViewById(R.id.titleTv);

        rightTv = findViewById(R.id.rightTv);
        leftTv = findViewById(R.id.leftTv);
        hintTv = findViewById(R.id.hintTv);
        String str = "您确定该服请您在使用前仔细阅读并同意《用户协议》及《隐私政策》其中的重点条款以为您标注，方便您了解自己的权利。";
        SpannableStringBuilder spanable = new SpannableStringBuilder(str);
        spanable.setSpan(new RelativeSizeSpan(1.0f), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //协议部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //设置文本的点击事件
               ((TextView) widget).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                Bundle bundle = new Bundle();
                bundle.putString("type_service","1");
                Intent intent = new Intent();
                intent.setClass(getContext(), GuoMinServiceActivity.class);//设置点击后跳转到的界面
                intent.putExtras(bundle);
                getContext().startActivity(intent);

            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {//修改文字颜色
                ds.setColor(Color.parseColor("#7042FF"));
                ds.setUnderlineText(true);
            }
        };

        //政策部分设置点击事件
        ClickableSpan mClickableSpan =new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //设置文本的点击事件
                ((TextView) widget).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                Bundle bundle = new Bundle();
                bundle.putString("type_service","2");
                Intent intent = new Intent();
                intent.setClass(getContext(), GuoMinServiceActivity.class);//设置点击后跳转到的界面
                intent.putExtras(bundle);
                getContext().startActivity(intent);

            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {//修改文字颜色
                ds.setColor(Color.parseColor("#7042FF"));
                ds.setUnderlineText(true);
            }
        };
        // Offsets count characters of str: index 18 is the first 《 and 24 is 及, so 18 to 24 covers
        // 《用户协议》 and 25 to 31 covers 《隐私政策》; any edit to str means recounting these.
        spanable.setSpan(clickableSpan,18,24,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanable.setSpan(mClickableSpan,25,31,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        hintTv.setMovementMethod(LinkMovementMethod.getInstance());   //开始响应点击事件

        hintTv.setHighlightColor(Color.TRANSPARENT);  //设置点击后的颜色为透明
        hintTv.setText(spanable);


        //        左按钮
        leftTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
               dismiss();
               // The left button dismisses before notifying, while the right button notifies first
               // and then dismisses, so only the right callback runs while the dialog is still
               // showing.
               onRightClickListener.onLeftClickListener();
            }
        });

        // 右按钮
        rightTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onRightClickListener.onRightClickListener();
                dismiss();
            }
        });
    }

}
