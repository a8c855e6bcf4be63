package com.example.guominyizhuapp.activity.will.mediate;

import android.os.Bundle;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseActivity;

/**
 * 调解告知书（未完成：暂为可启动的空页面）。
 */
public class MediateBookActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mediate_book;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return true;
    }
}
