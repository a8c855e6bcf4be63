package com.example.guominyizhuapp.activity.will.our;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.our.bean.AboutUsBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 关于我们：平台简介与联系方式（index/getContactus）。
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    GetReturnMsg msg = new GetReturnMsg();

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        ReTittle.setBackgroundColor(Color.WHITE);
        tvTittle.setText("关于我们");
    }

    @Override
    protected void initData() {
        msg.getToOur(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                AboutUsBean bean = new Gson().fromJson(jsonObject.toString(), AboutUsBean.class);
                if (bean.getResult().equals("0")) {
                    tvContent.setText(bean.getContent());
                    tvPhone.setText("客服电话：" + bean.getPhone());
                    tvEmail.setText("邮箱：" + bean.getEmail());
                    tvAddress.setText("地址：" + bean.getAddress());
                }
            }
        });
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return true;
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
