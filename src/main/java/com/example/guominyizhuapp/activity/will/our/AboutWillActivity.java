package com.example.guominyizhuapp.activity.will.our;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.our.bean.WebUrlBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 首页的网页：type 1 遗嘱知识，2 遗嘱案例，3 轮播图详情（bannerid），4 法律法规。
 * 网址由 index/getWeburl 给出，页面按 type（及轮播图 id）区分。
 */
public class AboutWillActivity extends BaseActivity {
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.web)
    WebView web;
    GetReturnMsg msg = new GetReturnMsg();
    private String type = "";
    private String bannerid = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_will;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        ReTittle.setBackgroundColor(Color.WHITE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type", "");
            bannerid = bundle.getString("bannerid", "");
        }
        switch (type) {
            case "1":
                tvTittle.setText("遗嘱知识");
                break;
            case "2":
                tvTittle.setText("遗嘱案例");
                break;
            case "3":
                tvTittle.setText("活动详情");
                break;
            case "4":
                tvTittle.setText("法律法规");
                break;
        }
    }

    @Override
    protected void initData() {
        msg.getWeburl(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                WebUrlBean bean = new Gson().fromJson(jsonObject.toString(), WebUrlBean.class);
                if (bean.getResult().equals("0")) {
                    String url = bean.getUrl() + "?type=" + type;
                    if (type.equals("3")) {
                        url = url + "&id=" + bannerid;
                    }
                    web.loadUrl(url);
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
