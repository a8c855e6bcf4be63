package com.example.guominyizhuapp.activity.will.xintuo;

import android.os.Bundle;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseActivity;

/**
 * 遗嘱信托（未完成：暂为可启动的空页面）。
 */
public class TrustActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_trust;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return true;
    }
}
