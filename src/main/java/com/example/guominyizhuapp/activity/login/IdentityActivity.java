package com.example.guominyizhuapp.activity.login;

import android.os.Bundle;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseActivity;

/**
 * 身份验证（未完成：暂为可启动的空页面）。
 */
public class IdentityActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return true;
    }
}
