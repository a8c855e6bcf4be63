/*
 * Chat screen: the title comes from the "title" intent extra, the message area is a
 * UserChatFragment, and a countdown bar shows the remaining text-chat time. initView sets these up
 * and then calls getTime, whose reply reveals the ll container and starts the countdown; when it
 * ends, the end listener posts the event.
 */
package com.example.guominyizhuapp.fragment.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.consult.bean.GouTongPriceBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

/**
 * 会话页：融云打开的会话界面。标题为对方昵称，下方放 UserChatFragment；文字沟通的时长
 * （wenziShichang 分钟）倒计时结束后发出 MessageEvent 21，会话页随之收起输入栏。
 */
public class UserChatActivity extends BaseActivity {
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.cut_down_left_time)
    CountdownView cutDownLeftTime;
    GetReturnMsg msg = new GetReturnMsg();

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_chat;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTittle.setText(getIntent().getStringExtra("title"));
        tvTittle.setTextSize(18);
        // On recreation the fragment manager restores the existing UserChatFragment, so a new one
        // is placed only on first creation rather than replacing the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.chat_container, new UserChatFragment()).commit();
        }
        // The end listener is attached before getTime runs, so it is in place before the countdown
        // can start.
        cutDownLeftTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // 时间到，会话页收起输入栏
                EventBus.getDefault().post(new MessageEvent(21, null));
            }
        });
        getTime();
    }

    //剩余沟通时间
    private void getTime() {
        msg.getGoutongPrice(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                GouTongPriceBean bean = new Gson().fromJson(jsonObject.toString(), GouTongPriceBean.class);
                // Only result "0" shows ll and starts the countdown; for any other result neither
                // happens.
                if (bean.getResult().equals("0")) {
                    ll.setVisibility(View.VISIBLE);
                    // wenziShichang is in minutes and is turned into milliseconds: 30 gives 30 *
                    // 60 * 1000 = 1,800,000 ms. The trailing 1000L makes the last product a long.
                    cutDownLeftTime.start(bean.getWenziShichang() * 60 * 1000L);
                }
            }
        });
    }

    @OnClick(R.id.img_no)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return true;
    }
}
