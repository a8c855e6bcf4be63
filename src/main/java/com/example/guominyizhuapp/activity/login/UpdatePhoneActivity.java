/*
 * Screen for changing the account's phone number. The user enters a new number, requests a
 * verification code, and then submits the number and code together with the stored uid.
 * onViewClicked checks the fields and calls either sendCode or GetReturnMsg.updatePhone. Both
 * paths parse the reply with Gson and branch on result "0": a successful code request starts a
 * timer on tvRequest, and a successful update closes the screen.
 */
package com.example.guominyizhuapp.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.MyCountDownTimer;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class UpdatePhoneActivity extends BaseActivity {

    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_code_tittle)
    TextView tvCodeTittle;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.Lin_code)
    LinearLayout LinCode;
    @BindView(R.id.btn)
    Button btn;


    /**
     * Created with the activity object, so it already exists before any click handler runs.
     */
    GetReturnMsg msg = new GetReturnMsg();

    @Override
    protected void initData() {

        // The title gets its text and a size of 18, which TextView.setTextSize treats as sp.
        tvTittle.setText("更换手机号");
        tvTittle.setTextSize(18);

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    public void initView(Bundle bundle) {
        SetBarHeightScreenUtils.set(this, ReTittle);


    }

    /**
     * Handles three views; ll_back has no field in this class and is bound only for this click.
     */
    @OnClick({R.id.ll_back, R.id.tv_request, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_request:
                // Requesting a code needs only the phone field.
                if (edPhone.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(this, "请输入手机号");
                    return;
                }
                sendCode();
                break;
            case R.id.btn:
                // Submission checks the phone, then the code, and stops at the first empty field
                // with a toast. No format or length check is made here.
                if (edPhone.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(mContext, "请输入手机号");
                    return;
                }
                if (edCode.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(mContext, "请输入验证码");
                    return;
                }
                // The uid is read from SpUtils under SpKeyBean.uid when the button is pressed; the
                // phone and code are sent as typed.
                msg.updatePhone(
                        SpUtils.getInstance().getString(SpKeyBean.uid, ""),
                        edPhone.getText().toString(),
                        edCode.getText().toString(),
                        new ReturnMessage() {
                            @Override
                            public void returnJson(JsonObject jsonObject) {
                                // The reply is parsed into CommenBean, and only result and
                                // resultNote are read from it.
                                CommenBean bean = new Gson().fromJson(jsonObject.toString(), CommenBean.class);

                                // Result "0" shows its note and the screen closes; any other
                                // result shows its note and leaves the form as it
                                // was.
                                if (bean.getResult().equals("0")) {
                                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    finish();

                                } else {
                                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                                }

                            }
                        }
                );
                break;
        }
    }

    private void sendCode() {
        msg.sedCode(edPhone.getText().toString(), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                GetPhoneCodeBean bean = new Gson().fromJson(jsonObject.toString(), GetPhoneCodeBean.class);
                if (bean.getResult().equals("0")) {
                    // On success tvRequest goes to a new MyCountDownTimer spanning 60 * 1000 =
                    // 60000 ms in 1000 ms steps, which is 60 steps. Each successful request
                    // creates another timer.
                    MyCountDownTimer myCountDownTimer = new MyCountDownTimer(UpdatePhoneActivity.this, null, tvRequest, 60 * 1000l, 1000l, 1,null);
                    myCountDownTimer.start();
                } else {
                    // On failure only the note is shown, and tvRequest is left as it was.
                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                }
            }
        });
    }

}
