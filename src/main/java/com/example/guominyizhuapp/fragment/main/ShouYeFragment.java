/*
 * Fragment that shows a banner carousel and the current user's membership state, then uses that
 * state to decide which feature tiles open their screens and which only show a toast. initView
 * requests user info through GetReturnMsg and stores the getIfWanshan value in lv and the level in
 * level, while initData requests the banner images; both results arrive through ReturnMessage
 * callbacks. The click handler, the banner holders and the completion popup all read these shared
 * fields. EventBus messages 61 and 98 trigger a fresh user-info request, so the gating follows
 * updates made elsewhere.
 */
package com.example.guominyizhuapp.fragment.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.GuoMinServiceActivity;
import com.example.guominyizhuapp.activity.mine.bean.UserInfoBean;
import com.example.guominyizhuapp.activity.will.WillRegisterSelectActivity;
import com.example.guominyizhuapp.activity.will.check.CheckTypeActivity;
import com.example.guominyizhuapp.activity.will.consult.WillConsultActivity;
import com.example.guominyizhuapp.activity.will.mediate.MediateActivity;
import com.example.guominyizhuapp.activity.will.our.AboutUsActivity;
import com.example.guominyizhuapp.activity.will.our.AboutWillActivity;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.fragment.mine.bean.BannerBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.TipsUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouYeFragment extends BaseFragment {
    @BindView(R.id.banner)
    MZBannerView banner;
    /**
     * Holds image addresses in the same order as bannerlist, so one page position indexes both
     * lists; the banner click handler relies on this.
     */
    List<String> images = new ArrayList<>();
    List<BannerBean.DataListBean> bannerlist;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    GetReturnMsg msg = new GetReturnMsg();
    @BindView(R.id.tv_Huiyuan)
    TextView tvHuiyuan;
    /**
     * Both start empty, so until the user-info reply arrives no equals check matches: gated tiles
     * fall through to the fee toast and r2 does nothing.
     */
    public String lv="";
    public String level="";
    PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.shouye_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(getActivity(), tvTittle);
        selectUserInfo();

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check stops a second onViewCreated from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        msg.getBanner(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject postObj) {
                BannerBean bean = new Gson().fromJson(postObj.toString(), BannerBean.class);
                // Only a result of "0" fills the banner; any other reply leaves it empty and not
                // started.
                if (bean.getResult().equals("0")) {
                    bannerlist = bean.getDataList();
                    for (int i = 0; i < bannerlist.size(); i++) {
                        images.add(bean.getDataList().get(i).getImg());
                    }
                    banner.setPages(images, new MZHolderCreator<BannerViewHolder>() {
                        @Override
                        public BannerViewHolder createViewHolder() {
                            // A new holder is returned for every page, so each mImageView points
                            // at its own page's view.
                            return new BannerViewHolder();
                        }
                    });
                    banner.start();
                }
            }
        });


    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.r1, R.id.r2, R.id.r3, R.id.r4, R.id.r5, R.id.r6, R.id.r7, R.id.r8, R.id.r9, R.id.r10, R.id.r11})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // Tiles r1 and r3 to r7 share one gate: lv "1" shows the incomplete-profile toast,
        // otherwise level "3" opens the target, and any other level shows the fee toast; r8 to r11
        // have no gate.
        switch (view.getId()) {
            case R.id.r1:
                if (lv.equals("1")) {
                    ToastUtils.showTextToas(mActivity,"您的会员资料还未完善 请先完善资料");
                    return;
                }else  if (level.equals("3")) {
                    startActivity(WillRegisterSelectActivity.class);
                } else {
                    ToastUtils.showTextToas(mActivity,"请缴纳会员费后查看");
                }
                break;
            // r2 is gated on lv alone: "2" opens CheckTypeActivity, "1" shows the
            // incomplete-profile toast, and any other value, including the initial empty string,
            // does nothing.
            case R.id.r2:
                if (lv.equals("2")) {
                    startActivity(CheckTypeActivity.class);
                } else if (lv.equals("1")) {
                    ToastUtils.showTextToas(mActivity,"您的会员资料还未完善 请先完善资料");
                }
                break;
            case R.id.r3:
                if (lv.equals("1")) {
                    ToastUtils.showTextToas(mActivity,"您的会员资料还未完善 请先完善资料");
                    return;
                }else  if (level.equals("3")) {
                    // Each GuoMinServiceActivity entry differs only in its type_service value: r3,
                    // r4 and r5 pass "12", "6" and "7".
                    bundle.putString("type_service", "12");
                    startActivity(GuoMinServiceActivity.class, bundle);
                } else {
                    ToastUtils.showTextToas(mActivity,"请缴纳会员费后查看");
                }
                break;
            case R.id.r4:
                if (lv.equals("1")) {
                    ToastUtils.showTextToas(mActivity,"您的会员资料还未完善 请先完善资料");
                    return;
                }else  if (level.equals("3")) {
                    bundle.putString("type_service", "6");
                    startActivity(GuoMinServiceActivity.class, bundle);
                } else {
                    ToastUtils.showTextToas(mActivity,"请缴纳会员费后查看");
                }
                break;
            case R.id.r5:
                if (lv.equals("1")) {
                    ToastUtils.showTextToas(mActivity,"您的会员资料还未完善 请先完善资料");
                    return;
                }else  if (level.equals("3")) {
                    bundle.putString("type_service", "7");
                    startActivity(GuoMinServiceActivity.class, bundle);
                } else {
                    ToastUtils.showTextToas(mActivity,"请缴纳会员费后查看");
                }
                break;
            case R.id.r6:
                if (lv.equals("1")) {
                    ToastUtils.showTextToas(mActivity,"您的会员资料还未完善 请先完善资料");
                    return;
                }else  if (level.equals("3")) {
                    startActivity(WillConsultActivity.class);
                } else {
                    ToastUtils.showTextToas(mActivity,"请缴纳会员费后查看");
                }
                break;
            case R.id.r7:
                if (lv.equals("1")) {
                    ToastUtils.showTextToas(mActivity,"您的会员资料还未完善 请先完善资料");
                    return;
                }else  if (level.equals("3")) {
                    startActivity(MediateActivity.class);
                } else {
                    ToastUtils.showTextToas(mActivity,"请缴纳会员费后查看");
                }
                break;
            case R.id.r8:
                // r8, r9 and r11 open AboutWillActivity with type "1", "2" and "4"; the banner
                // click uses "3" for the same activity.
                bundle.putString("type", "1");
                startActivity(AboutWillActivity.class, bundle);
                break;
            case R.id.r9:
                bundle.putString("type", "2");
                startActivity(AboutWillActivity.class, bundle);
                break;
            case R.id.r10:
                startActivity(AboutUsActivity.class);
                break;
            case R.id.r11:
                bundle.putString("type", "4");
                startActivity(AboutWillActivity.class, bundle);
                break;

        }
    }

    /**
     * Inner rather than static, so onBind can reach the fragment's bannerlist and startActivity.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private RoundedImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // Kept in this holder so the onBind that follows for the same holder can load into
            // this view.
            mImageView = (RoundedImageView) view.findViewById(R.id.banner_image);
            return view;
        }


        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            //data 为图片的网络地址
            Glide.with(context).load(data).into(mImageView);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "3");
                    // position is the page index in images, used here to pick the matching
                    // bannerlist entry for its id.
                    bundle.putString("bannerid", bannerlist.get(position).getId());
                    startActivity(AboutWillActivity.class, bundle);
                }
            });

        }
    }

    private void selectUserInfo() {
        // The uid comes from SpUtils with an empty default, so without a saved uid the request is
        // still sent, with an empty string.
        msg.getUserInfo(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                UserInfoBean userInfoBean = new Gson().fromJson(jsonObject.toString(), UserInfoBean.class);
                // Nothing changes unless result is "0"; on success lv and level are replaced and
                // the banner text is set before the level check may hide it.
                if (userInfoBean.getResult().equals("0")) {
                    lv = userInfoBean.getIfWanshan();
                    level = userInfoBean.getLevel();
                    Log.e(">>>>>>level",level);
                    // lv "1" sets the incomplete-profile text and also opens the completion popup;
                    // lv "2" only sets the expiry text.
                    if(lv.equals("1")){
                        tvHuiyuan.setText("您的会员资料还未完善 请先完善资料");
                        ComMsgPopWidnow();

                    }else if(lv.equals("2")){
                        tvHuiyuan.setText("您的会员已到期 请前往个人中心续费");
                    }
                    if(level.equals("3")){
                        // INVISIBLE rather than GONE keeps the text view's space in the layout.
                        tvHuiyuan.setVisibility(View.INVISIBLE);
                    }
                        // SpUtils receives the level on every successful reply, whatever its
                        // value.
                        SpUtils.getInstance().putString(SpKeyBean.level, userInfoBean.getLevel());
                }
            }
        });
    }

    public void ComMsgPopWidnow() {
        // Dims the activity to 0.8 alpha while the popup shows; each exit path puts it back to 1.
        TipsUtils.setBackgroundAlpha(getActivity(),0.8f);
        View contractView = LayoutInflater.from(getActivity()).inflate(R.layout.complete_msg_layout, null);
        popupWindow = new PopupWindow(contractView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focus off, the back key goes to the activity rather than dismissing the popup.
        popupWindow.setFocusable(false);
        popupWindow.setContentView(contractView);
        popupWindow.setOnDismissListener(mDismissListener);//弹出窗口的回调
        // The anchor is the activity's navigationBar view, so the hosting activity's layout must
        // contain a view with that id.
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.navigationBar), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(mDismissListener);
        TextView btnCompleteMsg = contractView.findViewById(R.id.tv_go_complete);
        TextView btnExit = contractView.findViewById(R.id.tv_out);
        btnCompleteMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also triggers mDismissListener, which resets the alpha as well; the
                // explicit reset here repeats it.
                popupWindow.dismiss();
                TipsUtils.setBackgroundAlpha(getActivity(),1f);
                Bundle bundle = new Bundle();
                bundle.putString("type_service", "9");
                startActivity(GuoMinServiceActivity.class, bundle);

            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                TipsUtils.setBackgroundAlpha(getActivity(),1f);

            }
        });
    }

    /**
     * Shared dismiss callback that restores full background alpha however the popup closes.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            TipsUtils.setBackgroundAlpha(getActivity(),1f);

        }
    };

    // 注册一个 用于接受eventbus消息的方法
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void getEventmessage(MessageEvent messageEvent) {
        // Types 61 and 98 both re-fetch user info, which reruns the text, popup and level updates;
        // other types are ignored, and with POSTING the handler runs on the poster's thread.
        switch (messageEvent.getMessageType()) {
            case 61:
                selectUserInfo();
                break;
            case 98:
                selectUserInfo();
                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated; EventBus keeps a reference to this
        // fragment until this call.
        EventBus.getDefault().unregister(this);
    }
}
