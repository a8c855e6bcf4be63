/*
 * Shows a fixed layout and only pads its title bar for the status bar height; it loads no data and
 * returns false from the base class's light-status-bar hook.
 */
package com.example.guominyizhuapp.activity.login;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;

public class DownSuccessActivity extends BaseActivity {


    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The title bar is padded here because it is the only bound view.
        SetBarHeightScreenUtils.set(this, ReTittle);

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }
}
