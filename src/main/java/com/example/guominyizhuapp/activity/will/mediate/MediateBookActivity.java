package com.example.guominyizhuapp.activity.will.mediate;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.xintuo.TrustWriteActivity;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.http.BaseRetrofit;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;

/**
 * 调解告知书：阅读告知书并签字（签字地址存于 mediate_url_book，MediateActivity 据此放开提交）
 */
public class MediateBookActivity extends BaseActivity {
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.img_sign)
    ImageView imgSign;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mediate_book;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("调解告知书");
        tvTittle.setTextSize(18);
    }

    @Override
    protected void initData() {
        //告知书内容
        web.loadUrl(BaseRetrofit.base_test + "display/agreementDetails?id=8");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //签字后显示签字
        if (!SpUtils.getInstance().getString(SpKeyBean.mediate_url_book, "").isEmpty()) {
            Glide.with(mContext).load(SpUtils.getInstance().getString(SpKeyBean.mediate_url_book, "")).into(imgSign);
        }
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.btn_sign, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_sign://告知书签字
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                startActivity(TrustWriteActivity.class, bundle);
                break;
            case R.id.btn_ok://确定
                if (SpUtils.getInstance().getString(SpKeyBean.mediate_url_book, "").isEmpty()) {
                    ToastUtils.showTextToas(mContext, "请先在告知书上签字");
                } else {
                    finish();
                }
                break;
        }
    }
}
