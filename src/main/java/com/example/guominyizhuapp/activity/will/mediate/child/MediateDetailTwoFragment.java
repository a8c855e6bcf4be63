/*
 * Shows the second page of a mediation case's details. On view creation it registers with EventBus
 * and asks the server for the case named by the stored user id and mediation id. A successful
 * reply fills the cause text, both parties' signature images and their signing dates. A later
 * message of type 92 can replace the other party's signature image with a URL saved in
 * preferences. The registration in initView is paired with unregistering in onDestroy.
 */
package com.example.guominyizhuapp.activity.will.mediate.child;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.mediate.bean.MediateDetailBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediateDetailTwoFragment extends BaseFragment {


    @BindView(R.id.tv_liyou)
    TextView tvLiyou;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.tv_request_time)
    TextView tvRequestTime;
    @BindView(R.id.img_request)
    ImageView imgRequest;
    @BindView(R.id.tv_berequest)
    TextView tvBerequest;
    @BindView(R.id.tv_berequest_write)
    TextView tvBerequestWrite;
    @BindView(R.id.tv_berequest_time)
    TextView tvBerequestTime;
    @BindView(R.id.img_because)
    ImageView imgBecause;
    /**
     * Last URL read from preferences for the other party's signature image; it is written and read
     * only by the event handler.
     */
    private String gaozhishu_url;


    GetReturnMsg msg = new GetReturnMsg();
    @Override
    protected int getLayoutId() {
        return R.layout.mediate_detail_two_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both ids default to an empty string when missing from preferences, and the request is
        // still sent with them.
        msg.getTiaojieDetails(SpUtils.getInstance().getString(SpKeyBean.uid, ""), SpUtils.getInstance().getString(SpKeyBean.tiaojieId, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                MediateDetailBean bean = new Gson().fromJson(object.toString(), MediateDetailBean.class);
                // Views are filled only when the result code is "0"; any other code leaves the
                // layout's defaults in place.
                if (bean.getResult().equals("0")){
                    tvCause.setText(bean.getQingqiushixiang());
                    Glide.with(mActivity).load(bean.getMemberGaozhishuQianzi()).into(imgRequest);
                    tvRequestTime.setText("日期："+bean.getMemberGaozhishuQianziDate());
                    tvBerequestTime.setText("日期："+ bean.getOtherGaozhishuQianziDate());
                    // The type 92 event also writes this image, so whichever of the two arrives
                    // last decides what is shown.
                    Glide.with(mActivity).load(bean.getOtherGaozhishuQianzi()).into(imgBecause);
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on the main thread because it updates an ImageView.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void getEventmessage(MessageEvent event) {
        // Other message types are ignored, and an empty stored URL leaves the current image
        // untouched.
        if (event.getMessageType() == 92){
            if (!SpUtils.getInstance().getString(SpKeyBean.bei_mediate_url_book, "").isEmpty()){
                gaozhishu_url = SpUtils.getInstance().getString(SpKeyBean.bei_mediate_url_book, "");
                Glide.with(mActivity).load(gaozhishu_url).into(imgBecause);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
