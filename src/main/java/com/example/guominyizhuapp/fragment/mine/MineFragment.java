/*
 * Shows the signed-in user's profile page: name, masked phone, avatar, membership state and two
 * cooperation application states, all filled from a user info request keyed by the stored uid. The
 * user info request runs from initData, onResume and pull-to-refresh, and each reply overwrites
 * the views and the userInfoBean field that the click handlers read; that field is null until the
 * first reply. A second request fills the sentence about the membership payment interval. One
 * click handler routes taps to other screens, starts a membership payment order, or opens a
 * dimming popup whose dismiss listener restores the window alpha.
 */
package com.example.guominyizhuapp.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.GuoMinServiceActivity;
import com.example.guominyizhuapp.activity.mine.MyMoneyActivity;
import com.example.guominyizhuapp.activity.mine.MyOrderActivity;
import com.example.guominyizhuapp.activity.mine.MyWillCardActivity;
import com.example.guominyizhuapp.activity.mine.UserInfoActivity;
import com.example.guominyizhuapp.activity.mine.bean.UserInfoBean;
import com.example.guominyizhuapp.activity.will.check.SelectPayMoenyActivity;
import com.example.guominyizhuapp.activity.will.check.bean.SanJiOrderCreatBean;
import com.example.guominyizhuapp.activity.will.our.AboutUsActivity;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.bean.AllMoneyBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.TipsUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MineFragment extends BaseFragment {

    /**
     * ButterKnife fills these fields from the views in mine_fragment with the matching ids.
     */
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.img_user)
    RoundedImageView imgUser;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_server)
    LinearLayout llServer;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_geren)
    TextView tvGeren;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_cooperative)
    LinearLayout llCooperative;
    View view;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_complete_content)
    TextView tvCompleteContent;
    @BindView(R.id.tv_yizhuku)
    TextView tvYizhuku;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.img_zu)
    ImageView imgZu;
    @BindView(R.id.img_zu2)
    ImageView imgZu2;
    @BindView(R.id.tv_member2)
    TextView tvMember2;
    @BindView(R.id.ll_partners)
    LinearLayout llPartners;
    /**
     * Assigned from every user info reply, even when result is not "0"; null until the first
     * reply, which is why the rl_msg and ll_partners cases check it.
     */
    UserInfoBean userInfoBean;


    /**
     * A single request helper serves every call in this fragment, including the pay order request.
     */
    GetReturnMsg getReturnMsg = new GetReturnMsg();

    /**
     * 屏幕灰色处理
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Undoes the 0.8 dimming applied in paysuccess, whichever way the popup closes.
            TipsUtils.setBackgroundAlpha(MineFragment.this.getActivity(), 1f);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        SetBarHeightScreenUtils.set(getActivity(),ReTittle);

        // INVISIBLE rather than GONE keeps the back icon and title holding their space, so the
        // title bar layout does not shift.
        imgSet.setVisibility(View.VISIBLE);
        imgNo.setVisibility(View.INVISIBLE);
        tvTittle.setVisibility(View.INVISIBLE);

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ending the refresh here means the spinner does not wait on either network reply.
                smart.finishRefresh();
                smart.finishRefresh(2000,true);
                getAllMoney();
                selectUserInfo();
            }
        });
        // Only the price request starts here; user info loads through initData and onResume.
        getAllMoney();

    }

    private void getAllMoney() {
        // Fetches the fee settings and, only when result is "0", writes the payment interval into
        // tvCompleteContent; for vipYue "12" the sentence says every 12 months. Any other result
        // leaves the text unchanged.
        getReturnMsg.getToAllKindPrice(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                AllMoneyBean allMoneyBean = new Gson().fromJson(jsonObject.toString(),AllMoneyBean.class);
                if (allMoneyBean.getResult().equals("0")){
                    tvCompleteContent.setText("根据平台规定，会员需每"+allMoneyBean.getVipYue()+"个月缴费一次");
                }
            }

        });
    }


    @Override
    protected void initData() {
        selectUserInfo();
    }

    private void selectUserInfo() {
        // The uid is read from SpUtils with an empty-string default, so the request is sent even
        // when no uid is stored.
        getReturnMsg.getUserInfo(SpUtils.getInstance().getString(SpKeyBean.uid,""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                userInfoBean = new Gson().fromJson(jsonObject.toString(),
                        UserInfoBean.class);
                if (userInfoBean.getResult().equals("0")){
                    // Only on result "0" are the three ids and the balance written to SpUtils,
                    // replacing the earlier values.
                    SpUtils.getInstance().putString(SpKeyBean.user_yiid,userInfoBean.getYizhuId());
                    SpUtils.getInstance().putString(SpKeyBean.user_zengid,userInfoBean.getYizengId());
                    SpUtils.getInstance().putString(SpKeyBean.user_fuid,userInfoBean.getYizengfuyangId());
                    //余额
                    SpUtils.getInstance().putString(SpKeyBean.money,userInfoBean.getMoney());
                    tvName.setText(userInfoBean.getNickName());
                    String phone = userInfoBean.getPhone();
                    // Masks the middle four digits of any run of 11 digits: 12345678901 becomes
                    // 123****8901; a phone with no such run is shown unchanged.
                    phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
                    tvPhone.setText(phone);
                    // Glide.with on an Activity ties the avatar load to that activity's lifecycle.
                    Glide.with((Activity) mActivity).load(userInfoBean.getHeadimg()).into(imgUser);

                    // Level "1" is the incomplete-profile state: the interval sentence is removed
                    // and tvMember, imgZu and tvComplete get new params whose margins are raw
                    // pixels, so their on-screen size varies with screen density. A level other
                    // than 1, 2 or 3 leaves the membership views as they were.
                    if (userInfoBean.getLevel().equals("1")){
                        tvMember.setText("会员资料未完善");
                        tvCompleteContent.setVisibility(View.GONE);

                        // A new LayoutParams replaces any rules set in the XML, so CENTER_VERTICAL
                        // has to be added again on each of the three views.
                        RelativeLayout.LayoutParams tv = new RelativeLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        tv.addRule(RelativeLayout.CENTER_VERTICAL);
                        tv.setMargins(150, 0, 0, 0);
                        tvMember.setLayoutParams(tv);

                        RelativeLayout.LayoutParams img = new RelativeLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        img.addRule(RelativeLayout.CENTER_VERTICAL);
                        img.setMargins(50, 0, 0, 0);
                        imgZu.setLayoutParams(img);

                        RelativeLayout.LayoutParams tvcom = new RelativeLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        tvcom.addRule(RelativeLayout.CENTER_VERTICAL);
                        // ALIGN_PARENT_RIGHT with a 50 px right margin pins tvComplete near the
                        // right edge of its RelativeLayout.
                        tvcom.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        tvcom.setMargins(0, 0, 50, 0);
                        tvComplete.setLayoutParams(tvcom);

                    }else if (userInfoBean.getLevel().equals("2")){
                        // Level "2": profile complete and no end date shown; the pay button is
                        // visible so the user can start a membership order.
                        tvMember.setVisibility(View.INVISIBLE);
                        imgZu.setVisibility(View.INVISIBLE);
                        tvMember2.setText("会员资料已完善");
                        tvMember2.setVisibility(View.VISIBLE);
                        imgZu2.setVisibility(View.VISIBLE);
                        tvComplete.setVisibility(View.GONE);
                        tvPay.setVisibility(View.VISIBLE);
                        tvCompleteContent.setVisibility(View.VISIBLE);
                    }else if (userInfoBean.getLevel().equals("3")){
                        // Level "3": profile complete with the membership end date in tvTime; the
                        // pay button is INVISIBLE, so it is hidden but still holds its space.
                        tvMember.setVisibility(View.INVISIBLE);
                        imgZu.setVisibility(View.INVISIBLE);
                        tvMember2.setText("会员资料已完善");
                        tvMember2.setVisibility(View.VISIBLE);
                        imgZu2.setVisibility(View.VISIBLE);
                        tvPay.setVisibility(View.INVISIBLE);
                        tvTime.setText(userInfoBean.getHuiyuanEndDate());
                        tvComplete.setVisibility(View.GONE);
                        tvTime.setVisibility(View.VISIBLE);
                        tvTime.setText(userInfoBean.getHuiyuanEndDate());
                        tvCompleteContent.setVisibility(View.VISIBLE);
                    }

                    //户主单位资格证明    是否申请合作单位  0.未申请  1.申请中  2.已通过 3.审核拒绝 4.冻结
                    if (userInfoBean.getHezuodanweiState().equals("0")){
                        // A state outside 0 to 4 matches no branch and leaves the previous text in
                        // tvDanwei.
                        tvDanwei.setText("未申请");
                    }else if (userInfoBean.getHezuodanweiState().equals("1")){
                        tvDanwei.setText("申请中");
                    }else if (userInfoBean.getHezuodanweiState().equals("2")){
                        tvDanwei.setText("已通过");
                    }else if (userInfoBean.getHezuodanweiState().equals("3")){
                        tvDanwei.setText("审核拒绝");
                    }else if (userInfoBean.getHezuodanweiState().equals("4")){
                        tvDanwei.setText("冻结");
                    }

                    //个人资格证明   是否申请合作单位（个人）0.未申请  1.申请中  2.已通过 3.审核拒绝 4.冻结
                    if (userInfoBean.getHezuodgerenState().equals("0")){
                        // Same mapping as above for the personal state; other values leave tvGeren
                        // unchanged.
                        tvGeren.setText("未申请");
                    }else if (userInfoBean.getHezuodgerenState().equals("1")){
                        tvGeren.setText("申请中");
                    }else if (userInfoBean.getHezuodgerenState().equals("2")){
                        tvGeren.setText("已通过");
                    }else if (userInfoBean.getHezuodgerenState().equals("3")){
                        tvGeren.setText("审核拒绝");
                    }else if (userInfoBean.getHezuodgerenState().equals("4")){
                        tvGeren.setText("冻结");
                    }
                }
                // Logs the raw reply every time, whatever its result.
                Log.e("基本信息",jsonObject.toString());
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * A single handler serves every listed id; ButterKnife binds it at startup, so each of these
     * ids has to exist in the layout.
     */
    @OnClick({R.id.img_set, R.id.ll_money, R.id.ll_server, R.id.ll_order,  R.id.ll_userinfo, R.id.rl_msg, R.id.tv_complete,R.id.tv_pay,R.id.ll_card,R.id.ll_cooperative,R.id.ll_our, R.id.ll_shenqing, R.id.ll_partners})
    public void onViewClicked(View view) {
        // One bundle is made per tap, and only the cases that pass extras fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_set://设置
                startActivity(SettingActivity.class);
                break;
            case R.id.ll_money://钱包
                startActivity(MyMoneyActivity.class);
                break;
            case R.id.ll_server://客服
                startActivity(UserServiceActivity.class);
                break;
            case R.id.ll_order://我的订单
                startActivity(MyOrderActivity.class);
                break;
            case R.id.ll_userinfo://基本信息
                startActivity(UserInfoActivity.class);
                break;
            case R.id.rl_msg://完善信息
                // This reads userInfoBean, which is set only after the first user info reply has
                // arrived. A tap before that reply does nothing. Levels other than 2 or 3
                // do nothing here.
                if (userInfoBean != null && (userInfoBean.getLevel().equals("2") || userInfoBean.getLevel().equals("3"))){
                    bundle.putString("member", "1");
                    // The member extra "1" is the only extra this launch passes.
                    startActivity(CompleteMemberActivity.class,bundle);
                }
                break;
            case R.id.tv_complete://完善信息
                // The type_service values passed are 9 here, 10 for ll_cooperative and 11 for
                // ll_partners; that value is the only difference between these three launches of
                // GuoMinServiceActivity.
                bundle.putString("type_service", "9");
                startActivity(GuoMinServiceActivity.class, bundle);
                break;
            case R.id.tv_pay://缴费
                // Creates a membership order for the stored uid. Only when result is "0" does it
                // open SelectPayMoenyActivity with the returned money and orderId and orderType
                // "6"; on any other result the tap has no visible effect.
                getReturnMsg.buyVipCreateOrder(SpUtils.getInstance().getString(SpKeyBean.uid,""), new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject jsonObject) {
                        SanJiOrderCreatBean sanJiOrderCreatBean = new Gson()
                                .fromJson(jsonObject.toString(), SanJiOrderCreatBean.class);
                        if (sanJiOrderCreatBean.getResult().equals("0")){
                            // A separate bundle is built inside the callback, because the callback
                            // runs after onViewClicked has already returned.
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("money",sanJiOrderCreatBean.getMoney());
                            bundle1.putString("orderId",sanJiOrderCreatBean.getOrderId());
                            bundle1.putString("orderType","6");
                            startActivity(SelectPayMoenyActivity.class,bundle1);
                        }

                    }
                });
                break;
            case R.id.ll_card:
                //我的智能卡
                startActivity(MyWillCardActivity.class);
                break;
            case R.id.ll_cooperative://成为合作商
                bundle.putString("type_service", "10");
                startActivity(GuoMinServiceActivity.class, bundle);
                break;
            case R.id.ll_our://关于我们
                startActivity(AboutUsActivity.class);
                break;
            case R.id.ll_partners://我要当合伙人
                // Before any user info reply the profile flag is unknown, so the tap is ignored.
                if (userInfoBean == null) {
                    break;
                }
                // ifWanshan "1" blocks the partner request with a toast asking the user to finish
                // the member profile first; any other value opens the partner service page.
                if (userInfoBean.getIfWanshan().equals("1")){
                    ToastUtils.showTextToas(mActivity,"请先完善会员资料");
                }else {
                    bundle.putString("type_service", "11");
                    startActivity(GuoMinServiceActivity.class, bundle);
                }
                break;
            case R.id.ll_shenqing:
                // Shows the success popup directly, without any network request.
                paysuccess();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads user info each time the fragment resumes, so the page shows the server state
        // again after returning from any screen it opened.
        selectUserInfo();

    }

    /**
     * 申请服务商成功
     */
    PopupWindow popupWindow;
    /**
     * Dims the activity to 0.8 alpha, then shows request_yizhu_pop centered over the decor view as
     * a full-width popup. Being focusable lets the popup take key events, so back closes it, and
     * mDismissListener restores full alpha on any close. Each call builds a new PopupWindow and
     * stores it in the field that the button listener reads to dismiss it.
     */
    public void paysuccess() {
        TipsUtils.setBackgroundAlpha(getActivity(), 0.8f);
        View popupView = LayoutInflater.from(this.getActivity()).inflate(R.layout.request_yizhu_pop, null);
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置焦点
        popupWindow.setFocusable(true);
        //设置View
        popupWindow.setContentView(popupView);
        popupWindow.setOnDismissListener(mDismissListener);
        //设置位置
        popupWindow.showAtLocation(this.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(mDismissListener);

        Button btn_success = (Button) popupView.findViewById(R.id.btn_success);
        btn_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also fires mDismissListener. ACTION_DIAL only opens the dialer with
                // the number filled in; the user still places the call, so no call permission is
                // needed.
                popupWindow.dismiss();

                TipsUtils.setBackgroundAlpha(MineFragment.this.getActivity(), 1f);
                Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + "400-000-0000"));
                startActivity(intent);
            }
        });


    }




}
