package com.example.guominyizhuapp.activity.login;

import android.os.Bundle;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseActivity;

/**
 * 绑定手机号（未完成：暂为可启动的空页面）。
 */
public class BindPhoneActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return true;
    }
}
