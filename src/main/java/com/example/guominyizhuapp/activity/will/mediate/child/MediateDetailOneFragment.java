/*
 * Shows one mediation case and lets the other party sign and agree to it. initView registers for
 * sticky EventBus messages and requests the price list, and initData loads the case details into
 * both parties' fields, the request and reason texts, the two signature images and a status
 * banner. Events 91 and 92 copy signature URLs out of SpUtils into qianzi_url and gaozhishu_url.
 * The agree click sends those URLs with the uid and tiaojieId and opens the payment screen using
 * the price that getAllMoney stored in getTiaojieMoneyAfter. These three fields are written by
 * callbacks and events and read only at that click, so each holds its default until its event or
 * response has arrived.
 */
package com.example.guominyizhuapp.activity.will.mediate.child;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.check.SelectPayMoenyActivity;
import com.example.guominyizhuapp.activity.will.mediate.bean.MediateDetailBean;
import com.example.guominyizhuapp.activity.will.mediate.bean.SaveApplicationBean;
import com.example.guominyizhuapp.activity.will.xintuo.TrustWriteActivity;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.bean.AllMoneyBean;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediateDetailOneFragment extends BaseFragment {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_name_one)
    TextView tvNameOne;
    @BindView(R.id.tv_sex_one)
    TextView tvSexOne;
    @BindView(R.id.tv_born_time_one)
    TextView tvBornTimeOne;
    @BindView(R.id.tv_minzu_one)
    TextView tvMinzuOne;
    @BindView(R.id.tv_guoji_one)
    TextView tvGuojiOne;
    @BindView(R.id.tv_address_one)
    TextView tvAddressOne;
    @BindView(R.id.tv_card_one)
    TextView tvCardOne;
    @BindView(R.id.tv_phone_one)
    TextView tvPhoneOne;
    @BindView(R.id.lin_layout)
    LinearLayout linLayout;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    @BindView(R.id.tv_sex_two)
    TextView tvSexTwo;
    @BindView(R.id.tv_born_time_two)
    TextView tvBornTimeTwo;
    @BindView(R.id.tv_minzu_two)
    TextView tvMinzuTwo;
    @BindView(R.id.tv_guoji_two)
    TextView tvGuojiTwo;
    @BindView(R.id.tv_address_two)
    TextView tvAddressTwo;
    @BindView(R.id.tv_card_two)
    TextView tvCardTwo;
    @BindView(R.id.tv_phone_two)
    TextView tvPhoneTwo;
    @BindView(R.id.tv_qingqiu)
    TextView tvQingqiu;
    @BindView(R.id.tv_request_content)
    TextView tvRequestContent;
    @BindView(R.id.r1)
    LinearLayout r1;
    @BindView(R.id.tv_liyou)
    TextView tvLiyou;
    @BindView(R.id.tv_because)
    TextView tvBecause;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.tv_request_time)
    TextView tvRequestTime;
    @BindView(R.id.img_request)
    ImageView imgRequest;
    @BindView(R.id.img_because)
    ImageView imgBecause;
    @BindView(R.id.tv_berequest)
    TextView tvBerequest;
    @BindView(R.id.tv_berequest_time)
    TextView tvBerequestTime;
    @BindView(R.id.lin_btn)
    LinearLayout linBtn;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.lin_success)
    LinearLayout linSuccess;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;

    /**
     * Shared by all three server calls here; each call passes a ReturnMessage whose returnJson
     * receives the parsed response.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Replaced by every detail response, even when its result is not "0".
     */
    MediateDetailBean bean;

    /**
     * Set only by event 92 when its SpUtils value is non-empty; until then it is null, and that
     * value is what the agree request sends as otherGaozhishuQianzi.
     */
    private String gaozhishu_url;//被申请方告知书签字地址
    /**
     * Sent to the payment screen as "money"; stays "" unless the price response has returned with
     * result "0".
     */
    private String getTiaojieMoneyAfter = "";
    /**
     * Set by event 91 and sent as otherQianzi; stays "" until that event brings a non-empty URL.
     */
    private String qianzi_url = "";
    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice. The subscriber is sticky, so registering also delivers the last posted MessageEvent
     * at once.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this);
        }
        // Starts the price request as soon as the view exists, ahead of any agree click that reads
        // its result.
        getAllMoney();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediate_detail_one_fragment;
    }

    @Override
    protected void initData() {
        // Both ids come from SpUtils with "" as the default, so a missing key sends an empty id
        // rather than failing here.
        msg.getTiaojieDetails(SpUtils.getInstance().getString(SpKeyBean.uid, ""),
                SpUtils.getInstance().getString(SpKeyBean.tiaojieId, ""), new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject jsonObject) {
                        // A result of "0" means success; any other result leaves every view as it
                        // was.
                        bean = new Gson().fromJson(jsonObject.toString(), MediateDetailBean.class);
                        if (bean.getResult().equals("0")) {
                            //甲方基本信息
                            tvNameOne.setText(bean.getName());
                            tvSexOne.setText(bean.getSex());
                            tvBornTimeOne.setText(bean.getBirthday());
                            tvMinzuOne.setText(bean.getMinzuName());
                            tvGuojiOne.setText(bean.getGuojiName());
                            tvAddressOne.setText(bean.getZhuzhi()+bean.getAddress());
                            tvCardOne.setText(bean.getIdCard());
                            tvPhoneOne.setText(bean.getPhone());
                            //乙方基本信息
                            tvNameTwo.setText(bean.getOtherName());
                            tvSexTwo.setText(bean.getOtherSex());
                            tvBornTimeTwo.setText(bean.getOtherBirthday());
                            tvMinzuTwo.setText(bean.getOtherMingzuName());
                            tvGuojiTwo.setText(bean.getOtherGuojiName());
                            tvAddressTwo.setText(bean.getOtherZhuzhi() + bean.getOtherAddress());
                            tvCardTwo.setText(bean.getOtherIdCard());
                            tvPhoneTwo.setText(bean.getOtherPhone());
                            //调解事项
                            //1.请求事项 2.事实理由
                            tvRequestContent.setText(bean.getQingqiushixiang());
                            tvBecause.setText(bean.getShishiliyou());
                            // Casting mActivity to Activity ties each Glide load to that
                            // activity's lifecycle. The URLs come straight from the response.
                            Glide.with((Activity) mActivity).load(bean.getMemberQianzi()).into(imgRequest);
                            Glide.with((Activity) mActivity).load(bean.getOtherQianzi()).into(imgBecause);
                            tvRequestTime.setText("日期：" + bean.getMemberQianziDate());
                            tvBerequestTime.setText("日期：" + bean.getOtherQianziDate());
                            //状态
                            //0.待支付 1.待被申请人同意 2.调解期 3.调解成功 4.调解失败
                            switch (SpUtils.getInstance().getString(SpKeyBean.mediate_state, "")){
                                case "0":
                                    img.setBackgroundResource(R.mipmap.daizhifu);
                                    break;
                                case "1":
                                    img.setBackgroundResource(R.mipmap.daibeishenqingzhetongyi_bg);
                                    break;
                                case "2":
                                    img.setBackgroundResource(R.mipmap.tiaojieqi_bg);
                                    break;
                                case "3":
                                    img.setBackgroundResource(R.mipmap.tiaojiechenggong_bg);
                                    // Only the success state reveals linSuccess, and it puts the
                                    // mediation result inside a fixed sentence.
                                    linSuccess.setVisibility(View.VISIBLE);
                                    tvContent.setText("经调节，双方就"+bean.getTiaojiejieguo()+"达成一致");
                                    break;
                                case "4":
                                    img.setBackgroundResource(R.mipmap.tiaojieshibai_bg);
                                    break;
                            }

                        }
                    }
                });
    }

    //接收event信息 type 11 被申请方签字   type 12 被申请方同意
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventmessage(MessageEvent message) {
        // Runs on the main thread. Types other than 11, 12, 91 and 92 are ignored.
        switch (message.getMessageType()) {
            case 11://被申请方签字
                // Reveals linBtn, the container the signing buttons sit in.
                linBtn.setVisibility(View.VISIBLE);
                break;
            case 12://被申请方同意
                llAgree.setVisibility(View.GONE);
                break;
            case 91:///被调解方签字
                // Both 91 and 92 read the URL from SpUtils rather than from the event. An empty
                // value keeps the earlier URL and image.
                if (!SpUtils.getInstance().getString(SpKeyBean.bei_mediate_url, "").isEmpty()){
                    qianzi_url = SpUtils.getInstance().getString(SpKeyBean.bei_mediate_url, "");
                    // Replaces the signature loaded from the detail response with the newly signed
                    // one at once.
                    Glide.with(mActivity).load(qianzi_url).into(imgBecause);
                }
                break;
            case 92://被调解方告知书签字
                if (!SpUtils.getInstance().getString(SpKeyBean.bei_mediate_url_book, "").isEmpty()){
                    // The notice signature is only kept for the agree request and is never
                    // displayed.
                    gaozhishu_url = SpUtils.getInstance().getString(SpKeyBean.bei_mediate_url_book, "");
                }
                break;
        }
    }

    /**
     * 获取价格
     */
    private void getAllMoney() {
        // The response is parsed as AllMoneyBean, and only getTiaojieMoneyAfter is kept from it.
        msg.getToAllKindPrice(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                AllMoneyBean bean = new Gson().fromJson(jsonObject.toString(), AllMoneyBean.class);
                if (bean.getResult().equals("0")) {
                    getTiaojieMoneyAfter= bean.getTiaojieMoneyAfter();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering stops further events from reaching this fragment after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.btn_agree, R.id.btn_qianzi, R.id.btn_gaozhishu})
    public void onViewClicked(View view) {
        // Used only by the two signing cases; the agree callback builds its own Bundle once its
        // response arrives.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_agree:
                //被申请方同意
                Map<String, String> params = new HashMap<>();
                // Combines the stored ids with whatever signature URLs events 91 and 92 have
                // supplied by the time of the click.
                params.put("memberId", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
                params.put("tiaojieId", SpUtils.getInstance().getString(SpKeyBean.tiaojieId, ""));
                params.put("otherQianzi", qianzi_url);
                params.put("otherGaozhishuQianzi", gaozhishu_url);
                // On result "0" it shows resultNote and opens SelectPayMoenyActivity with the
                // stored price, the orderId from the response and orderType "4". Any other result
                // does nothing visible.
                msg.agreeTiaojieCreateOrder(params, new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject jsonObject) {
                        SaveApplicationBean saveApplicationBean = new Gson().fromJson(jsonObject.toString(), SaveApplicationBean.class);
                        if (saveApplicationBean.getResult().equals("0")) {
                            ToastUtils.showTextToas(mActivity,saveApplicationBean.getResultNote());
                            Bundle bundle = new Bundle();
                            bundle.putString("money", getTiaojieMoneyAfter);
                            bundle.putString("orderId", saveApplicationBean.getOrderId());
                            bundle.putString("orderType", "4");
                            startActivity(SelectPayMoenyActivity.class, bundle);
                        }
                    }
                });
                break;
            case R.id.btn_qianzi:
                // Both signing buttons open TrustWriteActivity, and the "type" extra ("4" here,
                // "5" for the notice button) is the only difference between them.
                bundle.putString("type", "4");
                startActivity(TrustWriteActivity.class,bundle);
                break;
            case R.id.btn_gaozhishu:
                bundle.putString("type", "5");
                startActivity(TrustWriteActivity.class,bundle);
                break;
        }
    }
}
