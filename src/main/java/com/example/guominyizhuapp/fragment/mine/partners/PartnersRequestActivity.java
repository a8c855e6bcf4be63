/*
 * Runs the screen where a user applies for, or edits, a partner-individual profile. On start it
 * loads the occupation list into a picker, fills the read-only identity fields from the user
 * profile, and, if a stored application exists, prefills the form and keeps its id so that
 * submitting edits it. Tapping one of three photo slots records the slot in type and opens the
 * gallery. The result is previewed, compressed and uploaded, and the upload callback writes the
 * returned URL into that slot's field; a face photo is kept only after it passes a face check. The
 * submit button checks the fields in a fixed order, fetches the profile again and posts it merged
 * with the form.
 */
package com.example.guominyizhuapp.fragment.mine.partners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.mine.bean.MinZuBean;
import com.example.guominyizhuapp.activity.mine.bean.UserInfoBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.bean.UpPictureBean;
import com.example.guominyizhuapp.fragment.mine.bean.HeZuoGeRenHuiBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.BitmapUtil;
import com.example.guominyizhuapp.utlis.GlideEngine;
import com.example.guominyizhuapp.utlis.KeyboardUtil;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* 申请开通合作个人 */
public class PartnersRequestActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_renlian)
    ImageView imgRenlian;//人脸识别照片
    @BindView(R.id.img_zhiyezheng)
    ImageView imgZhiyezheng;//职业证
    @BindView(R.id.img_dengjizheng)
    ImageView imgDengjizheng;//登记照
    @BindView(R.id.tv_zhiye)
    TextView tvZhiye;
    @BindView(R.id.tv_address)
    TextView tvAddress;//地址
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.ll_zhiye)
    RelativeLayout rlZhiye;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;//详细地址
    @BindView(R.id.ed_user_content)
    EditText edUserContent;//简介
    @BindView(R.id.ed_hobby)
    EditText edHobby;//专长
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;//协议
    @BindView(R.id.img_one)
    ImageView imgOne;//登记图标
    @BindView(R.id.img_fan)
    ImageView imgFan;
    @BindView(R.id.img_zheng)
    ImageView imgZheng;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.img_two)
    ImageView imgTwo;//证书图标
    @BindView(R.id.img_three)
    ImageView imgThree;//人脸识别照片图标
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.r1)
    LinearLayout r1;
    @BindView(R.id.tv_shenfen_card)
    TextView tvShenfenCard;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_huzhao)
    TextView tvHuzhao;
    @BindView(R.id.tv_title_card)
    TextView tvTitleCard;
    @BindView(R.id.tex_editStatus)
    TextView texEditStatus;
    @BindView(R.id.tv_ceng_name)
    TextView tvCengName;
    @BindView(R.id.ed_zhi_bianhao)
    EditText edZhiBianhao;//执业编号
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Stays null until getZhiye returns result "0", so tapping the occupation row before then does
     * nothing.
     */
    OptionsPickerView pvOptions;
    private int editStart;
    private int editEnd;
    /**
     * Latest gallery result, set in onActivityResult. Renliancard reads entry 0 when the upload
     * answer arrives, so it uses whatever was picked most recently at that moment.
     */
    List<LocalMedia> selectList;
    /**
     * Compressed copies of selectList, rebuilt for every pick and handed to msg.addimg.
     */
    List<File> fileList;
    /**
     * Output path of the most recent compressImage call in showSelectPic.
     */
    private String newPath;
    private CharSequence temp;//记录输入框内容
    /**
     * Set in onViewClicked just before selectUicon, read in onActivityResult for the preview, and
     * captured by addimg for the upload callback.
     */
    private String type = "1";//当前图片选取的类型，1登记照，2证书，3人脸识别照
    /**
     * The three photo fields hold uploaded URLs. An empty string means no photo yet, and
     * ifTextNull refuses to submit while any of them is empty.
     */
    private String dengjizhao = "";//登记照
    private String zhiyezhao = "";//职业证
    private String renlian = "";//人脸识别
    private String zhiye_id = "";//职业id
    /**
     * Flipped on each tap of img and used only to choose between the checked and unchecked
     * agreement icons; starts unchecked.
     */
    private boolean isSelect = false;
    /**
     * One GetReturnMsg instance serves every request on this screen, and each request hands its
     * JSON reply to a ReturnMessage callback.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Empty means a new application. getinfo fills it, and ifTextNull adds it to the request only
     * when it is non-empty.
     */
    private String id = "";//编辑的id
    /**
     * selectUserInfo and getinfo both write idCard and name, so the values that stay are those
     * from whichever callback runs last.
     */
    private String idCard = "";
    private String name = "";

    @Override
    public int getLayoutId() {
        // Layout resource for this screen.
        return R.layout.activity_partners_request;
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Adjusts the title bar through SetBarHeightScreenUtils, then sets the title at 18sp, the
        // default unit of setTextSize.
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("申请开通合作个人");
        tvTittle.setTextSize(18);
    }

    @Override
    protected void initData() {

        // Starts three independent requests: the occupation picker, the profile fields and the
        // stored application. The code does not order their callbacks.
        initOptionPicker();
        selectUserInfo();
        getinfo();
    }

    private void selectUserInfo() {
        // The uid comes from SpUtils with "" as the default, so a missing uid is still sent as an
        // empty string.
        msg.getUserInfo(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject JsonObj) {

                UserInfoBean baseBean = new Gson().fromJson(JsonObj.toString(), UserInfoBean.class);
                // Only result "0" fills the views; any other result leaves them blank without a
                // message.
                if (baseBean.getResult().equals("0")) {
                    tvName.setText(baseBean.getRealName());
                    // Kept for the face check in Renliancard.
                    idCard = baseBean.getIdCard();
                    name = baseBean.getRealName();
                    tvCengName.setText(baseBean.getUsedName());
                    tvShenfenCard.setText(baseBean.getIdCard());
                    tvHuzhao.setText(baseBean.getHuzhaohao());
                    tvSex.setText(baseBean.getSex());
                    tvCountry.setText(baseBean.getGuojiName());
                    // zhuzhi and address are joined with no separator, so "City A" and "Road 5"
                    // show as "City ARoad 5".
                    tvAddress.setText(baseBean.getZhuzhi() + baseBean.getAddress());
                    // The front and back ID card images load from their URLs through Glide.
                    Glide.with(mContext).load(baseBean.getIdCardZheng()).into(imgZheng);
                    Glide.with(mContext).load(baseBean.getIdCardFan()).into(imgFan);
                }
            }
        });
    }

    /**
     * Loads the user's stored application and, if one exists, puts the screen into edit mode.
     */
    public void getinfo() {
        msg.getHezuogeren(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject JsonObj) {
                HeZuoGeRenHuiBean baseBean = new Gson().fromJson(JsonObj.toString(), HeZuoGeRenHuiBean.class);
                // A non-empty id marks an existing application. With an empty id the form stays in
                // its new-application state.
                if (baseBean.getResult().equals("0") && !baseBean.getId().isEmpty()) {
                    KeyboardUtil.hideKeyboard(PartnersRequestActivity.this);
                    id = baseBean.getId();
                    tvZhiye.setText(baseBean.getHezuogerenZhiye());
                    zhiye_id = baseBean.getZhiyeId();
                    edZhiBianhao.setText(baseBean.getZhiyeNumber());
                    edUserContent.setText(baseBean.getJianjie());
                    edHobby.setText(baseBean.getZhuanchang());
                    // Each stored photo is shown and its URL kept, so ifTextNull passes the photo
                    // checks without a new upload. The stored renlian URL is kept as is, without
                    // going through Renliancard.
                    Glide.with(mContext).load(baseBean.getDengjizheng()).into(imgDengjizheng);
                    dengjizhao = baseBean.getDengjizheng();
                    Glide.with(mContext).load(baseBean.getZhiyezheng()).into(imgZhiyezheng);
                    zhiyezhao = baseBean.getZhiyezheng();
                    Glide.with(mContext).load(baseBean.getRenlian()).into(imgRenlian);
                    renlian = baseBean.getRenlian();
                    // Hides the placeholder icons and clears the frame backgrounds, matching what
                    // onActivityResult does after a pick.
                    imgOne.setVisibility(View.GONE);
                    imgDengjizheng.setBackgroundResource(R.drawable.img_shape_touming);
                    imgTwo.setVisibility(View.GONE);
                    imgZhiyezheng.setBackgroundResource(R.drawable.img_shape_touming);
                    imgThree.setVisibility(View.GONE);
                    imgRenlian.setBackgroundResource(R.drawable.img_shape_touming);
                    // In edit mode the agreement row is hidden and llBtn is shown.
                    llXieyi.setVisibility(View.GONE);
                    llBtn.setVisibility(View.VISIBLE);
                    // The stored application's idCard and name, for the face check in Renliancard.
                    idCard = baseBean.getIdCard();
                    name = baseBean.getRealName();
                }
            }
        });

    }

    /**
     * ButterKnife routes taps on these seven views here.
     */
    @OnClick({R.id.ll_back, R.id.btn, R.id.img, R.id.img_dengjizheng, R.id.img_zhiyezheng, R.id.img_renlian, R.id.ll_zhiye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                ifTextNull();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.img:
                isSelect = !isSelect;
                if (isSelect) {
                    img.setBackgroundResource(R.mipmap.xieyi_ture);
                } else {
                    img.setBackgroundResource(R.mipmap.xieyi_false);
                }
                break;
            case R.id.img_dengjizheng://登记照
                // type must be set before the gallery opens, because the result handler and the
                // upload callback both read it.
                type = "1";
                selectUicon();
                break;
            case R.id.img_zhiyezheng://职业证书
                type = "2";
                selectUicon();
                break;
            case R.id.img_renlian://人脸识别照片
                type = "3";
                selectUicon();
                break;
            case R.id.ll_zhiye:
                // Hides the keyboard so it does not cover the picker, which exists only after the
                // occupation list has loaded.
                KeyboardUtil.hideKeyboard(this);
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // Kept in the field because Renliancard reads it later, after the upload
                    // answers.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    switch (type) {
                        case "1":
                            // Path order is AndroidQToPath, then RealPath, then path. For example,
                            // with an empty AndroidQToPath and RealPath "/sdcard/a.jpg", the
                            // preview decodes "/sdcard/a.jpg". A null bitmap from getLoacalBitmap
                            // clears the image.
                            if (StringUtils.isNotEmpty(selectList.get(0).getAndroidQToPath())) {
                                imgDengjizheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getAndroidQToPath()));
                            } else if (StringUtils.isNotEmpty(selectList.get(0).getRealPath())) {
                                imgDengjizheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getRealPath()));
                            } else {
                                imgDengjizheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getPath()));
                            }
                            imgOne.setVisibility(View.GONE);
                            imgDengjizheng.setBackgroundResource(R.drawable.img_shape_touming);

                            break;
                        case "2":
                            if (StringUtils.isNotEmpty(selectList.get(0).getAndroidQToPath())) {
                                imgZhiyezheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getAndroidQToPath()));
                            } else if (StringUtils.isNotEmpty(selectList.get(0).getRealPath())) {
                                imgZhiyezheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getRealPath()));
                            } else {
                                imgZhiyezheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getPath()));
                            }
                            imgTwo.setVisibility(View.GONE);
                            imgZhiyezheng.setBackgroundResource(R.drawable.img_shape_touming);
                            break;
                        case "3":
                            if (StringUtils.isNotEmpty(selectList.get(0).getAndroidQToPath())) {
                                imgRenlian.setImageBitmap(getLoacalBitmap(selectList.get(0).getAndroidQToPath()));
                            } else if (StringUtils.isNotEmpty(selectList.get(0).getRealPath())) {
                                imgRenlian.setImageBitmap(getLoacalBitmap(selectList.get(0).getRealPath()));
                            } else {
                                imgRenlian.setImageBitmap(getLoacalBitmap(selectList.get(0).getPath()));
                            }
                            imgThree.setVisibility(View.GONE);
                            imgRenlian.setBackgroundResource(R.drawable.img_shape_touming);
                            break;
                        default:
                            break;
                    }
                    // Every accepted pick, whatever its type, is compressed and uploaded after the
                    // preview.
                    showSelectPic(selectList);
                    break;
            }
        }
    }


    /**
     * Compresses each picked file, using the same path order as the preview, into fileList, then
     * uploads the list. maxSelectNum(1) means the list usually holds one file.
     */
    private void showSelectPic(List<LocalMedia> selectList) {
        fileList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            if (StringUtils.isNotEmpty(selectList.get(i).getAndroidQToPath())) {
                newPath = BitmapUtil.compressImage(selectList.get(i).getAndroidQToPath());
            } else if (StringUtils.isNotEmpty(selectList.get(i).getRealPath())) {
                newPath = BitmapUtil.compressImage(selectList.get(i).getRealPath());

            } else {
                newPath = BitmapUtil.compressImage(selectList.get(i).getPath());
            }
            // Wraps the path returned by compressImage, not the original file.
            fileList.add(new File(newPath));
        }

        addimg();
    }

    /**
     * The upload callback uses the type captured when the upload started, so the URL lands in
     * the slot that was picked for this upload.
     */
    private void addimg() {
        final String uploadType = type;
        msg.addimg(fileList, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject JsonObj) {
                UpPictureBean baseBean = new Gson().fromJson(JsonObj.toString(), UpPictureBean.class);
                // On any result other than "0" the slot field keeps its old value, even though the
                // preview already shows the new picture.
                if (baseBean.getResult().equals("0")) {
                    switch (uploadType) {
                        case "1":
                            dengjizhao = baseBean.getObject();
                            break;
                        case "2":
                            zhiyezhao = baseBean.getObject();
                            break;
                        case "3":
                            // The face URL is cleared until verification. Renliancard then stores
                            // it only if the check passes.
                            renlian = "";
                            // Hands over the uploaded URL; Renliancard decides whether renlian
                            // receives it.
                            Renliancard(baseBean.getObject());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    public void selectUicon() {
        // Opens the gallery for one image, with the camera allowed, compression on and cropping
        // off. The pick returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .previewImage(false)// 是否可预览图片 true or false
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)
                .rotateEnabled(false)// 裁剪是否可旋转图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 根据图片的路径变成Bitmap
     *
     * @param url 本地图片路径
     * @return Bitmap bitmap
     */
    public static Bitmap getLoacalBitmap(String url) {
        // Decodes the whole file at full size with default options. It returns null when the file
        // is missing, and decodeStream also returns null for data it cannot decode.
        try {
            FileInputStream fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Checks the fields in order and shows a toast only for the first empty one. For example, with
     * an occupation chosen and an empty licence number, only "请填写执业证编号" appears. Once all checks
     * pass, it fetches the profile again, so the identity fields sent are the server's current
     * values and not the text shown on screen.
     */
    private void ifTextNull() {
        if (tvZhiye.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择您的职业");

        } else if (edZhiBianhao.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请填写执业证编号");
        } else if (edUserContent.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请填写个人简介");
        } else if (edHobby.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请填写个人专长");
        } else if (dengjizhao.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请上传登记照");
        } else if (zhiyezhao.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请上传执业证");
        } else if (renlian.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请上传人脸识别照");
        } else {


            // If this profile request does not return "0", nothing is submitted and no message is
            // shown.
            msg.getUserInfo(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
                @Override
                public void returnJson(JsonObject JsonObj) {

                    UserInfoBean baseBean = new Gson().fromJson(JsonObj.toString(), UserInfoBean.class);
                    if (baseBean.getResult().equals("0")) {
                        Map<String, String> map = new HashMap<>();
                        // The keys are the field names applyHezuogeren sends. The values are the
                        // profile fields, followed by the form text and the three photo URLs.
                        map.put("uid", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
                        map.put("realName", baseBean.getRealName());
                        map.put("usedName", baseBean.getUsedName());
                        map.put("idCard", baseBean.getIdCard());
                        map.put("huzhaohao", baseBean.getHuzhaohao());
                        map.put("sex", baseBean.getSex());
                        map.put("guojiId", baseBean.getGuojiId());
                        map.put("zhuzhi", baseBean.getZhuzhi());
                        map.put("idCardZheng", baseBean.getIdCardZheng());
                        map.put("idCardFan", baseBean.getIdCardFan());
                        // zhiye_id is set by the occupation picker, or by getinfo from the
                        // stored application.
                        map.put("zhiyeId", zhiye_id);
                        map.put("zhiyeNumber", edZhiBianhao.getText().toString());
                        map.put("jianjie", edUserContent.getText().toString());
                        map.put("zhuanchang", edHobby.getText().toString());
                        map.put("dengjizheng", dengjizhao);
                        map.put("zhiyezheng", zhiyezhao);
                        map.put("renlian", renlian);
                        // id is included only when editing, which separates an update from a new
                        // application.
                        if (!id.isEmpty()) {
                            map.put("id", id);
                        }

                        // On "0" the server note is shown and the screen closes. Otherwise the
                        // note is shown and the form stays open for another try.
                        msg.applyHezuogeren(map, new ReturnMessage() {
                            @Override
                            public void returnJson(JsonObject JsonObj) {
                                CommenBean baseBean = new Gson().fromJson(JsonObj.toString(), CommenBean.class);
                                if (baseBean.getResult().equals("0")) {
                                    ToastUtils.showTextToas(mContext, baseBean.getResultNote());
                                    finish();
                                } else {
                                    ToastUtils.showTextToas(mContext, baseBean.getResultNote());
                                }

                            }
                        });
                    }
                }
            });

        }
    }

    //职业
    private void initOptionPicker() {
        // Fetches the occupation list and builds the picker only on result "0". Labels come from
        // dataList in its own order, so a wheel position is also an index into dataList.
        msg.getZhiye(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject JsonObj) {
                MinZuBean baseBean = new Gson().fromJson(JsonObj.toString(), MinZuBean.class);
                if (baseBean.getResult().equals("0")) {
                    pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int option1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tvZhiye.setText(baseBean.getDataList().get(option1).getName());
                            // Only the first wheel is used. Picking the third label, for example,
                            // gives option1 = 2, and both the name and the id are read from
                            // dataList.get(2).
                            zhiye_id = baseBean.getDataList().get(option1).getId();
                        }

                    }).setTextColorCenter(Color.BLACK)
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();
                    // The label list is built after the picker, and setPicker fills the wheel with
                    // it.
                    List<String> label = new ArrayList<>();
                    for (int i = 0; i < baseBean.getDataList().size(); i++) {
                        label.add(baseBean.getDataList().get(i).getName());
                    }
                    pvOptions.setPicker(label);
                }
            }
        });

    }

    /**
     * Sends the raw picked file, not the compressed upload, as Base64, together with the user's
     * idCard and name, for the face check.
     */
    public void Renliancard(String url) {
        // The idcard and name keys carry the values last written by selectUserInfo or getinfo. The
        // image path follows the same AndroidQToPath, RealPath, path order as the preview.
        Map<String, String> map = new HashMap<>();
        map.put("idcard", idCard);
        map.put("name", name);
        if (StringUtils.isNotEmpty(selectList.get(0).getAndroidQToPath())) {
            map.put("base64Str", imageToBase64(selectList.get(0).getAndroidQToPath()));
        } else if (StringUtils.isNotEmpty(selectList.get(0).getRealPath())) {
            map.put("base64Str", imageToBase64(selectList.get(0).getRealPath()));
        } else {
            map.put("base64Str", imageToBase64(selectList.get(0).getPath()));
        }

        msg.idfaceIdentity(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject JsonObj) {
                // A result of "0" counts as a match.
                CommenBean baseBean = new Gson().fromJson(JsonObj.toString(), CommenBean.class);

                // Only on success does renlian keep the uploaded URL. On failure it is cleared, so
                // ifTextNull blocks submission until a face photo passes. While the check is
                // pending, renlian is empty.
                if (baseBean.getResult().equals("0")) {
                    ToastUtils.showTextToas(mContext, "验证通过");
                    renlian = url;
                } else {
                    renlian = "";
                    ToastUtils.showTextToas(mContext, "验证失败,请选择正确的人脸照");
                }
            }
        });
    }

    /**
     * Returns null for an empty path or for any exception while reading. The stream is closed in
     * finally whether or not the read succeeded.
     */
    public static String imageToBase64(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return null;
        }
        String base64Str = null;
        InputStream input = null;
        try {

            input = new FileInputStream(imgPath);
            // The array is sized from available() on the file stream and then filled with a single
            // read call.
            byte[] data = new byte[input.available()];
            input.read(data);
            // 进行Base64编码
            base64Str = Base64.encodeToString(data, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != input) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return base64Str;
    }
}
