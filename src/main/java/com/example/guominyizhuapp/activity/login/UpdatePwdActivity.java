/*
 * Screen where the user types a new password twice and submits it, either as a change for the
 * signed-in user or as a reset, chosen by the intent's "type" extra. initView reads the phone and
 * code extras and sets the title. onViewClicked validates both fields, MD5-hashes the trimmed
 * confirmation text, and calls GetReturnMsg with the stored uid or the phone and code. A result of
 * "0" shows the server note, removes the stored uid, opens LoginActivity and finishes this screen.
 */
package com.example.guominyizhuapp.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.ActivityManager;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.MD5Utils;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class UpdatePwdActivity extends BaseActivity {
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.tv_pwd_tittle)
    TextView tvPwdTittle;
    @BindView(R.id.ed_new_pwd)
    EditText edNewPwd;
    @BindView(R.id.tv_code_tittle)
    TextView tvCodeTittle;
    @BindView(R.id.ed_re_pwd)
    EditText edRePwd;
    @BindView(R.id.Lin_code)
    LinearLayout LinCode;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    /**
     * One request helper serves both the change and the reset calls.
     */
    GetReturnMsg msg=new GetReturnMsg();
    /**
     * getIntExtra falls back to 0, so a launch without a "type" extra takes the change-password
     * path.
     */
    int type;//0 修改密码 其他 忘记密码
    /**
     * Read only on the reset path; getStringExtra yields null for a missing extra.
     */
    private String phone,code;

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        type=getIntent().getIntExtra("type",0);
        phone=getIntent().getStringExtra("phone");
        code=getIntent().getStringExtra("code");
        SetBarHeightScreenUtils.set(this,ReTittle);
        if (type==0){
            tvTittle.setText("修改密码");
        }else {
            tvTittle.setText("忘记密码");
        }
        // TextView.setTextSize(float) takes sp units, and the size applies to both titles.
        tvTittle.setTextSize(18);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    /**
     * Left empty because everything this screen needs is read from the intent in initView.
     */
    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_back, R.id.btn_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();//回退
                break;
            case R.id.btn_update: //修改密码
                // Checks run in order (empty new, empty confirm, mismatch), and only the first
                // failing one shows a toast before returning.
                if (edNewPwd.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(mContext, "请设置新的密码");
                    return;
                }
                if (edRePwd.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(mContext, "请再次确认新的密码");
                    return;
                }
                // The comparison uses untrimmed text, but the hash below uses trimmed text, so two
                // fields holding "abc " pass here and "abc" is hashed.
                if (!edNewPwd.getText().toString().equals(edRePwd.getText().toString())) {
                    ToastUtils.showTextToas(mContext, "两次密码输入不一致");
                    return;
                }
                if (type==0){
                    // The change path identifies the user by the uid in SpUtils, with "" passed
                    // when none is stored.
                    msg.updatePassword(SpUtils.getInstance().getString(SpKeyBean.uid,""), MD5Utils.encrypt(edRePwd.getText().toString().trim()), new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject jsonObject) {
                            CommenBean bean=new Gson().fromJson(jsonObject.toString(),CommenBean.class);
                            // Only result "0" is acted on here; any other result leaves the screen
                            // as it is, with no message.
                            if (bean.getResult().equals("0")){
                                ToastUtils.showTextToas(mContext,bean.getResultNote());
                                // Removing the uid before opening LoginActivity means the new
                                // login writes a fresh one.
                                SpUtils.getInstance().deleteKey(SpKeyBean.uid);//清除userid
                                startActivity(LoginActivity.class);
                                finish();
                                ActivityManager.finishActivity();
                            }
                        }
                    });
                }else {
                    // The reset path uses the phone and code handed in by the previous screen
                    // instead of a stored uid.
                    msg.forgetPassword(phone, code, MD5Utils.encrypt(edRePwd.getText().toString().trim()), new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject jsonObject) {
                            CommenBean bean=new Gson().fromJson(jsonObject.toString(),CommenBean.class);
                            if (bean.getResult().equals("0")){
                                ToastUtils.showTextToas(mContext,bean.getResultNote());
                                SpUtils.getInstance().deleteKey(SpKeyBean.uid);//清除userid
                                startActivity(LoginActivity.class);
                                finish();
                                ActivityManager.finishActivity();
                            } else {
                                // Any non-"0" result shows the server's note, so the user sees why
                                // the reset was refused.
                                ToastUtils.showTextToas(mContext, bean.getResultNote());
                            }
                        }
                    });
                }
                break;
        }
    }
}
