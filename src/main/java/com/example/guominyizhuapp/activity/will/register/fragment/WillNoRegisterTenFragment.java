package com.example.guominyizhuapp.activity.will.register.fragment;

import android.os.Bundle;
import android.view.View;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseFragment;

/**
 * 遗嘱登记第Ten步（未完成：暂为空页面）。
 */
public class WillNoRegisterTenFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_will_no_register_ten;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }
}
