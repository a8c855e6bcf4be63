package com.example.guominyizhuapp.fragment.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseActivity;

/**
 * 会话页（未完成：暂只显示标题）。
 */
public class UserChatActivity extends BaseActivity {
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.cut_down_left_time)
    CountdownView cutDownLeftTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_chat;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTittle.setText(getIntent().getStringExtra("title"));
    }

    @OnClick(R.id.img_no)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return true;
    }
}
