package com.example.guominyizhuapp.activity.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;

/**
 * Screen laid out by activity_complete_msg; every bound field must exist in that layout or binding
 * throws when the screen opens.
 */
public class CompleteMsgActivity extends BaseActivity {


    @BindView(R.id.img_no)
    ImageView imgNo;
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

    @Override
    protected void initData() {
        // The extras bundle is read here but nothing in it is used yet; it may be null when the
        // screen is started without extras.
        Bundle bundle = getIntent().getExtras();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_msg;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Adjusts the title bar for the status bar height; ReTittle must already be bound when
        // this runs.
        SetBarHeightScreenUtils.set(this, ReTittle);
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

}
