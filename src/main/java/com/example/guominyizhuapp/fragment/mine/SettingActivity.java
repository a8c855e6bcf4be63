/*
 * Settings screen with a titled header and three entries. All four taps, the three entries plus
 * back, arrive at onViewClicked, which branches on the view id. Back closes the screen; the
 * entries open the password, phone-number and feedback screens.
 */
package com.example.guominyizhuapp.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.FeedbackActivity;
import com.example.guominyizhuapp.activity.login.UpdatePhoneActivity;
import com.example.guominyizhuapp.activity.login.UpdatePwdActivity;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;

/**
 * 设置：修改密码、更换手机号、意见反馈。
 */
public class SettingActivity extends BaseActivity {

    /**
     * Injected by SettingActivity_ViewBinding by id and nulled again when it unbinds.
     */
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initView dereferences ReTittle and tvTittle, so the view binding must have filled them
        // before this runs. Otherwise setText throws NullPointerException.
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("设置");
        // TextView.setTextSize(float) takes scaled pixels, so 18 follows the user's font-size
        // setting.
        tvTittle.setTextSize(18);
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    /**
     * These four ids are the ones SettingActivity_ViewBinding attaches listeners to. Since there
     * is no default branch, a click from any other id would do nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_update_pwd, R.id.tv_update_phone, R.id.tv_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_update_pwd://修改密码
                Intent intent = new Intent(this, UpdatePwdActivity.class);
                // The password screen gets extra "type" = 0. The other two screens are started
                // without extras.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.tv_update_phone://更换手机号
                startActivity(UpdatePhoneActivity.class);
                break;
            case R.id.tv_feedback://意见反馈
                startActivity(FeedbackActivity.class);
                break;
        }
    }
}
