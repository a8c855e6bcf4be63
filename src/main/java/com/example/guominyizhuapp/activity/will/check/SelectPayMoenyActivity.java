/*
 * Lets the user choose WeChat Pay or Alipay for an order that already exists, then starts that
 * payment. initView reads the amount, order id and order type from the intent extras. Tapping a
 * payment row sets one of two flags and moves the checkmark to that row. The pay button then calls
 * ToWeChatPay or ToZhiFuBaoPay. Each of these picks a GetReturnMsg endpoint by orderType "1" to
 * "9" and hands the server's pay data to the matching SDK. Alipay results come back from a worker
 * thread through mHandler, which on success posts EventBus events and finishes; WeChat results are
 * not read in this class.
 */
package com.example.guominyizhuapp.activity.will.check;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.check.bean.ReturnWXPayResult;
import com.example.guominyizhuapp.activity.will.check.bean.ReturnZhiFuBaoPayResult;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.PayResult;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.TipsUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the view bindings, the chosen payment method and the order data. That state is filled by
 * initView and onViewClicked and read by the two pay methods.
 */
public class SelectPayMoenyActivity extends BaseActivity {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.img_wechat)
    ImageView imgWechat;
    @BindView(R.id.re_wechat)
    RelativeLayout reWechat;
    @BindView(R.id.img_zhifubao)
    ImageView imgZhifubao;
    @BindView(R.id.re_zhifubao)
    RelativeLayout reZhifubao;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Holds the two checkmark images in a fixed order: index 0 is the WeChat image and index 1 is
     * the Alipay image. onViewClicked uses those hard-coded indexes, so the order set in initView
     * must not change.
     */
    private List<ImageView> img_list;
    /**
     * Tags Alipay result messages so mHandler can tell them apart; any other what value falls into
     * the default case and is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * wSelect and zSelect both start false, and each row tap sets one and clears the other, so at
     * most one is true. If neither is true, the pay button only shows a toast.
     */
    boolean wSelect;
    boolean zSelect;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    /**
     * The amount is only displayed in tvMoney; no request built here sends it, since every request
     * carries orderId instead.
     */
    String money = "";
    private PopupWindow popupWindow;
    /**
     * orderId and orderType default to empty strings. If the activity starts with no extras, no
     * orderType branch matches in either pay method, and tapping pay sends nothing.
     */
    String orderId = "";
    String orderType = "";

    /**
     * Left empty; all setup happens in initView, which reads the extras and fills img_list.
     */
    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_pay_moeny;
    }

    /**
     * Sets the title, builds img_list and copies the order data from the extras. It must run
     * before any click, because onViewClicked indexes img_list.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("支付");
        tvTittle.setTextSize(18);
        // The list is rebuilt on each initView call with WeChat added first, so get(0) and get(1)
        // in onViewClicked point to WeChat and Alipay in that order.
        img_list = new ArrayList<>();
        img_list.add(imgWechat);
        img_list.add(imgZhifubao);
        // getExtras can return null when the intent carries no bundle; in that case the fields
        // keep their empty defaults and tvMoney keeps its layout text.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            money = b.getString("money");
            orderId = b.getString("orderId");
            orderType = b.getString("orderType");
            // The money string is shown exactly as the caller passed it, with no formatting or
            // currency symbol added here.
            tvMoney.setText(money);
        }
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    /**
     * Handles back, the two payment rows and the pay button. Row taps only change the selection
     * state; nothing is sent to the server until btn_pay is tapped.
     */
    @OnClick({R.id.ll_back, R.id.re_wechat, R.id.re_zhifubao, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.re_wechat:
                wSelect = true;
                zSelect = false;
                // Every checkmark is first reset to the unselected image, then only the chosen one
                // is set. This way a second tap on the other row never leaves two marks shown.
                for (int i = 0; i < img_list.size(); i++) {
                    img_list.get(i).setBackgroundResource(R.mipmap.zhifu_false);
                }
                img_list.get(0).setBackgroundResource(R.mipmap.zhifu_ture);
                break;
            case R.id.re_zhifubao:
                zSelect = true;
                wSelect = false;
                // Same reset-then-mark order as the WeChat row, with index 1 marked instead of 0.
                for (int i = 0; i < img_list.size(); i++) {
                    img_list.get(i).setBackgroundResource(R.mipmap.zhifu_false);
                }
                img_list.get(1).setBackgroundResource(R.mipmap.zhifu_ture);
                break;
            case R.id.btn_pay:
                // WeChat is tested first. Because each row tap clears the other flag, the order of
                // these checks never decides between two selections that are both set.
                if (wSelect) {
                    ToWeChatPay();
                } else if (zSelect) {
                    ToZhiFuBaoPay();

                } else {
                    ToastUtils.showTextToas(this, "请您选择支付方式哦");
                }
                break;
        }
    }

    /**
     * Shared by both pay methods to reach the server endpoints. Inside the Alipay Runnables, a
     * local Message named msg hides this field, so msg there means the Message, not this object.
     */
    GetReturnMsg msg = new GetReturnMsg();

    /**
     * Builds the request for WeChat Pay (payType "0") and sends it to the endpoint for orderType.
     * Types 6 and 9 send the user id under the key "uid" instead of "memberId". Every branch has
     * the same callback: parse the reply, and if result is "0", build a PayReq from payInfo and
     * send it to the WeChat SDK. An orderType outside "1" to "9" sends nothing.
     */
    private void ToWeChatPay() {//微信支付
        Map<String, String> params = new HashMap<>();
        // The user id comes from SpUtils under SpKeyBean.uid. If nothing is stored, the empty
        // string default is sent.
        params.put("memberId", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
        params.put("orderId", orderId);
        params.put("payType", "0");
        // orderType is compared as a string, so "1" matches but " 1" or the integer form from a
        // different extra type does not.
        if (orderType.equals("1")) {//代书异侄
            // GetReturnMsg calls returnJson with the server reply. Only a result of "0" goes on to
            // payment; any other result returns silently with no toast.
            msg.daishuYizhuOrderPay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    // The JsonObject is turned back into text and parsed again with Gson into
                    // ReturnWXPayResult, whose payInfo holds the fields for the WeChat request.
                    ReturnWXPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnWXPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        // The API object is created with a null app id and then registered with
                        // the appid from the server reply. So the WeChat app id used comes from
                        // the response, not from the app build.
                        IWXAPI api = WXAPIFactory.createWXAPI(SelectPayMoenyActivity.this, null);
                        String appid = bodyBean.getPayInfo().getAppid();
                        api.registerApp(appid);
                        //以应用场景创建一个发送请求
                        //填充请求
                        PayReq req = new PayReq();
                        // Each PayReq field is copied one-to-one from payInfo; packageValue is
                        // read from getPackageX.
                        req.appId = bodyBean.getPayInfo().getAppid();
                        req.partnerId = bodyBean.getPayInfo().getPartnerid();
                        req.prepayId = bodyBean.getPayInfo().getPrepayid();
                        req.packageValue = bodyBean.getPayInfo().getPackageX();
                        req.nonceStr = bodyBean.getPayInfo().getNoncestr();
                        req.timeStamp = bodyBean.getPayInfo().getTimestamp();
                        req.sign = bodyBean.getPayInfo().getSign();
                        //将请求发送到微信
                        api.sendReq(req);
                        //验证请求是否成功
                        Log.e("TAG", "checkArgs=" + req.checkArgs());
                    }
                }
            });
        } else if (orderType.equals("2"))//一侄三疾
        {
            // Same callback body as type "1"; only the yizhuSanjiChaxunPay endpoint differs, and
            // the params map is shared.
            msg.yizhuSanjiChaxunPay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnWXPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnWXPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        IWXAPI api = WXAPIFactory.createWXAPI(SelectPayMoenyActivity.this, null);
                        String appid = bodyBean.getPayInfo().getAppid();
                        api.registerApp(appid);
                        //以应用场景创建一个发送请求
                        //填充请求
                        PayReq req = new PayReq();
                        req.appId = bodyBean.getPayInfo().getAppid();
                        req.partnerId = bodyBean.getPayInfo().getPartnerid();
                        req.prepayId = bodyBean.getPayInfo().getPrepayid();
                        req.packageValue = bodyBean.getPayInfo().getPackageX();
                        req.nonceStr = bodyBean.getPayInfo().getNoncestr();
                        req.timeStamp = bodyBean.getPayInfo().getTimestamp();
                        req.sign = bodyBean.getPayInfo().getSign();
                        //将请求发送到微信
                        api.sendReq(req);
                        //验证请求是否成功
                        Log.e("TAG", "checkArgs=" + req.checkArgs());
                    }
                }
            });
        } else if (orderType.equals("3"))//特色遗嘱宣读
        {
            // Same WeChat handling as type "1", sent through SettiaojiePay with the memberId,
            // orderId and payType "0" map.
            msg.SettiaojiePay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnWXPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnWXPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        IWXAPI api = WXAPIFactory.createWXAPI(SelectPayMoenyActivity.this, null);
                        String appid = bodyBean.getPayInfo().getAppid();
                        api.registerApp(appid);
                        //以应用场景创建一个发送请求
                        //填充请求
                        PayReq req = new PayReq();
                        req.appId = bodyBean.getPayInfo().getAppid();
                        req.partnerId = bodyBean.getPayInfo().getPartnerid();
                        req.prepayId = bodyBean.getPayInfo().getPrepayid();
                        req.packageValue = bodyBean.getPayInfo().getPackageX();
                        req.nonceStr = bodyBean.getPayInfo().getNoncestr();
                        req.timeStamp = bodyBean.getPayInfo().getTimestamp();
                        req.sign = bodyBean.getPayInfo().getSign();
                        //将请求发送到微信
                        api.sendReq(req);
                        //验证请求是否成功
                        Log.e("TAG", "checkArgs=" + req.checkArgs());
                    }
                }
            });
        } else if (orderType.equals("4"))//意定协议宣读
        {
            // Same WeChat handling as type "1", sent through agreeTiaojiePay.
            msg.agreeTiaojiePay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnWXPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnWXPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        IWXAPI api = WXAPIFactory.createWXAPI(SelectPayMoenyActivity.this, null);
                        String appid = bodyBean.getPayInfo().getAppid();
                        api.registerApp(appid);
                        //以应用场景创建一个发送请求
                        //填充请求
                        PayReq req = new PayReq();
                        req.appId = bodyBean.getPayInfo().getAppid();
                        req.partnerId = bodyBean.getPayInfo().getPartnerid();
                        req.prepayId = bodyBean.getPayInfo().getPrepayid();
                        req.packageValue = bodyBean.getPayInfo().getPackageX();
                        req.nonceStr = bodyBean.getPayInfo().getNoncestr();
                        req.timeStamp = bodyBean.getPayInfo().getTimestamp();
                        req.sign = bodyBean.getPayInfo().getSign();
                        //将请求发送到微信
                        api.sendReq(req);
                        //验证请求是否成功
                        Log.e("TAG", "checkArgs=" + req.checkArgs());
                    }
                }
            });
        } else if (orderType.equals("5"))//遗嘱信托
        {
            // Same WeChat handling as type "1", sent through getYizhuxintuoPay.
            msg.getYizhuxintuoPay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnWXPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnWXPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        IWXAPI api = WXAPIFactory.createWXAPI(SelectPayMoenyActivity.this, null);
                        String appid = bodyBean.getPayInfo().getAppid();
                        api.registerApp(appid);
                        //以应用场景创建一个发送请求
                        //填充请求
                        PayReq req = new PayReq();
                        req.appId = bodyBean.getPayInfo().getAppid();
                        req.partnerId = bodyBean.getPayInfo().getPartnerid();
                        req.prepayId = bodyBean.getPayInfo().getPrepayid();
                        req.packageValue = bodyBean.getPayInfo().getPackageX();
                        req.nonceStr = bodyBean.getPayInfo().getNoncestr();
                        req.timeStamp = bodyBean.getPayInfo().getTimestamp();
                        req.sign = bodyBean.getPayInfo().getSign();
                        //将请求发送到微信
                        api.sendReq(req);
                        //验证请求是否成功
                        Log.e("TAG", "checkArgs=" + req.checkArgs());
                    }
                }
            });
        } else if (orderType.equals("6")) {//vip充值
            // This branch builds its own map because vipOrderPay expects the user id under "uid"
            // rather than "memberId"; orderId and payType "0" are the same as in params.
            Map<String, String> map = new HashMap<>();
            map.put("uid", SpUtils.getInstance().getString(SpKeyBean.uid, ""));  //用户id
            map.put("orderId", orderId);  //订单号id
            map.put("payType", "0");  //支付类型 0 微信支付 1支付宝支付
            // The reply is handled exactly as in the other branches: only result "0" builds and
            // sends the PayReq.
            msg.vipOrderPay(map, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnWXPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnWXPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        IWXAPI api = WXAPIFactory.createWXAPI(SelectPayMoenyActivity.this, null);
                        String appid = bodyBean.getPayInfo().getAppid();
                        api.registerApp(appid);
                        //以应用场景创建一个发送请求
                        //填充请求
                        PayReq req = new PayReq();
                        req.appId = bodyBean.getPayInfo().getAppid();
                        req.partnerId = bodyBean.getPayInfo().getPartnerid();
                        req.prepayId = bodyBean.getPayInfo().getPrepayid();
                        req.packageValue = bodyBean.getPayInfo().getPackageX();
                        req.nonceStr = bodyBean.getPayInfo().getNoncestr();
                        req.timeStamp = bodyBean.getPayInfo().getTimestamp();
                        req.sign = bodyBean.getPayInfo().getSign();
                        //将请求发送到微信
                        api.sendReq(req);
                        //验证请求是否成功
                        Log.e("TAG", "checkArgs=" + req.checkArgs());
                    }
                }
            });
        } else if (orderType.equals("7")) {//文字沟通
            // Same WeChat handling as type "1", sent through wenzigoutongOrderPay with the shared
            // params map.
            msg.wenzigoutongOrderPay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnWXPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnWXPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        IWXAPI api = WXAPIFactory.createWXAPI(SelectPayMoenyActivity.this, null);
                        String appid = bodyBean.getPayInfo().getAppid();
                        api.registerApp(appid);
                        //以应用场景创建一个发送请求
                        //填充请求
                        PayReq req = new PayReq();
                        req.appId = bodyBean.getPayInfo().getAppid();
                        req.partnerId = bodyBean.getPayInfo().getPartnerid();
                        req.prepayId = bodyBean.getPayInfo().getPrepayid();
                        req.packageValue = bodyBean.getPayInfo().getPackageX();
                        req.nonceStr = bodyBean.getPayInfo().getNoncestr();
                        req.timeStamp = bodyBean.getPayInfo().getTimestamp();
                        req.sign = bodyBean.getPayInfo().getSign();
                        //将请求发送到微信
                        api.sendReq(req);
                        //验证请求是否成功
                        Log.e("TAG", "checkArgs=" + req.checkArgs());
                    }
                }
            });
        } else if (orderType.equals("8")) {//异侄下载
            // Same WeChat handling as type "1", sent through yizhuXiazaiPay.
            msg.yizhuXiazaiPay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnWXPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnWXPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        IWXAPI api = WXAPIFactory.createWXAPI(SelectPayMoenyActivity.this, null);
                        String appid = bodyBean.getPayInfo().getAppid();
                        api.registerApp(appid);
                        //以应用场景创建一个发送请求
                        //填充请求
                        PayReq req = new PayReq();
                        req.appId = bodyBean.getPayInfo().getAppid();
                        req.partnerId = bodyBean.getPayInfo().getPartnerid();
                        req.prepayId = bodyBean.getPayInfo().getPrepayid();
                        req.packageValue = bodyBean.getPayInfo().getPackageX();
                        req.nonceStr = bodyBean.getPayInfo().getNoncestr();
                        req.timeStamp = bodyBean.getPayInfo().getTimestamp();
                        req.sign = bodyBean.getPayInfo().getSign();
                        //将请求发送到微信
                        api.sendReq(req);
                        //验证请求是否成功
                        Log.e("TAG", "checkArgs=" + req.checkArgs());
                    }
                }
            });
        } else if (orderType.equals("9")) {//异嘱证书下载
            // Like type "6", this branch sends "uid" instead of "memberId", here to
            // xiazaiyizhuzhengOrderPay, with payType "0".
            Map<String, String> map = new HashMap<>();
            map.put("uid", SpUtils.getInstance().getString(SpKeyBean.uid, ""));  //用户id
            map.put("orderId", orderId);  //订单号id
            map.put("payType", "0");  //支付类型 0 微信支付 1支付宝支付
            msg.xiazaiyizhuzhengOrderPay(map, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnWXPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnWXPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        IWXAPI api = WXAPIFactory.createWXAPI(SelectPayMoenyActivity.this, null);
                        String appid = bodyBean.getPayInfo().getAppid();
                        api.registerApp(appid);
                        //以应用场景创建一个发送请求
                        //填充请求
                        PayReq req = new PayReq();
                        req.appId = bodyBean.getPayInfo().getAppid();
                        req.partnerId = bodyBean.getPayInfo().getPartnerid();
                        req.prepayId = bodyBean.getPayInfo().getPrepayid();
                        req.packageValue = bodyBean.getPayInfo().getPackageX();
                        req.nonceStr = bodyBean.getPayInfo().getNoncestr();
                        req.timeStamp = bodyBean.getPayInfo().getTimestamp();
                        req.sign = bodyBean.getPayInfo().getSign();
                        //将请求发送到微信
                        api.sendReq(req);
                        //验证请求是否成功
                        Log.e("TAG", "checkArgs=" + req.checkArgs());
                    }
                }
            });
        }
    }

    //调起支付宝支付
    private void ToZhiFuBaoPay() {
        // Same keys as the WeChat path, but payType is "1", so the same endpoints return an Alipay
        // order string instead of WeChat fields. Types 6 and 9 again use a separate map keyed by
        // "uid".
        Map<String, String> params = new HashMap<>();
        params.put("memberId", SpUtils.getInstance().getString(SpKeyBean.uid, ""));  //用户id
        params.put("orderId", orderId);  //订单号id
        params.put("payType", "1");  //支付类型 0 微信支付 1支付宝支付
        if (orderType.equals("1")) {  //代书异嘱
            // On result "0", the payInfo string is passed to the Alipay SDK on a new thread, and
            // the outcome comes back through mHandler. Any other result ends here with no message.
            msg.daishuYizhuOrderPay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    // Parsed into ReturnZhiFuBaoPayResult, whose payInfo is one string rather than
                    // the field object used for WeChat.
                    ReturnZhiFuBaoPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnZhiFuBaoPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        String orderInfo = bodyBean.getPayInfo();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {

                                PayTask alipay = new PayTask(SelectPayMoenyActivity.this);
                                // payV2 blocks until the user finishes or leaves the Alipay flow,
                                // which is why it runs off the main thread. The true argument asks
                                // the SDK to show its loading view.
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                // The result map is wrapped in a Message tagged SDK_PAY_FLAG and
                                // sent to mHandler. This moves handling back to the thread that
                                // created the handler, where toasts and finish can run.
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        // Each successful reply starts a fresh thread; the thread ends once it has
                        // sent its one message.
                        payThread.start();
                    }
                }
            });
        } else if (orderType.equals("2")) { //一侄三疾
            // Same Alipay handling as type "1"; only the yizhuSanjiChaxunPay endpoint differs.
            msg.yizhuSanjiChaxunPay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnZhiFuBaoPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnZhiFuBaoPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        String orderInfo = bodyBean.getPayInfo();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {

                                PayTask alipay = new PayTask(SelectPayMoenyActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
            });
        } else if (orderType.equals("3")) {   //特色遗嘱宣读
            // Same Alipay handling as type "1", sent through SettiaojiePay with payType "1".
            msg.SettiaojiePay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnZhiFuBaoPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnZhiFuBaoPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        String orderInfo = bodyBean.getPayInfo();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {

                                PayTask alipay = new PayTask(SelectPayMoenyActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
            });
        } else if (orderType.equals("4")) {   //意定协议宣读
            // Same Alipay handling as type "1", sent through agreeTiaojiePay.
            msg.agreeTiaojiePay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnZhiFuBaoPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnZhiFuBaoPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        String orderInfo = bodyBean.getPayInfo();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {

                                PayTask alipay = new PayTask(SelectPayMoenyActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
            });
        } else if (orderType.equals("5")) { //遗嘱信托
            // Same Alipay handling as type "1", sent through getYizhuxintuoPay.
            msg.getYizhuxintuoPay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnZhiFuBaoPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnZhiFuBaoPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        String orderInfo = bodyBean.getPayInfo();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {

                                PayTask alipay = new PayTask(SelectPayMoenyActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
            });
        } else if (orderType.equals("6")) { //vip充值
            // vipOrderPay takes the user id as "uid", so this branch builds its own map with
            // payType "1" instead of reusing params.
            Map<String, String> map = new HashMap<>();
            map.put("uid", SpUtils.getInstance().getString(SpKeyBean.uid, ""));  //用户id
            map.put("orderId", orderId);  //订单号id
            map.put("payType", "1");  //支付类型 0 微信支付 1支付宝支付
            msg.vipOrderPay(map, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    // The reply is handled as in the other Alipay branches: payV2 runs on a worker
                    // thread, and the result goes to mHandler.
                    ReturnZhiFuBaoPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnZhiFuBaoPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        String orderInfo = bodyBean.getPayInfo();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {

                                PayTask alipay = new PayTask(SelectPayMoenyActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
            });
        } else if (orderType.equals("7")) {//文字沟通
            // Same Alipay handling as type "1", sent through wenzigoutongOrderPay.
            msg.wenzigoutongOrderPay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnZhiFuBaoPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnZhiFuBaoPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        String orderInfo = bodyBean.getPayInfo();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {

                                PayTask alipay = new PayTask(SelectPayMoenyActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
            });
        } else if (orderType.equals("8")) {   //异侄下载
            // Same Alipay handling as type "1", sent through yizhuXiazaiPay.
            msg.yizhuXiazaiPay(params, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnZhiFuBaoPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnZhiFuBaoPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        String orderInfo = bodyBean.getPayInfo();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {

                                PayTask alipay = new PayTask(SelectPayMoenyActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
            });
        } else if (orderType.equals("9")) {     //异侄证书下载
            // Uses the "uid" key like type "6", here for xiazaiyizhuzhengOrderPay with payType
            // "1".
            Map<String, String> map = new HashMap<>();
            map.put("uid", SpUtils.getInstance().getString(SpKeyBean.uid, ""));  //用户id
            map.put("orderId", orderId);  //订单号id
            map.put("payType", "1");  //支付类型 0 微信支付 1支付宝支付
            msg.xiazaiyizhuzhengOrderPay(map, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject result) {
                    ReturnZhiFuBaoPayResult bodyBean = new Gson().fromJson(result.toString(), ReturnZhiFuBaoPayResult.class);
                    if (bodyBean.getResult().equals("0")) {
                        String orderInfo = bodyBean.getPayInfo();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {

                                PayTask alipay = new PayTask(SelectPayMoenyActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
            });
        }

    }

    /**
     * Receives the Alipay result maps posted by the worker threads. It is created while the
     * activity is built, so it is bound to that thread's looper, and handleMessage runs there
     * instead of on the pay thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 in one of the Runnables. The cast is
                    // unchecked and relies on SDK_PAY_FLAG messages only ever carrying that map.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();
                    // TextUtils.equals is used for the status, so a null status counts as not
                    // equal and goes to the failure toast. Any status other than "9000" counts as
                    // failure, and the screen stays open so the user can try again.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showTextToas(mContext, "支付成功");
                        // Other screens receive events 51 and 61 (and the certificate screens the
                        // paidEvent they passed) through EventBus, all posted before finish(). If
                        // the order is reversed, listeners may miss them once this activity is gone.
                        EventBus.getDefault().post(new MessageEvent(51, null));
                        EventBus.getDefault().post(new MessageEvent(61, null));
                        // getIntExtra returns 0 when the caller passed no paidEvent, so in that
                        // case a MessageEvent with code 0 is posted.
                        EventBus.getDefault().post(new MessageEvent(getIntent().getIntExtra("paidEvent", 0), null));
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showTextToas(mContext, "支付失败");
                    }
                    // Only the success branch finishes the activity; after the failure toast the
                    // selection state is kept.
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * Dims the window to 0.8 alpha and shows a full-width popup centered over the decor view. The
     * background goes back to full opacity through either the button or the dismiss listener, so
     * any way the popup closes restores the window.
     */
    public void paysuccess() {//支付成功弹窗
        TipsUtils.setBackgroundAlpha(this, 0.8f);
        View view = LayoutInflater.from(this).inflate(R.layout.pay_success_window_layout, null);
        // The popup is as wide as its parent and as tall as its content, using the inflated
        // pay_success_window_layout.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(false);
        popupWindow.setContentView(view);
        popupWindow.setOnDismissListener(mDismissListener);
        // Centered with zero offsets over the decor view, so it appears in the middle of the whole
        // window rather than next to a single view.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(mDismissListener);
        // The button is looked up in the inflated popup view, not in the activity layout, because
        // it belongs to pay_success_window_layout.
        final Button btn_success = view.findViewById(R.id.btn_success);

        btn_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss also fires mDismissListener, which resets the alpha to 1. The next line
                // sets the same value again, so the final state is full opacity either way.
                popupWindow.dismiss();
                TipsUtils.setBackgroundAlpha(SelectPayMoenyActivity.this, 1.0f);
            }
        });
    }

    /**
     * Resets the window background to full opacity whenever the popup closes, including dismissals
     * that do not go through btn_success.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            TipsUtils.setBackgroundAlpha(SelectPayMoenyActivity.this
                    , 1f);
        }
    };
}
