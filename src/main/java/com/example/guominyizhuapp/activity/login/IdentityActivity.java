/*
 * First step of password recovery: the user enters a phone number and requests an SMS code through
 * GetReturnMsg.sedCode. A 60-second countdown starts on tvCode only when the result is "0". On
 * next, the phone, the code and the type extra are passed to UpdatePwdActivity. The entered code
 * is forwarded there without being verified on this screen.
 */
package com.example.guominyizhuapp.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.bean.GetPhoneCodeBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.MyCountDownTimer;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 身份验证：忘记密码时先验证手机号，带着手机号和验证码去设置新密码。
 */
public class IdentityActivity extends BaseActivity {

    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * A String extra read in initView. It is parsed to an int when UpdatePwdActivity is started,
     * so it has to hold digits: for example, "2" becomes 2.
     */
    private String type;//2 忘记密码

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        type = getIntent().getStringExtra("type");
        tvTittle.setText("身份验证");
        // setTextSize(float) takes scaled pixels, so the title is 18 sp.
        tvTittle.setTextSize(18);
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.tv_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_code:
                // Only emptiness is checked before asking for the code.
                if (edPhone.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(this, "请输入手机号");
                    return;
                }
                sendCode();
                break;
            case R.id.btn_next:
                // Checks the phone first and then the code; the first empty field shows its toast
                // and stops.
                if (edPhone.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(this, "请输入手机号");
                    return;
                }
                if (edCode.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(this, "请输入验证码");
                    return;
                }
                Intent intent = new Intent(this, UpdatePwdActivity.class);
                // Sent as an int extra, not a String, so the receiver reads it with an int getter.
                intent.putExtra("type", Integer.parseInt(type));
                intent.putExtra("phone", edPhone.getText().toString());
                intent.putExtra("code", edCode.getText().toString());
                // This screen is not finished, so pressing back returns here with the fields still
                // filled.
                startActivity(intent);
                break;
        }
    }

    private void sendCode() {
        msg.sedCode(edPhone.getText().toString(), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                GetPhoneCodeBean bean = new Gson().fromJson(jsonObject.toString(), GetPhoneCodeBean.class);
                if (bean.getResult().equals("0")) {
                    // 60 * 1000l = 60 000 ms counted in 1 000 ms steps on tvCode, which gives 60
                    // ticks.
                    MyCountDownTimer myCountDownTimer = new MyCountDownTimer(IdentityActivity.this, null, tvCode, 60 * 1000l, 1000l, 1, null);
                    myCountDownTimer.start();
                } else {
                    // On failure only resultNote is shown and no countdown runs, so the user can
                    // request the code again.
                    ToastUtils.showTextToas(IdentityActivity.this, bean.getResultNote());
                }
            }
        });
    }
}
