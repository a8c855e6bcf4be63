/*
 * Collects a feedback text and a contact phone, checks that neither is empty, and sends both with
 * the stored user id through GetReturnMsg.feedBack. When the reply's result is "0", it shows the
 * server's note and closes the screen. initView sets the title and attaches a 300-character
 * counter to the feedback box, which writes its status into a text view. Back and submit clicks
 * both go through one handler that switches on the view id.
 */
package com.example.guominyizhuapp.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.EditTextMaxNumberUtil;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class FeedbackActivity extends BaseActivity {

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
    @BindView(R.id.ed_feedback)
    EditText edFeedback;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tex_editStatus)
    TextView texEditStatus;
    private CharSequence temp;
    private int editStart;
    private int editEnd;

    /**
     * One API helper is kept for the activity's lifetime and reused for each submit.
     */
    GetReturnMsg msg = new GetReturnMsg();
    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("意见反馈");
        tvTittle.setTextSize(18);
        //        字符统计
        EditTextMaxNumberUtil editTextMaxNumberUtil = new EditTextMaxNumberUtil();
        // Passes the feedback box, the status text view and a limit of 300 to the counter helper.
        editTextMaxNumberUtil.setEditEnd(mContext, edFeedback, texEditStatus, 300);
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn:
                // Feedback is checked before phone, so when both are empty only the feedback
                // prompt is shown and nothing is sent.
                if (edFeedback.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(mContext, "请输入反馈的意见");
                    return;
                }
                if (edPhone.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(mContext, "请输入联系电话");
                    return;
                }
                // The uid comes from shared preferences and defaults to "" when none is stored;
                // the phone and feedback texts are read again at send time.
                msg.feedBack(SpUtils.getInstance().getString(SpKeyBean.uid, ""), edPhone.getText().toString(), edFeedback.getText().toString(), new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject jsonObject) {
                        CommenBean fromJson = new Gson().fromJson(jsonObject.toString(), CommenBean.class);
                        // Only result "0" is handled; any other result leaves the screen open with
                        // no message, so the user can press submit again.
                        if (fromJson.getResult().equals("0")) {
                            ToastUtils.showTextToas(mContext, fromJson.getResultNote());
                            // The screen closes only after a successful reply, so the entered text
                            // stays in place until then.
                            finish();
                        }
                    }
                });
                break;
        }
    }
}
