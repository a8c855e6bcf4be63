/*
 * Shows one agreement page chosen by the "type_service" extra and lets the user accept or reject
 * it. initData maps the type to a title and to a web page URL on BaseRetrofit.base_test. Types "1"
 * and "2" hide the button row, so those pages can only be read. For the other types, pressing
 * agree uses the same type_service value to pick the next screen. Types "3" to "5" first write
 * will_type "1", "2" or "3" to shared preferences and then open WillRegisterActivity. After each
 * launch the screen closes. A countdown tied to the agree button starts in initView.
 */
package com.example.guominyizhuapp.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.daishu.SubstituteBookActivity;
import com.example.guominyizhuapp.activity.will.register.WillRegisterActivity;
import com.example.guominyizhuapp.activity.will.selfbook.NewSelfBookActivity;
import com.example.guominyizhuapp.activity.will.xintuo.TrustActivity;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.fragment.mine.CompleteMemberActivity;
import com.example.guominyizhuapp.fragment.mine.cooperative.CooperativeRequestActivity;
import com.example.guominyizhuapp.fragment.mine.partners.PartnersRequestActivity;
import com.example.guominyizhuapp.http.BaseRetrofit;
import com.example.guominyizhuapp.utlis.MyCountDownTimer;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;

public class GuoMinServiceActivity extends BaseActivity {


    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    /**
     * The value defaults to "" so that, when no extras arrive, the agree switch matches no case
     * and the button does nothing.
     */
    private String type_service = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_guo_min_service;
    }

    @Override
    protected void initData() {
        // getExtras returns null when the activity was started with no extras; the whole selection
        // is then skipped.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Callers that pass extras must include "type_service": getString yields null for a
            // missing key, and a switch on a null String throws NullPointerException.
            type_service = bundle.getString("type_service");
//            协议：1用户注册协议，2隐私协议
            switch (type_service) {
                case "1":
                    tvTittle.setText("用户注册协议");
                    tvTittle.setTextSize(18);
                    // For type "1" the URL is base_test followed by
                    // "display/agreementDetails?id=1"; each case below uses its own id.
                    web.loadUrl(BaseRetrofit.base_test + "display/agreementDetails?id=1");
                    // Hiding the button row leaves the back area as the only way off these two
                    // read-only pages.
                    ll_btn.setVisibility(View.GONE);
                    break;
                case "2":
                    tvTittle.setText("隐私协议");
                    tvTittle.setTextSize(18);
                    web.loadUrl(BaseRetrofit.base_test + "display/agreementDetails?id=2");
                    ll_btn.setVisibility(View.GONE);
                    break;
                case "3":
                    tvTittle.setText("遗嘱登记告知书与承诺书");
                    tvTittle.setTextSize(18);
                    web.loadUrl(BaseRetrofit.base_test + "display/agreementDetails?id=3");
                    break;
                case "4":
                    tvTittle.setText("遗赠登记告知书");
                    tvTittle.setTextSize(18);
                    web.loadUrl(BaseRetrofit.base_test + "display/agreementDetails?id=4");
                    break;
                case "5":
                    tvTittle.setText("遗赠抚养协议登记告知书");
                    tvTittle.setTextSize(18);
                    web.loadUrl(BaseRetrofit.base_test + "display/agreementDetails?id=5");
                    break;
                case "6":
                    tvTittle.setText("代书遗嘱告知书");
                    tvTittle.setTextSize(18);
                    web.loadUrl(BaseRetrofit.base_test + "display/agreementDetails?id=6");
                    break;
                case "7":
                    tvTittle.setText("遗嘱信托告知书");
                    tvTittle.setTextSize(18);
                    web.loadUrl(BaseRetrofit.base_test + "display/agreementDetails?id=7");
                    break;
                case "9":
                    tvTittle.setText("会员协议");
                    tvTittle.setTextSize(18);
                    web.loadUrl(BaseRetrofit.base_test + "display/agreementDetails?id=9");
                    break;
                case "10":
                    tvTittle.setText("合作单位协议书");
                    tvTittle.setTextSize(18);
                    web.loadUrl(BaseRetrofit.base_test + "display/agreementDetails?id=10");
                    break;
                case "11":
                    tvTittle.setText("合作个人协议书");
                    tvTittle.setTextSize(18);
                    web.loadUrl(BaseRetrofit.base_test + "display/agreementDetails?id=11");
                    break;
                case "12":
                    tvTittle.setText("自书遗嘱告知书");
                    tvTittle.setTextSize(18);
                    // Type "12" loads agreement id 13 rather than 12.
                    web.loadUrl(BaseRetrofit.base_test + "display/agreementDetails?id=13");
                    break;
            }
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        ReTittle.setBackgroundColor(Color.WHITE);
//        倒计时
        new MyCountDownTimer(this, btnAgree, null, 3000, 1000, 0, null).start();
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    /**
     * Back and reject behave the same: both close the screen without saving anything.
     */
    @OnClick({R.id.ll_back, R.id.btn_reject, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_reject:
                finish();
                break;
            case R.id.btn_agree:
                // Switches on the same type_service value read in initData; types "1" and "2" have
                // no case here, since their buttons are hidden.
                switch (type_service) {
                    case "3":
                        // Types "3", "4" and "5" all open WillRegisterActivity and differ only in
                        // the will_type value stored in preferences just before the launch.
                        SpUtils.getInstance().putString(SpKeyBean.will_type, "1");
                        startActivity(WillRegisterActivity.class);
                        // Finishing after the launch takes the agreement screen off the back
                        // stack, so back from the next screen does not return here.
                        finish();
                        break;
                    case "4":
                        //        遗赠登记
                        SpUtils.getInstance().putString(SpKeyBean.will_type, "2");
                        startActivity(WillRegisterActivity.class);
                        finish();
                        break;
                    case "5":
//                        遗赠抚养
                        SpUtils.getInstance().putString(SpKeyBean.will_type, "3");
                        startActivity(WillRegisterActivity.class);
                        finish();
                        break;
                    case "6":
//                        代书遗嘱登记
                        startActivity(SubstituteBookActivity.class);
                        finish();
                        break;
                    case "7":
//                        遗嘱信托
                        startActivity(TrustActivity.class);
                        finish();
                        break;
                    case "9":
//                        会员
                        startActivity(CompleteMemberActivity.class);
                        finish();
                        break;
                    case "10":
//                        合作申请(单位)
                        startActivity(CooperativeRequestActivity.class);
                        finish();
                        break;
                    case "11":
//                        合作申请(个人)
                        startActivity(PartnersRequestActivity.class);
                        finish();
                        break;
                    case "12":
//自书遗嘱告知书
                        startActivity(NewSelfBookActivity.class);
                        finish();
                        break;
                }
                break;
        }
    }
}
