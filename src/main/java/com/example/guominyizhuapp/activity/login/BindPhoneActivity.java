/*
 * Binds a phone number to a WeChat or QQ account. initData reads unionId, uid and type from the
 * start extras. The code button calls GetReturnMsg.sedCode and starts a 60-second countdown on
 * tvCode only when the result is "0". The register button checks the phone, the code and the
 * agreement box in that order, then sends them with the extras to the bind call chosen by type. On
 * success it stores uid, the Rong token and ISLOGIN true, which are the values
 * MainActivity.enter() checks, and then opens MainActivity.
 */
package com.example.guominyizhuapp.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.MainActivity;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.bean.GetPhoneCodeBean;
import com.example.guominyizhuapp.activity.login.bean.SanFangLoginBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.ActivityManager;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.MyCountDownTimer;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号：微信/QQ 登录的新账号（isBind 为 "0"）填手机号和验证码并同意协议后绑定，绑定后即登录。
 * Started with the extras unionId, uid and type ("1" 微信, "2" QQ).
 */
public class BindPhoneActivity extends BaseActivity {


    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_code_tittle)
    TextView tvCodeTittle;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.Lin_code)
    LinearLayout LinCode;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_he)
    TextView tvHe;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.Re_xieyi)
    RelativeLayout ReXieyi;
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * One request helper per screen, used both to send the code and to bind.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Filled from the start extras and sent unchanged in the bind request. type picks
     * wxLoginBindPhone for "1" and qqLoginBindPhone for anything else.
     */
    private String unionId, uid, type;// type 1微信  2QQ

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        unionId = bundle.getString("unionId");
        uid = bundle.getString("uid");
        type = bundle.getString("type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("绑定手机号");
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.tv_code, R.id.tv_xieyi, R.id.tv_yinsi, R.id.btn_register})
    public void onViewClicked(View view) {
        // Shared by the two agreement links. The tv_xieyi click opens GuoMinServiceActivity with
        // type_service "1", and the tv_yinsi click opens it with "2".
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_code:
                // Only emptiness is checked before sending. If the server rejects the number, its
                // resultNote is shown as a toast.
                if (edPhone.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(this, "请输入手机号");
                    return;
                }
                sendCode();
                break;
            case R.id.tv_xieyi:
                b.putString("type_service", "1");
                startActivity(GuoMinServiceActivity.class, b);
                break;
            case R.id.tv_yinsi:
                b.putString("type_service", "2");
                startActivity(GuoMinServiceActivity.class, b);
                break;
            case R.id.btn_register:
                // The checks run in order: phone, code, agreement. The first one that fails shows
                // its toast, and no request is sent.
                if (edPhone.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(this, "请输入手机号");
                    return;
                }
                if (edCode.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(this, "请输入验证码");
                    return;
                }
                if (!cbCheck.isChecked()) {
                    ToastUtils.showTextToas(this, "请同意协议");
                    return;
                }
                bindPhone();
                break;
        }
    }

    private void bindPhone() {
        // Builds the form: phone and code come from the inputs, and unionId, uid and type come
        // from the extras.
        Map<String, String> map = new HashMap<>();
        map.put("phone", edPhone.getText().toString());
        map.put("code", edCode.getText().toString());
        map.put("unionId", unionId);
        map.put("uid", uid);
        map.put("type", type);
        ReturnMessage returnMessage = new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                SanFangLoginBean bean = new Gson().fromJson(jsonObject.toString(), SanFangLoginBean.class);
                // Result "0" means success. Any other value only shows resultNote, and the screen
                // stays open for another try.
                if (bean.getResult().equals("0")) {
                    // These three preferences are exactly what MainActivity.enter() reads. ISLOGIN
                    // together with a non-empty uid keeps the user logged in, and rongToken is
                    // passed to RongIM.connect.
                    SpUtils.getInstance().putString(SpKeyBean.uid, bean.getUid());
                    SpUtils.getInstance().putString(SpKeyBean.rongToken, bean.getRongyunToken());
                    SpUtils.getInstance().putBoolean("ISLOGIN", true);
                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                    // Opens MainActivity, finishes this screen, and then calls
                    // ActivityManager.finishActivity().
                    startActivity(MainActivity.class);
                    finish();
                    ActivityManager.finishActivity();
                } else {
                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                }
            }
        };
        // "1" selects WeChat; any other type, including "2", goes to the QQ call.
        if (type.equals("1")) {
            msg.wxLoginBindPhone(map, returnMessage);
        } else {
            msg.qqLoginBindPhone(map, returnMessage);
        }
    }

    private void sendCode() {
        msg.sedCode(edPhone.getText().toString(), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                GetPhoneCodeBean bean = new Gson().fromJson(jsonObject.toString(), GetPhoneCodeBean.class);
                if (bean.getResult().equals("0")) {
                    // Counts down on tvCode in 1 000 ms steps: 60 * 1000l = 60 000 ms gives 60
                    // ticks. It starts only after the server accepts the send.
                    MyCountDownTimer myCountDownTimer = new MyCountDownTimer(BindPhoneActivity.this, null, tvCode, 60 * 1000l, 1000l, 1, null);
                    myCountDownTimer.start();
                } else {
                    // On failure no countdown starts, so the user can tap the code button again at
                    // once.
                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                }
            }
        });
    }

}
