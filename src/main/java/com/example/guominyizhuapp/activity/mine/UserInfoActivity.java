/*
 * Runs the profile screen. It loads the user record for the stored uid, shows the avatar with
 * Glide, and marks the QQ and WeChat rows as bound or not. Picking a new avatar runs a chain: the
 * picker result reaches onActivityResult, then showSelectPic compresses and uploads the file,
 * saves the returned address as the user's icon, and refreshes the RongIM user cache. Tapping an
 * unbound platform row asks UMShareAPI for that platform's profile; authListener records which
 * platform answered in login_type and hands its uid to threeLogin, which binds it and reloads the
 * rows. The record is read again on every onResume as well as in initData.
 */
package com.example.guominyizhuapp.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.bean.RongYuninfoBean;
import com.example.guominyizhuapp.activity.mine.bean.UserInfoBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.bean.UpPictureBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.BitmapUtil;
import com.example.guominyizhuapp.utlis.GlideEngine;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.StringUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserInfoActivity extends BaseActivity {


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
    @BindView(R.id.img_user)
    RoundedImageView imgUser;
    @BindView(R.id.rl_icon)
    RelativeLayout rlIcon;
    @BindView(R.id.tv_qq)
    TextView tvQQ;
    @BindView(R.id.tv_vx)
    TextView tvVx;
    @BindView(R.id.rl_vx)
    LinearLayout rlVx;
    @BindView(R.id.rl_qq)
    LinearLayout rlQq;
    /**
     * One helper is shared by every request on this screen: user info, upload, icon update,
     * binding and RongIM info.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Last picker result, replaced on each successful selection.
     */
    List<LocalMedia> selectList;
    /**
     * Rebuilt from scratch on every selection, so earlier picks are never uploaded again.
     */
    List<File> fileList;
    private String newPath;//压缩后图片路由
    /**
     * Obtained in initView and used for both QQ and WeChat lookups.
     */
    private UMShareAPI mShareAPI;
    /**
     * "1" means WeChat and "2" means QQ; authListener sets it just before it calls threeLogin.
     */
    private String login_type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initData() {
        getUserinfo();
    }

    /**
     * On result "0", a non-empty qq or wx value marks that row bound and turns off its clicks;
     * nothing here turns them back on. Any other result leaves the views as they were.
     */
    private void getUserinfo() {
        msg.getUserInfo(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                UserInfoBean userInfoBean = new Gson().fromJson(jsonObject.toString(), UserInfoBean.class);
                if (userInfoBean.getResult().equals("0")) {
                    Glide.with(mContext).load(userInfoBean.getHeadimg()).into(imgUser);
                    if (!userInfoBean.getQq().isEmpty()) {
                        tvQQ.setText("已绑定");
                        rlQq.setClickable(false);
                    } else {
                        tvQQ.setText("去绑定");
                    }
                    if (!userInfoBean.getWx().isEmpty()) {
                        tvVx.setText("已绑定");
                        rlVx.setClickable(false);
                    } else {
                        tvVx.setText("去绑定");
                    }

                }
            }
        });
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("个人信息");
        tvTittle.setTextSize(18);
        // mContext must already be set here, since the share API is created from it.
        mShareAPI = UMShareAPI.get(mContext);

    }

    @OnClick({R.id.ll_back, R.id.rl_icon, R.id.rl_qq, R.id.rl_vx})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_icon:
                selectUicon();
                break;
            case R.id.rl_qq:
                // The profile comes back asynchronously through authListener, not as a return
                // value.
                mShareAPI.getPlatformInfo(UserInfoActivity.this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.rl_vx:
                mShareAPI.getPlatformInfo(UserInfoActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;

        }
    }

    /**
     * Only WeChat and QQ completions act; each reads the "uid" entry of the returned map and
     * passes it to threeLogin. Errors are logged, and a cancel shows a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            if (SHARE_MEDIA.WEIXIN.equals(share_media)) {
                login_type = "1";
                String unionId = map.get("uid");
                threeLogin(unionId);
            }
            if (SHARE_MEDIA.QQ.equals(share_media)) {
                login_type = "2";
                String unionId = map.get("uid");
                threeLogin(unionId);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // The log tag is the platform name followed by ">>>", and the message is the
            // throwable's message.
            Log.e(share_media.getName() + ">>>", throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST must match the request code given to forResult in selectUicon.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The result arrives as a list even though the picker allows one image.
            selectList = PictureSelector.obtainMultipleResult(data);
            showSelectPic(selectList);
        }
    }

    private void showSelectPic(List<LocalMedia> selectList) {
        fileList = new ArrayList<File>();
        // Each item's path is the first non-empty one of getAndroidQToPath, getRealPath and
        // getPath. If all three are empty, path stays null and goes to compressImage as null.
        for (int i = 0; i < selectList.size(); i++) {
            String path = null;
            if (StringUtils.isNotEmpty(selectList.get(i).getAndroidQToPath())) {
                path = selectList.get(i).getAndroidQToPath();
            } else if (StringUtils.isNotEmpty(selectList.get(i).getRealPath())) {
                path = selectList.get(i).getRealPath();
            } else if (StringUtils.isNotEmpty(selectList.get(i).getPath())) {
                path = selectList.get(i).getPath();
            }
            // newPath is overwritten on every pass, so after the loop it holds only the last
            // compressed path.
            newPath = BitmapUtil.compressImage(path);
            File file = new File(newPath);
            fileList.add(file);
        }
        // This is a two-step chain: the upload's getObject value becomes the new icon in
        // upDateUserIcon, and only when both steps return "0" does the avatar change and the
        // RongIM cache refresh. A failure at either step shows nothing.
        msg.addimg(fileList, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                UpPictureBean bean = new Gson().fromJson(jsonObject.toString(), UpPictureBean.class);
                if (bean.getResult().equals("0")) {
                    msg.upDateUserIcon(SpUtils.getInstance().getString(SpKeyBean.uid, ""), bean.getObject(), new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject jsonObject) {
                            CommenBean commenBean = new Gson().fromJson(jsonObject.toString(), CommenBean.class);
                            if (commenBean.getResult().equals("0")) {
                                // The image shown is the address from the upload reply, captured
                                // from the outer callback, not a local file.
                                Glide.with(mContext).load(bean.getObject()).into(imgUser);
                                ToastUtils.showTextToas(mContext,commenBean.getResultNote());
                                rongyuninfo(SpUtils.getInstance().getString(SpKeyBean.uid, ""));
                            }
                        }
                    });

                }
            }
        });
    }

    public void selectUicon() {
        // Picks exactly one image, with the camera allowed, no crop and compression on. The result
        // comes back to onActivityResult with code CHOOSE_REQUEST.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1).minSelectNum(1).previewImage(false).selectionMode(PictureConfig.MULTIPLE).isCamera(true).enableCrop(false).compress(true).withAspectRatio(1, 1).rotateEnabled(false).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void threeLogin(String unionId) {
        // login_type must already be set by authListener, or this throws. Any value other than "1"
        // or "2" does nothing. The platform account is bound to the signed-in uid, which stays.
        ReturnMessage bound = new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                CommenBean bean = new Gson().fromJson(jsonObject.toString(), CommenBean.class);
                ToastUtils.showTextToas(mContext, bean.getResultNote());
                // On success the rows are read again, so the bound one shows 已绑定.
                if (bean.getResult().equals("0")) {
                    getUserinfo();
                }
            }
        };
        if (login_type.equals("1")) {
            msg.userBindWx(SpUtils.getInstance().getString(SpKeyBean.uid, ""), unionId, bound);
        } else if (login_type.equals("2")) {
            msg.userBindQQ(SpUtils.getInstance().getString(SpKeyBean.uid, ""), unionId, bound);
        }

    }

    /**
     * touid is passed as both arguments. The RongIM UserInfo is keyed by the stored uid, with the
     * returned nickname and headimg as a Uri, so chat screens can pick up the new avatar from the
     * refreshed cache.
     */
    private void rongyuninfo(String touid) {
        msg.getNameHeadimg(touid, touid, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                RongYuninfoBean bean = new Gson().fromJson(jsonObject.toString(), RongYuninfoBean.class);
                if (bean.getResult().equals("0")) {
                    UserInfo userInfo = new UserInfo(
                            SpUtils.getInstance().getString(SpKeyBean.uid, "")
                            , bean.getNickName(), Uri.parse(bean.getHeadimg()));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on each resume updates the bound labels after the user comes back from
        // another screen, such as a platform authorisation.
        getUserinfo();
    }
}
