/*
 * Shows the trust contract in a WebView and the deposit price, then runs three network calls in a
 * chain when the user pays: submit the signature, fetch the trust record, create the order. The
 * signature is kept in SpUtils under SpKeyBean.trust. onResume shows it whenever it is set,
 * btn_pay refuses to continue while it is empty, and onDestroy deletes it, so a signature lasts
 * only as long as this screen. Each call starts inside the previous call's callback, so the steps
 * run strictly in order and any non-"0" result stops the chain.
 */
package com.example.guominyizhuapp.activity.will.xintuo;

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
import com.example.guominyizhuapp.activity.will.check.SelectPayMoenyActivity;
import com.example.guominyizhuapp.activity.will.check.bean.SanJiOrderCreatBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.AllMoneyBean;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.fragment.will.xintuo.bean.GetXinTuoBean;
import com.example.guominyizhuapp.http.BaseRetrofit;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 遗嘱信托：阅读信托合同，签字（TrustWriteActivity type "3" 存入 SpKeyBean.trust），
 * 提交签字后创建定金订单，去支付页面（orderType "5"）。
 */
public class TrustActivity extends BaseActivity {
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.img_sign)
    ImageView imgSign;
    /**
     * One GetReturnMsg serves every request made by this screen.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Filled only when the price request in initData succeeds. Otherwise it stays empty and only
     * the deposit text depends on it.
     */
    private String money = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_trust;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("遗嘱信托");
        tvTittle.setTextSize(18);
        //信托合同
        web.loadUrl(BaseRetrofit.base_test + "display/agreementDetails?id=12");
    }

    @Override
    protected void initData() {
        msg.getToAllKindPrice(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                AllMoneyBean bean = new Gson().fromJson(object.toString(), AllMoneyBean.class);
                // Any result other than "0" leaves the deposit text unchanged and shows no
                // message.
                if (bean.getResult().equals("0")) {
                    money = bean.getYizhuXintuoDingjin();
                    tvMoney.setText("定金：￥" + money);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新签字
        if (!SpUtils.getInstance().getString(SpKeyBean.trust, "").isEmpty()) {
            // The stored string is handed to Glide as the image source. Checking on every resume
            // shows a new signature as soon as the user comes back from TrustWriteActivity.
            Glide.with(mContext).load(SpUtils.getInstance().getString(SpKeyBean.trust, "")).into(imgSign);
        }
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.btn_sign, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_sign:
                // BaseActivity.startActivity turns this bundle into the new screen's intent
                // extras.
                Bundle bundle = new Bundle();
                bundle.putString("type", "3");
                startActivity(TrustWriteActivity.class, bundle);
                break;
            case R.id.btn_pay:
                String qianzi = SpUtils.getInstance().getString(SpKeyBean.trust, "");
                // The empty-string fallback passed to getString means that an empty result is
                // treated as no signature.
                if (qianzi.isEmpty()) {
                    ToastUtils.showTextToas(mContext, "请先签字");
                } else {
                    qianzi(qianzi);
                }
                break;
        }
    }

    /**
     * 提交签字，再取信托的 id 创建定金订单
     */
    private void qianzi(String qianzi) {
        // Both nested callbacks capture this value, and the same uid is used for signing, fetching
        // and ordering.
        final String uid = SpUtils.getInstance().getString(SpKeyBean.uid, "");
        msg.getYizhuxintuoQianzi(uid, qianzi, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                CommenBean bean = new Gson().fromJson(object.toString(), CommenBean.class);
                // A failed signature submission shows the server's note and ends the chain before
                // the trust record is fetched.
                if (!bean.getResult().equals("0")) {
                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                    return;
                }
                // The order needs the trust id, which this code takes from the getYizhuxintuo
                // reply rather than from the signing reply.
                msg.getYizhuxintuo(uid, new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject object) {
                        GetXinTuoBean xinTuoBean = new Gson().fromJson(object.toString(), GetXinTuoBean.class);
                        // If this result is not "0", no order is created and no message is shown.
                        if (xinTuoBean.getResult().equals("0")) {
                            createOrder(uid, xinTuoBean.getXintuoId());
                        }
                    }
                });
            }
        });
    }

    /**
     * Creates the deposit order for the trust. On success it opens SelectPayMoenyActivity with the
     * money and orderId from the order reply, not with the money field shown on this screen.
     */
    private void createOrder(String uid, String xintuoId) {
        msg.getYizhuxintuoCreate(uid, xintuoId, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                SanJiOrderCreatBean bean = new Gson().fromJson(object.toString(), SanJiOrderCreatBean.class);
                if (bean.getResult().equals("0")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("money", bean.getMoney());
                    bundle.putString("orderId", bean.getOrderId());
                    bundle.putString("orderType", "5");
                    startActivity(SelectPayMoenyActivity.class, bundle);
                } else {
                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deleting the key means the next visit to this screen starts without a signature. This
        // runs after super.onDestroy, which has already unbound the views.
        SpUtils.getInstance().deleteKey(SpKeyBean.trust);
    }
}
