package com.example.guominyizhuapp.activity.will.our;

import android.os.Bundle;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseActivity;

/**
 * 关于我们（未完成：暂为可启动的空页面）。
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return true;
    }
}
