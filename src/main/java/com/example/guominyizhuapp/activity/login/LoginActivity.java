/*
 * Runs the sign-in screen. A user signs in with a phone number and MD5-hashed password, or through
 * a WEIXIN or QQ authorization obtained with UMShareAPI. Every path sends its request through
 * GetReturnMsg and parses the JSON reply with Gson. On a result of "0" it stores the uid, the
 * RongIM token and an ISLOGIN flag in SpUtils before opening MainActivity. The phone path first
 * connects to RongIM and stores nothing unless that connection succeeds. The third-party path
 * opens BindPhoneActivity instead when the reply reports the account as unbound. The login_type
 * field carries the chosen platform from authListener into threeLogin.
 */
package com.example.guominyizhuapp.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.MainActivity;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.bean.LoginSuccessBean;
import com.example.guominyizhuapp.activity.login.bean.RongYuninfoBean;
import com.example.guominyizhuapp.activity.login.bean.SanFangLoginBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.ActivityManager;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.MD5Utils;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

//登录后通知融云
public class LoginActivity extends BaseActivity {


    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_logo_name)
    TextView tvLogoName;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_pwd_tittle)
    TextView tvPwdTittle;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.img_wechat)
    ImageView imgWechat;
    @BindView(R.id.img_qq)
    ImageView imgQq;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_he)
    TextView tvHe;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.tv_wjmm)
    TextView tvWjmm;
    /**
     * Written in authListener.onComplete just before threeLogin reads it. "1" selects the wxLogin
     * request and "2" the qqLogin request; threeLogin sends nothing for any other value.
     */
    private String login_type; // 1微信  2QQ
    private UMShareAPI mShareAPI;
    /**
     * Request helper shared by the phone, third-party and profile calls. It is created in
     * initView, and the click handlers and callbacks use it afterwards.
     */
    GetReturnMsg msg;
    /**
     * Loading indicator shown when a sign-in starts. The reply, error and cancel callbacks dismiss
     * it so the screen is released once an outcome arrives.
     */
    PromptDialog dialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        msg = new GetReturnMsg();
        // Kept for the WEIXIN and QQ authorization requests. Its answers reach authListener only
        // because onActivityResult forwards results to UMShareAPI.
        mShareAPI = UMShareAPI.get(mContext);
        dialog = new PromptDialog(this);

    }

    @Override
    protected void initData() {
        setSpinner();
    }


    /**
     * Only prepares the header and the register link. The link text combines a gray span and a
     * black span through Html.fromHtml. The close icon and title are made INVISIBLE, which hides
     * them but keeps their layout space.
     */
    public void setSpinner() {
        tvRegister.setText(Html.fromHtml("<font color='gray'>没有账号，</font><font color= 'black'>去注册</font>"));
        SetBarHeightScreenUtils.set(this, ReTittle);
        imgNo.setVisibility(View.INVISIBLE);
        tvTittle.setVisibility(View.INVISIBLE);

    }

    /**
     * Single entry point for every bound click: the binding class routes each listed view here,
     * and the switch dispatches on its id. The Bundle is created up front, but only the tv_wjmm,
     * tv_xieyi and tv_yinsi branches fill it.
     */
    @OnClick({R.id.tv_wjmm, R.id.ll_back, R.id.btn_login, R.id.img_wechat, R.id.img_qq, R.id.tv_register, R.id.tv_yinsi, R.id.tv_xieyi, R.id.Re_tittle})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_wjmm:
                // IdentityActivity receives "type" as the string "2" from this entry point.
                bundle.putString("type", "2");
                startActivity(IdentityActivity.class, bundle);
                break;
            case R.id.Re_tittle:
                finish();
                break;
            case R.id.ll_back:
                ActivityManager.finishActivity();
                finish();
                break;
            case R.id.btn_login:   //登录
                // The checks run in order and the first failure toasts and returns. An empty phone
                // is reported before an empty password, and both before an unchecked agreement.
                // Fields are not trimmed here, so a field holding only spaces counts as filled.
                if (TextUtils.isEmpty(edPhone.getText().toString())) {
                    ToastUtils.showTextToas(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(edPassword.getText().toString())) {
                    ToastUtils.showTextToas(this, "请输入密码");
                    return;
                }
                if (!cbCheck.isChecked()) {
                    ToastUtils.showTextToas(this, "请先同意协议");
                    return;
                }
                login();
                break;
            // Third-party sign-in needs only the agreement box, not the phone or password fields.
            // The loading dialog is shown before authorization and is closed later by authListener
            // or by the threeLogin reply.
            case R.id.img_wechat:  //微信登录
                if (!cbCheck.isChecked()) {
                    ToastUtils.showTextToas(this, "请先同意协议");
                    return;
                }
                dialog.showLoading(  "正在登录中");
                // Returns at once; the outcome arrives later in authListener, after UMShareAPI
                // receives the forwarded activity result.
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.img_qq:   //QQ登录
                if (!cbCheck.isChecked()) {
                    ToastUtils.showTextToas(this, "请先同意协议");
                    return;
                }
                dialog.showLoading(  "正在登录中");

                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);

                break;
            case R.id.tv_register:   //去注册
                startActivity(RegisterActivity.class);
                break;
            case R.id.tv_xieyi:    //服务协议
                // GuoMinServiceActivity gets type_service "1" from the service-agreement link and
                // "2" from the privacy-policy link.
                bundle.putString("type_service", "1");
                startActivity(GuoMinServiceActivity.class, bundle);
                break;
            case R.id.tv_yinsi:      //隐私政策
                bundle.putString("type_service", "2");
                startActivity(GuoMinServiceActivity.class, bundle);
                break;

        }
    }


    /**
     * Receives the UMShareAPI authorization outcome for both platforms. On success it hands the
     * "uid" entry to threeLogin. Error and cancel only close the loading dialog, and cancel also
     * shows a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // login_type is set before threeLogin is called, because threeLogin chooses the
            // backend request from that field rather than from the platform argument.
            if (SHARE_MEDIA.WEIXIN.equals(platform)) {
                login_type = "1";
                // The "uid" entry from the authorization data is sent to the backend as the
                // openid. It is also passed on to BindPhoneActivity under the key "unionId".
                String openid = data.get("uid");
                threeLogin(openid);
            }
            if (SHARE_MEDIA.QQ.equals(platform)) {
                login_type = "2";
                String openid = data.get("uid");
                threeLogin(openid);
            }

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            // String.valueOf turns a missing throwable message into the text "null", so Log.e
            // still receives a non-null message.
            Log.e(platform.getName() + ">>>", String.valueOf(t.getMessage()));
            dialog.dismiss();

        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
            dialog.dismiss();

        }
    };

    /**
     * Sends the openid to wxLogin or qqLogin according to login_type. On result "0", an isBind of
     * "0" opens BindPhoneActivity with the openid, the backend uid and the type. Otherwise it
     * refreshes the RongIM profile, opens MainActivity and finishes. In both cases the uid, RongIM
     * token and ISLOGIN=true are then written to SpUtils. Any other result only closes the dialog.
     */
    public void threeLogin(String openid) {
        if (login_type.equals("1")) {
            msg.wxLogin(openid, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject jsonObject) {
                    dialog.dismiss();
                    // The dialog is dismissed before parsing, so it closes whatever the reply
                    // contains.
                    SanFangLoginBean successBean = new Gson().fromJson(jsonObject.toString(), SanFangLoginBean.class);
                    if (successBean.getResult().equals("0")) {
                        if (successBean.getIsBind().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("unionId", openid);
                            bundle.putString("uid", successBean.getUid());
                            bundle.putString("type","1");
                            startActivity(BindPhoneActivity.class, bundle);
                        } else {
                            // rongyuninfo is asynchronous and reads the uid back from SpUtils when
                            // its reply arrives. It therefore depends on the putString calls below
                            // having run by then.
                            rongyuninfo(successBean.getUid());
                            startActivity(MainActivity.class);
                            finish();
                        }
                        Log.e(">>>>>微信登录uid", successBean.getUid());
                        SpUtils.getInstance().putString(SpKeyBean.uid, successBean.getUid());
                        SpUtils.getInstance().putString(SpKeyBean.rongToken, successBean.getRongyunToken());
                        SpUtils.getInstance().putBoolean("ISLOGIN", true);

                    }

                }
            });
        } else if (login_type.equals("2")) {
            // Handled the same way as the WEIXIN branch, except that type "2" is passed to
            // BindPhoneActivity.
            msg.qqLogin(openid, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject jsonObject) {
                    dialog.dismiss();
                    SanFangLoginBean successBean = new Gson().fromJson(jsonObject.toString(), SanFangLoginBean.class);
                    if (successBean.getResult().equals("0")) {
                        if (successBean.getIsBind().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("unionId", openid);
                            bundle.putString("uid", successBean.getUid());
                            bundle.putString("type","2");
                            startActivity(BindPhoneActivity.class, bundle);
                        } else {
                            rongyuninfo(successBean.getUid());
                            startActivity(MainActivity.class);
                            finish();
                        }
                        SpUtils.getInstance().putString(SpKeyBean.rongToken, successBean.getRongyunToken());
                        SpUtils.getInstance().putString(SpKeyBean.uid, successBean.getUid());
                        SpUtils.getInstance().putBoolean("ISLOGIN", true);
                    }

                }
            });

        }
    }


    /**
     * Connects RongIM with the returned token only when the backend replies "0". The session is
     * stored and MainActivity opened only after that connection succeeds. A RongIM error just
     * closes the dialog, leaving nothing stored. A non-"0" result closes the dialog and toasts the
     * backend's resultNote.
     */
    private void login() {
        dialog.showLoading("正在登录中");
        // Only the password is trimmed before hashing: "abc " and "abc" give the same MD5. The
        // phone number is sent exactly as typed.
        msg.phonePassLogin(edPhone.getText().toString(), MD5Utils.encrypt(edPassword.getText().toString().trim()), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                {
                    LoginSuccessBean successBean = new Gson().fromJson(jsonObject.toString(), LoginSuccessBean.class);

                    if (successBean.getResult().equals("0")) {

                        // Because the session data is written inside onSuccess, a failed
                        // connection leaves no uid, token or ISLOGIN flag saved.
                        RongIM.connect(successBean.getRongyunToken(), new RongIMClient.ConnectCallback() {
                            @Override
                            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                dialog.dismiss();
                                // The uid is saved before rongyuninfo runs. rongyuninfo's reply
                                // builds the RongIM UserInfo from this stored value, not from its
                                // argument.
                                SpUtils.getInstance().putString(SpKeyBean.uid, successBean.getUid());
                                SpUtils.getInstance().putBoolean("ISLOGIN", true);
                                SpUtils.getInstance().putString(SpKeyBean.rongToken, successBean.getRongyunToken());
                                ToastUtils.showTextToas(mContext, successBean.getResultNote());
                                startActivity(MainActivity.class);
                                rongyuninfo(successBean.getUid());
                                finish();
                                Log.e(">>>>>账号登录uid", successBean.getUid());
                            }

                            @Override
                            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                                dialog.dismiss();
                            }
                        });

                    } else {
                        dialog.dismiss();
                        ToastUtils.showTextToas(mContext, successBean.getResultNote());

                    }

                }
            }
        });


    }

    //通知融云
    private void rongyuninfo(String uid) {
        // Passes the same uid as both request arguments. On result "0" it replaces RongIM's cached
        // UserInfo with the returned nickname and avatar URI. The id comes from SpUtils, so
        // callers must store the uid before this reply is handled.
        msg.getNameHeadimg(uid, uid, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                RongYuninfoBean successBean = new Gson().fromJson(jsonObject.toString(), RongYuninfoBean.class);
                if (successBean.getResult().equals("0")) {

                    UserInfo userInfo = new UserInfo(SpUtils.getInstance().getString(SpKeyBean.uid, ""), successBean.getNickName(), Uri.parse(successBean.getHeadimg()));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs these results to finish the authorization started in onViewClicked and
        // to call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        // Every id bound by LoginActivity_ViewBinding must exist in this layout, because those
        // lookups are required and fail otherwise.
        return R.layout.activity_login;
    }
}
