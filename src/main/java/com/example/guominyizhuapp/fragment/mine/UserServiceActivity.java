/*
 * Screen that inflates activity_user_service and, in initView, passes the bound ReTittle layout to
 * SetBarHeightScreenUtils.set; initData is empty, so the screen loads no data.
 */
package com.example.guominyizhuapp.fragment.mine;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;

public class UserServiceActivity extends BaseActivity {


    /**
     * Filled by UserServiceActivity_ViewBinding from the Re_tittle id, and set back to null by its
     * unbind.
     */
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;


    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this,ReTittle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_service;
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }
}
