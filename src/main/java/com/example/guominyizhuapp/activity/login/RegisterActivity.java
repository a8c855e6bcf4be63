/*
 * Registration screen that checks the phone, code, password and agreement fields, asks the server
 * to send a verification code, and submits a registration. Every click goes through onViewClicked,
 * which validates input and then calls sendCode or setRegister. Each of those hands a
 * ReturnMessage callback to the shared GetReturnMsg instance and parses the reply with Gson. That
 * field is created in initView, so the network paths rely on initView having run. A reply with
 * result "0" either starts a timer on tvCode or closes the screen; any other result only shows the
 * server's note.
 */
package com.example.guominyizhuapp.activity.login;

import android.graphics.Color;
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

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.bean.GetPhoneCodeBean;
import com.example.guominyizhuapp.activity.login.bean.RegisterSuccessBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.MD5Utils;
import com.example.guominyizhuapp.utlis.MyCountDownTimer;
import com.example.guominyizhuapp.utlis.PwdCheckUtil;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_code_tittle)
    TextView tvCodeTittle;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.Lin_code)
    LinearLayout LinCode;
    @BindView(R.id.tv_pwd_tittle)
    TextView tvPwdTittle;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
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
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.img_set)
    ImageView imgSet;
    /**
     * Assigned in initView rather than at declaration, so it stays null until that call.
     */
    GetReturnMsg getReturnMsg;

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    protected void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }


    @Override
    public void initView(Bundle bundle) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("注册账号");
        tvTittle.setTextColor(Color.BLACK);
        getReturnMsg = new GetReturnMsg();
    }


    /**
     * One handler serves all five views; ll_back has no field in this class and is bound only for
     * this click.
     */
    @OnClick({R.id.tv_yinsi, R.id.tv_xieyi, R.id.btn_register,

            R.id.tv_code,
            R.id.ll_back

    })
    public void onViewClicked(View view) {
        // A fresh Bundle is built on every click, but only the two agreement links put anything in
        // it.
        Bundle b = new Bundle();
        switch (view.getId()) {

            case R.id.tv_xieyi:
                // Both links open GuoMinServiceActivity and differ only in the type_service value:
                // "1" here, "2" for tv_yinsi.
                b.putString("type_service", "1");
                startActivity(GuoMinServiceActivity.class, b);

                break;
            case R.id.tv_yinsi:
                b.putString("type_service", "2");
                startActivity(GuoMinServiceActivity.class, b);

                break;
            case R.id.btn_register:
                // The checks run in a fixed order and stop at the first failure with a single
                // toast, so one problem is reported per tap. The request is sent only when all six
                // pass.
                if (edPhone.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(this, "请输入手机号");
                    return;
                }
                if (edCode.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(this, "请输入验证码");
                    return;
                }
                if (edPwd.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(this, "请输入密码");
                    return;
                }
                // Rejects five characters or fewer: "abc12" (length 5) stops here, while "abc123"
                // (length 6) goes on to the letter/digit check.
                if (edPwd.getText().toString().length() <= 5) {
                    ToastUtils.showTextToas(this, "密码长度为6-16位");
                    return;

                }
                // PwdCheckUtil.isLetterDigit decides the allowed character mix; a false result
                // ends the click here.
                if (!PwdCheckUtil.isLetterDigit(edPwd.getText().toString())) {
                    ToastUtils.showTextToas(this, "密码需由数字,字母组成");
                    return;
                }
                if (!cbCheck.isChecked()) {
                    ToastUtils.showTextToas(this, "请同意协议");
                    return;
                }
                setRegister();

                break;
            case R.id.tv_code:
                // Requesting a code needs only the phone field; the code and password fields are
                // not looked at on this path.
                if (edPhone.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(this, "请输入手机号");
                    return;
                }
                sendCode();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void setRegister() {
        // The server receives the phone and code as typed and an MD5 digest of the trimmed
        // password, not the password text itself.
        getReturnMsg.getRegister(edPhone.getText().toString(), edCode.getText().toString(), MD5Utils.encrypt(edPwd.getText().toString().trim()), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                RegisterSuccessBean bean = new Gson().fromJson(jsonObject.toString(), RegisterSuccessBean.class);
                // Result "0" shows the note and closes the screen; any other result shows the note
                // and keeps the form filled for another try.
                if (bean.getResult().equals("0")) {
                    ToastUtils.showTextToas(RegisterActivity.this, bean.getResultNote());
                    finish();
                } else {
                    ToastUtils.showTextToas(RegisterActivity.this, bean.getResultNote());
                }
            }
        });
    }

    private void sendCode() {
        getReturnMsg.sedCode(edPhone.getText().toString(), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                GetPhoneCodeBean bean = new Gson().fromJson(jsonObject.toString(), GetPhoneCodeBean.class);
                if (bean.getResult().equals("0")) {
                    // On success tvCode goes to a new MyCountDownTimer with a span of 60 * 1000 =
                    // 60000 ms and a step of 1000 ms, which is 60 steps. Each successful request
                    // creates and starts another timer.
                    MyCountDownTimer myCountDownTimer = new MyCountDownTimer(RegisterActivity.this, null, tvCode, 60 * 1000l, 1000l, 1,null);
                    myCountDownTimer.start();
                } else {
                    // On failure tvCode is left as it was and only the server's note is shown.
                    ToastUtils.showTextToas(RegisterActivity.this, bean.getResultNote());
                }
            }
        });
    }
}
