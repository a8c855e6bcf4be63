package com.example.guominyizhuapp.activity.will.mediate;

import android.os.Bundle;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseActivity;

/**
 * 调解详情（未完成：暂为可启动的空页面）。
 */
public class MediateDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mediate_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return true;
    }
}
