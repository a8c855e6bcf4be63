/*
 * Shows the profile of one consultation contact and lets the user pay for a text chat with them.
 * `initData` reads `id`, `rongyunid`, `type` and `zixun` from the intent extras. It uses `type`
 * (and, for type "3", `zixun`) to pick one of three profile requests and fill the name, code,
 * intro and business views. `initView` registers for EventBus events and starts the price request.
 * The text-chat button opens a popup where the user picks hours; the total is computed with
 * `BigDecimal`, an order is created, and the payment screen opens. A type-61 event then resolves
 * the chat target id and opens a private chat. The popup's hour count, the price and the popup
 * itself are fields shared across these callbacks.
 */
package com.example.guominyizhuapp.activity.will.consult;

import android.os.Bundle;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.bean.RongYuninfoBean;
import com.example.guominyizhuapp.activity.will.check.SelectPayMoenyActivity;
import com.example.guominyizhuapp.activity.will.check.bean.SanJiOrderCreatBean;
import com.example.guominyizhuapp.activity.will.consult.bean.GouTongPriceBean;
import com.example.guominyizhuapp.activity.will.consult.bean.YiZhuKuZhuanYuanDetailsBean;
import com.example.guominyizhuapp.activity.will.mediate.bean.CoopertiveDetailBean;
import com.example.guominyizhuapp.activity.will.mediate.bean.PartnersDetailBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.TipsUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WillConsultDetailActivity extends BaseActivity {

    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.btn_text_chat)
    Button btnTextChat;
    @BindView(R.id.btn_phone_chat)
    Button btnPhoneChat;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_jianjie_title)
    TextView tvJianjieTitle;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_yewu_title)
    TextView tvYewuTitle;
    @BindView(R.id.tv_yewu)
    TextView tvYewu;

    @BindView(R.id.img_server)
    RoundedImageView imgServer;
    /**
     * One request helper reused for the profile, price, chat-info and order requests.
     */
    GetReturnMsg msg=new GetReturnMsg();
    PopupWindow popupWindow;
    /**
     * Filled from the extras; "1", "2" and "3" choose the profile branch in `initData`. Any other
     * value loads nothing.
     */
    String type="";
    String id="";
     /**
      * Hours chosen in the popup; starts at 1, never drops below 1, and is reset to 1 when the
      * popup closes.
      */
     int number=1;
    /**
     * Text-chat price per hour as a decimal string; empty until the price response arrives, and
     * `gopay` refuses to open the popup while it is empty.
     */
    private String wenziMoney="";
    /**
     * Receives the response's phone price (`dianhuaPrice`) in `creattext`.
     */
    private String wenziTime="";
    /**
     * Sub-type used when `type` is "3": it picks the profile request and the chat target, and is
     * sent as the order's type.
     */
    private String zixun="";
    /**
     * Chat id from the extras, used as the chat target when `zixun` is "2" or "3".
     */
    private String rongyunid="";
    /**
     * Chat target chosen in `goToChat` from `id` or `rongyunid`.
     */
    String realid="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_will_consult_detail;
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        SetBarHeightScreenUtils.set(this,ReTittle);
        tvTittle.setText("查询详情");
        tvTittle.setTextSize(18);

        // Requests the price early so it is usually ready by the time the text-chat button is
        // tapped.
        creattext();



    }

    @Override
    protected void initData() {
        Bundle bundle=getIntent().getExtras();
        // Without extras nothing is loaded and the id fields keep their empty defaults.
        if (bundle!=null){
            id=bundle.getString("id");
            rongyunid=bundle.getString("rongyunid");
            type=bundle.getString("type");
            zixun=bundle.getString("zixun");
            // Type "1" loads a partner unit and type "2" a partner individual; both hide the chat
            // buttons. Type "3" keeps the buttons and lets `zixun` choose the request.
            if (type.equals("1")){
                msg.getHezuodanweiDetails(id, new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject jsonObject) {
                        CoopertiveDetailBean bean=new Gson().fromJson(jsonObject.toString(), CoopertiveDetailBean.class);
                        // Views change only when the response's result is "0"; any other result
                        // leaves the page as laid out.
                        if (bean.getResult().equals("0")){
                            tvJianjieTitle.setText("单位简介");
                            tvYewuTitle.setText("业务范围");


                            tvName.setText(bean.getName());
                            // For a unit, the code line shows the unit's credit code after the
                            // same label.
                            tvCode.setText("工号:"+bean.getXinyongdaima());
                            tvJianjie.setText(bean.getJianjie());
                            tvYewu.setText(bean.getYewufanwei());

                            // Both chat buttons are hidden, so a profile opened with type "1" or
                            // "2" cannot start a paid chat here.
                            btnTextChat.setVisibility(View.GONE);
                            btnPhoneChat.setVisibility(View.GONE);

                            Glide.with(mContext).load(bean.getZhiyezheng()).into(imgServer);

                        }
                    }
                });

            }else if (type.equals("2")){
                msg.getHezuogerenDetails(id, new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject jsonObject) {
                        PartnersDetailBean bean=new Gson().fromJson(jsonObject.toString(), PartnersDetailBean.class);
                        if (bean.getResult().equals("0")){

                            tvName.setText(bean.getRealName());
                            tvCode.setText("工号:"+bean.getZhiyeNumber());
                            tvJianjie.setText(bean.getJianjie());
                            tvYewu.setText(bean.getZhuanchang());
                            btnTextChat.setVisibility(View.GONE);
                            btnPhoneChat.setVisibility(View.GONE);
                            Glide.with(mContext).load(bean.getZhiyezheng()).into(imgServer);

                        }
                    }
                });
            }else if (type.equals("3")){



                // `zixun` "1" loads a staff member (photo from `getPhoto`), "2" a unit and "3" an
                // individual, with the buttons left visible.
                if (zixun.equals("1")){

                    msg.getYizhukuPeopleDetails(id, new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject jsonObject) {

                            YiZhuKuZhuanYuanDetailsBean bean=new Gson().fromJson(jsonObject.toString(),YiZhuKuZhuanYuanDetailsBean.class);
                            if (bean.getResult().equals("0")){
                                tvName.setText(bean.getName());
                                tvCode.setText("工号:"+bean.getGonghao());
                                tvJianjie.setText(bean.getJianjie());
                                tvYewu.setText(bean.getZhuanchang());

                                Glide.with(mContext).load(bean.getPhoto()).into(imgServer);
                            }

                        }
                    });



                }else if (zixun.equals("2")){
                    msg.getHezuodanweiDetails(id, new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject jsonObject) {
                            CoopertiveDetailBean bean=new Gson().fromJson(jsonObject.toString(), CoopertiveDetailBean.class);
                            if (bean.getResult().equals("0")){
                                tvJianjieTitle.setText("单位简介");
                                tvYewuTitle.setText("业务范围");


                                tvName.setText(bean.getName());
                                tvCode.setText("工号:"+bean.getXinyongdaima());
                                tvJianjie.setText(bean.getJianjie());
                                tvYewu.setText(bean.getYewufanwei());
                                Glide.with(mContext).load(bean.getZhiyezheng()).into(imgServer);
                            }
                        }
                    });


                }else if (zixun.equals("3")){
                    msg.getHezuogerenDetails(id, new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject jsonObject) {
                            PartnersDetailBean bean=new Gson().fromJson(jsonObject.toString(), PartnersDetailBean.class);
                            if (bean.getResult().equals("0")){
                                tvName.setText(bean.getRealName());
                                tvCode.setText("工号:"+bean.getZhiyeNumber());
                                tvJianjie.setText(bean.getJianjie());
                                tvYewu.setText(bean.getZhuanchang());
                                Glide.with(mContext).load(bean.getZhiyezheng()).into(imgServer);

                            }
                        }
                    });

                }
            }
        }

    }

    /**
     * Text chat goes to the payment popup and the back area closes the screen.
     */
    @OnClick({R.id.btn_text_chat, R.id.btn_phone_chat, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_text_chat:
                gopay();
                break;
            case R.id.btn_phone_chat:
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }


    /**
     * Fetches both chat prices; on result "0" it stores the text price in `wenziMoney` and the
     * phone price in `wenziTime`. It is called at start and again from `gopay` whenever the price
     * is still empty.
     */
    public  void  creattext(){
    msg.getGoutongPrice(new ReturnMessage() {
        @Override
        public void returnJson(JsonObject jsonObject) {
            GouTongPriceBean bean=new Gson().fromJson(jsonObject.toString(), GouTongPriceBean.class);
            if (bean.getResult().equals("0")){
                wenziMoney=bean.getWenziPrice();
                wenziTime=bean.getDianhuaPrice();
            }
        }
    });
}
    /**
     * Only message type 61 is handled, and it opens the chat. With `POSTING`, this runs on
     * whatever thread posted the event.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void getEventmessage(MessageEvent messageEvent) {
        switch (messageEvent.getMessageType()) {
            case 61://跳转到聊天界面
               goToChat();
                break;
        }
    }


    /**
     * The chat target is `id` itself when `zixun` is "1", and `rongyunid` when it is "2" or "3".
     * For any other `zixun`, `realid` keeps its previous value, empty at first.
     */
    public void goToChat(){

        if (zixun.equals("1")){
            realid=id;
        }else if (zixun.equals("2")){
            realid=rongyunid;
        }else if (zixun.equals("3")){
            realid=rongyunid;
        }


        // Sends the signed-in user's uid from preferences (empty if absent) and the target id; the
        // response's nickname becomes the chat title.
        msg.getNameHeadimg(SpUtils.getInstance().getString(SpKeyBean.uid, ""), realid, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                RongYuninfoBean bean = new Gson().fromJson(jsonObject.toString(), RongYuninfoBean.class);
                // Result and type are set to "0" and "2" before they are checked, so every parsed
                // response reaches the routing call below.
                bean.setResult("0");
                bean.setType("2");

                if (bean.getResult().equals("0")){
                    if (bean.getType().equals("2")){
                        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                        String targetId=realid;
                        String title = bean.getNickName();

                        Bundle bundle = new Bundle();
                        // The title is added only when non-empty, so the chat screen gets no title
                        // key otherwise.
                        if (!TextUtils.isEmpty(title)) {
                            bundle.putString("title",title);
                        }

                        RouteUtils.routeToConversationActivity(WillConsultDetailActivity.this, conversationType,targetId, bundle);
                    }

                }

            }
        });



    }

    /**
     * Opens the hour-picker popup for a text chat, or retries the price fetch if the price has not
     * arrived yet.
     */
    public void  gopay(){

        // With no price yet, the user is told to wait, the price request is re-sent, and no popup
        // opens.
        if (TextUtils.isEmpty(wenziMoney)){
            ToastUtils.showTextToas(mContext,"价格获取中，请稍后再试");
            creattext();
            return;
        }
        // Dims the screen behind the popup; the dismiss listener restores full opacity.
        TipsUtils.setBackgroundAlpha(this, 0.8f);
        View view = LayoutInflater.from(this).inflate(R.layout.will_consult_window, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        popupWindow.setOnDismissListener(mDismissListener);
        popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(mDismissListener);

        final TextView tvNumber=(TextView)view.findViewById(R.id.tv_number);
        ImageView img_jia=(ImageView)view.findViewById(R.id.img_jia);
        ImageView img_jian=(ImageView)view.findViewById(R.id.img_jian);
        Button btnGo=(Button)view.findViewById(R.id.btn_go_pay);
        final TextView tvMoney=(TextView)view.findViewById(R.id.tv_money);
        TextView tvTime=(TextView)view.findViewById(R.id.tv_time);
        // Both labels start from the one-hour price; the total is updated only by the plus and
        // minus buttons.
        tvTime.setText("咨询费："+"￥"+wenziMoney+"/小时");
        tvMoney.setText("需支付：￥"+wenziMoney);


        // Each tap raises the hour count and recomputes the total as hours × price. `BigDecimal`
        // keeps decimal prices exact: a price of "12.5" at 3 hours shows 37.5.
        img_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                number=number+1;
                tvNumber.setText(number+"");
                tvMoney.setText("需支付：￥"+new BigDecimal(number).multiply(new BigDecimal(wenziMoney)));
            }
        });

        img_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count stops at 1; a tap at 1 only shows a toast.
                if (number>1){
                    number=number-1;
                    tvNumber.setText(number+"");
                    tvMoney.setText("需支付：￥"+new BigDecimal(number).multiply(new BigDecimal(wenziMoney)));
                }else {
                    ToastUtils.showTextToas(mContext,"无法再减了哟");
                }
            }
        });


        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An order is created only for type "3" with a non-empty `zixun`; in other cases
                // the pay button does nothing.
                if (type.equals("3")){
                    if (!zixun.isEmpty()){
                        Map<String,String> map=new HashMap<>();
                        map.put("memberId",SpUtils.getInstance().getString(SpKeyBean.uid,""));
                        map.put("type",zixun);
                        map.put("typeId",id);
                        // Hours and money are read back from the displayed count text, so the
                        // order matches what the user sees.
                        map.put("time",tvNumber.getText().toString());//时间
                        map.put("money",new BigDecimal(tvNumber.getText().toString()).multiply(new BigDecimal(wenziMoney)).toString());

                        msg.wenziGoutongCreateOrder(map, new ReturnMessage() {
                            @Override
                            public void returnJson(JsonObject jsonObject) {
                                SanJiOrderCreatBean bean=new Gson().fromJson(jsonObject.toString(),SanJiOrderCreatBean.class);
                                // On success, the same total, the new order id and an order type
                                // go to the payment screen. The popup is then dismissed, which
                                // resets the count through the dismiss listener.
                                if (bean.getResult().equals("0")){
                                    Bundle bundle=new Bundle();
                                   bundle.putString("money",new BigDecimal(tvNumber.getText().toString()).multiply(new BigDecimal(wenziMoney)).toString());
                                    bundle.putString("orderId",bean.getOrderId());
                                    bundle.putString("orderType","7");
                                    startActivity(SelectPayMoenyActivity.class,bundle);
                                    popupWindow.dismiss();
                                }

                            }
                        });
                    }

                }




            }
        });












    };





    /**
     * 设置添加屏幕的背景透明度
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        // Runs however the popup closes: it restores the background opacity and resets the hour
        // count so the next popup starts again at one hour.
        @Override
        public void onDismiss() {
            TipsUtils.setBackgroundAlpha(WillConsultDetailActivity.this, 1.0f);
            number = 1;

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so events posted after the screen is gone no longer reach it.
        EventBus.getDefault().unregister(this);
    }


}
