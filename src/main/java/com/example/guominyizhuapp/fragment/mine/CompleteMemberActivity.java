/*
 * Collects a member's identity and profile data and sends it to the server, in one of two modes
 * chosen by the "member" intent extra. In new-member mode, four photos are picked, compressed and
 * uploaded, and the face photo is also checked against the typed name and ID number. Submission
 * first asks the server to check the uploaded ID front and back, then validates every field and
 * posts the full profile. When member is "1", the existing profile is loaded, identity fields are
 * locked, and only education, occupation, address and phones are sent back. The type field tells
 * the picker result and upload callbacks which photo slot to fill, and a worker thread parses the
 * province/city/area data used by the address picker.
 */
package com.example.guominyizhuapp.fragment.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.mine.adapter.MinZuAdapter;
import com.example.guominyizhuapp.activity.mine.bean.MinZuBean;
import com.example.guominyizhuapp.activity.mine.bean.UserInfoBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.bean.JsonBean;
import com.example.guominyizhuapp.bean.UpPictureBean;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.fragment.mine.bean.VerifyOcridcardBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.BitmapUtil;
import com.example.guominyizhuapp.utlis.GetJsonDataUtil;
import com.example.guominyizhuapp.utlis.GlideEngine;
import com.example.guominyizhuapp.utlis.KeyboardUtil;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.StringUtils;
import com.example.guominyizhuapp.utlis.TipsUtils;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 会员完善资料
 */
public class CompleteMemberActivity extends BaseActivity {


    /**
     * The four image views are the photo slots; tapping one sets type to 1–4 and opens the picker,
     * and onActivityResult draws the chosen picture into the slot matching type.
     */
    @BindView(R.id.img_zheng)
    ImageView imgZheng;
    @BindView(R.id.img_fan)
    ImageView imgFan;
    @BindView(R.id.img_renlian)
    ImageView imgRenlian;
    @BindView(R.id.img_ercun)
    ImageView imgErcun;
    /**
     * The real name is also read when the ID number is checked and when the face photo is
     * verified, so it should be filled before either runs.
     */
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_ceng_name)
    EditText edCengName;
    /**
     * Reaching exactly 18 characters schedules a server check of this number; see the watcher in
     * initData.
     */
    @BindView(R.id.ed_card)
    EditText edCard;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ed_occupation)
    EditText edOccupation;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ed_detail_address)
    EditText edDetailAddress;
    @BindView(R.id.ed_phone_one)
    EditText edPhoneOne;
    @BindView(R.id.ed_phone_two)
    EditText edPhoneTwo;
    @BindView(R.id.ed_phone_three)
    EditText edPhoneThree;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.rl_born_time)
    RelativeLayout rlBornTime;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.rl_nation)
    RelativeLayout rlNation;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.img_set)
    ImageView imgSet;
    /**
     * Reaching exactly 9 characters schedules a server check of the passport number.
     */
    @BindView(R.id.ed_huzhao)
    EditText edHuzhao;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    /**
     * Placeholder icons over each photo slot, hidden once that slot shows a picture.
     */
    @BindView(R.id.img_icon1)
    ImageView imgIcon1;
    @BindView(R.id.img_icon2)
    ImageView imgIcon2;
    @BindView(R.id.img_icon3)
    ImageView imgIcon3;
    @BindView(R.id.img_icon4)
    ImageView imgIcon4;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    /**
     * Every server call in this screen goes through this one object, and each answer arrives as a
     * JsonObject in a ReturnMessage callback.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Worker thread that parses the address data; mHandler creates it only while this is null, so
     * the parse runs once per activity instance.
     */
    private Thread thread;

    /**
     * Message codes for mHandler: LOAD_DATA starts the parse thread, LOAD_SUCCESS is posted by
     * initJsonData when it finishes, LOAD_FAILED by parseData when the JSON cannot be read.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Result of the latest picker call; onActivityResult replaces it, and Renliancard reads
     * element 0 of it when the upload answers, so it must still hold the face pick at that moment.
     */
    List<LocalMedia> selectList;
    /**
     * Rebuilt on each pick from the compressed copies and handed to addimg for upload.
     */
    List<File> fileList;
    /**
     * Path of the compressed copy made for the current list item; overwritten on each loop pass in
     * showSelectPic.
     */
    private String newPath;
    /**
     * Set by onViewClicked before selectUicon, read by onActivityResult to choose the preview
     * slot, and copied by addimg when the upload starts.
     */
    private String type = "1";//照片的类型：1 身份证正面 2 身份证反面 3 人脸 4 二寸照片
    /**
     * Server URLs of the uploaded photos; an empty string means no accepted upload yet.
     * verifyOcridcard needs zheng and fan, and ifTextNull needs all four.
     */
    private String zheng = "";
    private String fan = "";
    private String renlian = "";
    private String ercun = "";
    PromptDialog dialog;
    private PopupWindow popupWindow;
    /**
     * Toggled by tapping img; in this code it only decides which agreement icon is drawn.
     */
    private boolean isSelect = false;
    /**
     * Server ids for nation, education and nationality, filled when an entry is chosen, because
     * the requests send these ids rather than the shown names.
     */
    private String minzu_id = "";
    private String jiaoyu_id = "";
    private String guoji_id = "";
    /**
     * Stays empty unless the intent carries "member"; the value "1" selects edit mode in initView
     * and in the submit button branch.
     */
    private String member = "";
    public boolean isSuccess = false;
    public boolean renSuccess = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_member;
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }


    /**
     * Styles the title bar, starts the background address parse, creates the loading dialog and,
     * in edit mode, loads the existing profile.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        //设置背景
        ReTittle.setBackgroundColor(Color.WHITE);
        tvTittle.setText("完善会员资料");
        tvTittle.setTextColor(Color.BLACK);
        tvTittle.setTextSize(18);
        // Posting LOAD_DATA makes mHandler start the worker that fills the province, city and area
        // lists for the address picker.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        dialog = new PromptDialog(this);
        //是否修改资料
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            member = bundle.getString("member");
            // Only the exact value "1" loads the profile; any other value keeps the screen in
            // new-member mode.
            if (member.equals("1")) {
                getUserinfo();
            }
        }
    }

    @Override
    protected void initData() {
        initOptionPicker();
        initOptionPicker2();
        //身份证号满18位后延迟1500ms校验
        edCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires only when the length is exactly 18, so going from 17 to 18 triggers a
                // check while a 19th character does not; each trigger creates a fresh Timer stored
                // in the timer field.
                if (editable.length() == 18) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The name is read when the task runs, 1500 ms after the 18th
                            // character, not when the number was typed.
                            msg.verifyIdcard(editable.toString().trim(), edName.getText().toString().trim(), new ReturnMessage() {
                                @Override
                                public void returnJson(JsonObject s) {
                                    CommenBean bean = new Gson().fromJson(s.toString(), CommenBean.class);
                                    // A result of "0" keeps the number as typed; any other result
                                    // clears the field and shows the server note.
                                    if (!bean.getResult().equals("0")) {
                                        edCard.setText("");
                                        ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    }
                                    dialog.dismiss();
                                    // Cancelling ends the one-shot timer's background thread once
                                    // the answer has been handled.
                                    timer.cancel();
                                }
                            });
                        }
                    }, DELAY);

                }
            }
        });
        //护照号满9位后延迟1500ms校验
        edHuzhao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same delayed check as the ID field but at exactly 9 characters; here the server
                // note is shown on success as well as on failure.
                if (editable.length() == 9) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            msg.verifyHuzhao(editable.toString().trim(), new ReturnMessage() {
                                @Override
                                public void returnJson(JsonObject s) {
                                    CommenBean bean = new Gson().fromJson(s.toString(), CommenBean.class);
                                    if (bean.getResult().equals("0")) {
                                        ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    } else {
                                        edHuzhao.setText("");
                                        ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    }
                                    // Cancels the timer currently held in the field, ending its
                                    // thread after the answer.
                                    timer.cancel();
                                }
                            });
                        }
                    }, DELAY);

                }
            }
        });
    }

    /**
     * Edit-mode loader: fills each field whose server value is non-empty and locks the identity
     * fields. Name, ID, sex, birthday, nation, nationality and the photo slots are locked only
     * when the server has a value, while used name and passport are locked in every case.
     * Education, occupation, address and phones stay editable, matching the fields updateZiliao
     * sends.
     */
    private void getUserinfo() {
        dialog.showLoading("正在加载中");
        msg.getUserInfo(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject s) {
                dialog.dismiss();
                UserInfoBean bean = new Gson().fromJson(s.toString(), UserInfoBean.class);
                // Any result other than "0" leaves the form blank and unlocked, but the loading
                // dialog is still dismissed.
                if (bean.getResult().equals("0")) {
                    if (!bean.getRealName().isEmpty()) {//真实姓名
                        edName.setText(bean.getRealName());
                        // Losing focusability stops typing while keeping the loaded text visible.
                        edName.setFocusable(false);
                    }
                    if (!bean.getUsedName().isEmpty()) {//曾用名
                        edCengName.setText(bean.getUsedName());
                    }
                    edCengName.setFocusable(false);//曾用名不能修改
                    if (!bean.getIdCard().isEmpty()) {//身份证号
                        edCard.setText(bean.getIdCard());
                        edCard.setFocusable(false);//身份证号不能修改
                    }
                    if (!bean.getHuzhaohao().isEmpty()) {//护照号
                        edHuzhao.setText(bean.getHuzhaohao());
                    }
                    edHuzhao.setFocusable(false);//护照号不能修改
                    if (!bean.getSex().isEmpty()) {
                        if (bean.getSex().equals("男")) {//性别
                            rbMan.setChecked(true);
                        } else if (bean.getSex().equals("女")) {
                            rbWoman.setChecked(true);
                        }
                        // The radio buttons are locked whenever sex is non-empty, even if it is
                        // neither 男 nor 女 and neither button was checked.
                        rbMan.setClickable(false);
                        rbWoman.setClickable(false);
                        //性别不能修改
                    }
                    if (!bean.getBirthday().isEmpty()) {//生日
                        tvTime.setText(bean.getBirthday());
                        rlBornTime.setClickable(false);//不能修改
                    }
                    if (!bean.getWenhuachengduName().isEmpty()) {//文化程度
                        tvEducation.setText(bean.getWenhuachengduName());
                        // Setting the id here lets edit-mode submission pass its education check
                        // without reopening the picker.
                        jiaoyu_id = bean.getWenhuachengduId();//文化id
                    }
                    if (!bean.getZhiye().isEmpty()) {
                        edOccupation.setText(bean.getZhiye());//职业
                    }
                    if (!bean.getMinzuName().isEmpty()) {
                        tvNation.setText(bean.getMinzuName());//民族
                        rlNation.setClickable(false);
                    }
                    if (!bean.getGuojiName().isEmpty()) {
                        tvCountry.setText(bean.getGuojiName());//国籍
                        rlCountry.setClickable(false);
                    }
                    if (!bean.getZhuzhi().isEmpty()) {
                        tvAddress.setText(bean.getZhuzhi());//住址地址
                    }
                    if (!bean.getAddress().isEmpty()) {
                        edDetailAddress.setText(bean.getAddress());//详细地址
                    }
                    if (!bean.getPhone1().isEmpty()) {
                        edPhoneOne.setText(bean.getPhone1());//紧急联系人手机
                    }
                    if (!bean.getPhone2().isEmpty()) {
                        edPhoneTwo.setText(bean.getPhone2());
                    }
                    if (!bean.getPhone3().isEmpty()) {
                        edPhoneThree.setText(bean.getPhone3());
                    }
                    // The loaded photos only fill the preview slots; zheng, fan, renlian and ercun
                    // stay empty because edit mode never sends photos.
                    if (!bean.getIdCardZheng().isEmpty()) {
                        //身份证正面
                        imgIcon1.setVisibility(View.GONE);
                        imgZheng.setBackgroundResource(R.drawable.img_shape_touming);
                        Glide.with(mContext).load(bean.getIdCardZheng()).into(imgZheng);
                        imgZheng.setClickable(false);//不能修改
                    }
                    if (!bean.getIdCardFan().isEmpty()) {
                        //身份证反面
                        imgIcon2.setVisibility(View.GONE);
                        imgFan.setBackgroundResource(R.drawable.img_shape_touming);
                        Glide.with(mContext).load(bean.getIdCardFan()).into(imgFan);
                        imgFan.setClickable(false);//不能修改
                    }
                    if (!bean.getRenlian().isEmpty()) {
                        //人脸识别
                        imgIcon3.setVisibility(View.GONE);
                        imgRenlian.setBackgroundResource(R.drawable.img_shape_touming);
                        Glide.with(mContext).load(bean.getRenlian()).into(imgRenlian);
                        imgRenlian.setClickable(false);//不能修改
                    }
                    if (!bean.getErcunImg().isEmpty()) {
                        //二寸照片
                        imgIcon4.setVisibility(View.GONE);
                        imgErcun.setBackgroundResource(R.drawable.img_shape_touming);
                        Glide.with(mContext).load(bean.getErcunImg()).into(imgErcun);
                        imgErcun.setClickable(false);//不能修改
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn, R.id.rl_born_time, R.id.rl_education, R.id.rl_nation, R.id.img_zheng, R.id.img_fan, R.id.img_renlian, R.id.img_ercun, R.id.rl_country, R.id.rl_address, R.id.ll_back, R.id.img})
    public void onViewClicked(View view) {
        // Dispatches every bound click; the back control closes the screen without saving.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn:
                //完善资料
                if (member.equals("1")) {
                    // Edit-mode save: the four checks run in order and the first missing value
                    // shows a toast and stops; only when all pass is the reduced field set posted,
                    // and the screen closes on result "0".
                    Map<String, String> mp = new HashMap<>();
                    if (jiaoyu_id.isEmpty()) {
                        ToastUtils.showTextToas(mContext, "请选择文化");
                    } else if (edOccupation.getText().toString().isEmpty()) {
                        ToastUtils.showTextToas(mContext, "请输入职业");
                    } else if (tvAddress.getText().toString().isEmpty()) {
                        ToastUtils.showTextToas(mContext, "请选择住址");
                    } else if (edPhoneOne.getText().toString().isEmpty()) {
                        ToastUtils.showTextToas(mContext, "请输入联系手机号1");
                    } else {
                        mp.put("uid", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
                        mp.put("wenhuachengduId", jiaoyu_id);//文化id
                        mp.put("zhiye", edOccupation.getText().toString());//职业
                        mp.put("zhuzhi", tvAddress.getText().toString());//住址
                        mp.put("address", edDetailAddress.getText().toString());//详细地址
                        mp.put("phone1", edPhoneOne.getText().toString());//紧急联系人1
                        mp.put("phone2", edPhoneTwo.getText().toString());//紧急联系人2
                        mp.put("phone3", edPhoneThree.getText().toString());//紧急联系人3
                        msg.updateZiliao(mp, new ReturnMessage() {
                            @Override
                            public void returnJson(JsonObject s) {
                                CommenBean bean = new Gson().fromJson(s.toString(), CommenBean.class);
                                if (bean.getResult().equals("0")) {
                                    ToastUtils.showTextToas(mContext, "修改成功");
                                    finish();
                                }
                            }
                        });
                    }
                } else {
                    // New-member path: the loading dialog stays up while verifyOcridcard asks the
                    // server to check both ID photos, and on success ifTextNull validates and
                    // posts everything.
                    dialog.showLoading("正在加载中");
                    verifyOcridcard();
                }
                break;
            case R.id.rl_born_time:
                //出生时间
                KeyboardUtil.hideKeyboard(this);
                // A new time picker is built on every tap, and the chosen date is shown through
                // getTime, for example 1990年05月01日.
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvTime.setText(getTime(date));
                    }
                })
                        .build();
                pvTime.show();
                break;
            case R.id.rl_education:
                //教育
                KeyboardUtil.hideKeyboard(this);
                // The picker stays null until getToEducation answers with result "0", so a tap
                // before that does nothing.
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.rl_nation:
                //民族
                KeyboardUtil.hideKeyboard(this);
                // The nation list is fetched on every tap, and the popup opens only when the
                // server answers with result "0".
                msg.getToMinZu(new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject s) {
                        MinZuBean bean = new Gson().fromJson(s.toString(), MinZuBean.class);
                        if (bean.getResult().equals("0")) {
                            showPopupWindow(bean);
                        }
                    }
                });
                break;
            case R.id.rl_country:
                //国籍
                KeyboardUtil.hideKeyboard(this);
                if (pvOptions2 != null) {
                    pvOptions2.show();
                }
                break;
            case R.id.rl_address:
                //住址
                showPickerView(tvAddress);
                break;
            case R.id.img:
                //点击协议
                isSelect = !isSelect;
                if (isSelect) {
                    img.setBackgroundResource(R.mipmap.xieyi_ture);
                } else {
                    img.setBackgroundResource(R.mipmap.xieyi_false);
                }
                break;
            case R.id.img_zheng:
                type = "1";
                selectUicon();
                break;
            case R.id.img_fan:
                type = "2";
                selectUicon();
                break;
            case R.id.img_renlian:
                // The face slot needs the name and ID number first, because Renliancard sends both
                // with the photo for verification.
                if (edName.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(mContext, "请输入真实姓名");
                } else if (edCard.getText().toString().isEmpty()) {
                    ToastUtils.showTextToas(mContext, "请输入身份证号");
                } else {
                    type = "3";
                    selectUicon();
                }
                break;
            case R.id.img_ercun:
                type = "4";
                selectUicon();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            switch (type) {
                case "1"://正
                    // getLoacalBitmap returns null when the file cannot be opened, which leaves
                    // the slot without an image while the placeholder is still hidden.
                    imgZheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getRealPath()));
                    imgIcon1.setVisibility(View.GONE);
                    imgZheng.setBackgroundResource(R.drawable.img_shape_touming);
                    break;
                case "2"://反
                    imgFan.setImageBitmap(getLoacalBitmap(selectList.get(0).getRealPath()));
                    imgIcon2.setVisibility(View.GONE);
                    imgFan.setBackgroundResource(R.drawable.img_shape_touming);
                    break;
                case "3"://人脸
                    imgRenlian.setImageBitmap(getLoacalBitmap(selectList.get(0).getRealPath()));
                    imgIcon3.setVisibility(View.GONE);
                    imgRenlian.setBackgroundResource(R.drawable.img_shape_touming);
                    break;
                case "4"://二寸
                    imgErcun.setImageBitmap(getLoacalBitmap(selectList.get(0).getRealPath()));
                    imgIcon4.setVisibility(View.GONE);
                    imgErcun.setBackgroundResource(R.drawable.img_shape_touming);
                    break;
            }
            showSelectPic(selectList);
        }
    }

    /*
     * 选中的文件
     * */
    private void showSelectPic(List<LocalMedia> list) {
        fileList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // 判断是否大于Android 10
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //大于或等于10.0
                String path = list.get(i).getAndroidQToPath();
                //压缩
                newPath = BitmapUtil.compressImage(path);
            } else {
                //小于10.0
                String path = list.get(i).getRealPath();
                //压缩
                newPath = BitmapUtil.compressImage(path);
            }
            // The file is created from the compressed copy, not from the picked original.
            File file = new File(newPath);
            fileList.add(file);
        }
        // Upload starts right away, so the slot URL is filled only after the server answers.
        addimg();
    }

    /*
     * 上传图片
     * */
    private void addimg() {
        final String uploadType = type;
        msg.addimg(fileList, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject s) {
                // A result other than "0" leaves the slot's previous URL, or empty string,
                // unchanged even though the preview already shows the new picture.
                UpPictureBean bean = new Gson().fromJson(s.toString(), UpPictureBean.class);
                if (bean.getResult().equals("0")) {
                    // The slot is chosen by type as it stood when the upload started, so a later
                    // pick for another slot does not move this picture.
                    switch (uploadType) {
                        case "1"://正
                            zheng = bean.getObject();
                            Log.e("回显zheng", s.toString());
                            break;
                        case "2"://反
                            fan = bean.getObject();
                            Log.e("回显fan", s.toString());
                            break;
                        case "3"://人脸
                            renlian = "";
                            Log.e("回显renlian", s.toString());
                            // renlian stays empty while the upload URL is sent for face verification,
                            // which stores it only on success, so an unverified or pending face
                            // photo leaves renlian empty and ifTextNull blocks submission.
                            Renliancard(bean.getObject());//验证
                            break;
                        case "4"://二寸
                            ercun = bean.getObject();
                            Log.e("回显ercun", s.toString());
                            break;
                    }
                }
            }
        });
    }

    //人脸识别
    public void Renliancard(String resluts) {
        Map<String, String> mp = new HashMap<>();
        mp.put("idcard", edCard.getText().toString());
        mp.put("name", edName.getText().toString());
        // The image comes from the original picked file, not the compressed copy, preferring the
        // Android 10+ copy path, then the real path, then the plain path.
        if (StringUtils.isNotEmpty(selectList.get(0).getAndroidQToPath())) {
            {
                mp.put("base64Str", imageToBase64(selectList.get(0).getAndroidQToPath()));
            }
        } else if (StringUtils.isNotEmpty(selectList.get(0).getRealPath())) {
            {
                mp.put("base64Str", imageToBase64(selectList.get(0).getRealPath()));
            }
        } else {
            mp.put("base64Str", imageToBase64(selectList.get(0).getPath()));
        }
        msg.idfaceIdentity(mp, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject s) {
                CommenBean bean = new Gson().fromJson(s.toString(), CommenBean.class);
                // Only result "0" stores the URL; any other answer leaves renlian empty and asks
                // for a proper face photo, which keeps ifTextNull from submitting.
                if (bean.getResult().equals("0")) {
                    renlian = resluts;
                } else {
                    renlian = "";
                    ToastUtils.showTextToas(mContext, "验证失败,请选择正确的人脸照");
                }
            }
        });
    }

    //选择图片
    public void selectUicon() {
        // Opens the gallery with camera access for exactly one image, without preview or crop and
        // with library compression; the result returns to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .previewImage(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //根据路径加载图片
    public static Bitmap getLoacalBitmap(String url) {
        // Decodes the whole file at full size; a missing file is caught and gives null, and an
        // undecodable file also gives null from BitmapFactory.
        try {
            FileInputStream fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    //证件识别
    public void verifyOcridcard() {
        // Both ID photo URLs must exist before the server check; a missing one closes the loading
        // dialog and shows the required-upload toast.
        if (zheng.isEmpty()) {
            dialog.dismiss();
            ToastUtils.showTextToas(mContext, "请上传必填信息");
        } else if (fan.isEmpty()) {
            dialog.dismiss();
            ToastUtils.showTextToas(mContext, "请上传必填信息");
        } else {
            msg.verifyOcridcard(zheng, fan, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject s) {
                    VerifyOcridcardBean bean = new Gson().fromJson(s.toString(), VerifyOcridcardBean.class);
                    // The loading dialog is closed in both branches, and ifTextNull shows its own
                    // dialog only if it goes on to post.
                    if (bean.getResult().equals("0")) {
                        dialog.dismiss();
                        ifTextNull();
                    } else {
                        dialog.dismiss();
                        ToastUtils.showTextToas(mContext, "请上传正确的身份证");
                    }
                }
            });
        }
    }

    //提交全部资料
    private void ifTextNull() {
        // Checks run in a fixed order and the first failure shows its toast and stops. Text fields
        // come first and the four photo URLs last; nation and nationality are checked through
        // their displayed names, while the posted values are minzu_id and guoji_id.
        if (edName.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请填写姓名");
        } else if (edCard.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请填写身份证号");
        } else if (!rbMan.isChecked() && !rbWoman.isChecked()) {
            ToastUtils.showTextToas(mContext, "请选择性别");
        } else if (tvTime.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择出生日期");
        } else if (tvEducation.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择文化程度");
        } else if (edOccupation.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入职业");
        } else if (tvNation.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择民族");
        } else if (tvCountry.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择国籍");
        } else if (tvAddress.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择住址");
        } else if (edPhoneOne.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入联系人手机号1");
        } else if (zheng.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请上传正确身份证正面");
        } else if (fan.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请上传正确身份证反面");
        } else if (renlian.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请上传人脸识别照");
        } else if (ercun.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请上传二寸免冠照片");
        } else {
            String sex = "";
            // Sex is sent as the label text of whichever radio button is checked; the check above
            // guarantees one of them is.
            if (rbMan.isChecked()) {
                sex = rbMan.getText().toString();
            } else {
                sex = rbWoman.getText().toString();
            }
            Map<String, String> mp = new HashMap<>();
            // The uid comes from shared preferences, with empty string as the default when it was
            // never stored.
            mp.put("uid", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
            mp.put("realName", edName.getText().toString());
            mp.put("usedName", edCengName.getText().toString());
            mp.put("idCard", edCard.getText().toString());
            mp.put("sex", sex);
            mp.put("huzhaohao", edHuzhao.getText().toString());
            mp.put("birthday", tvTime.getText().toString());
            mp.put("wenhuachengduId", jiaoyu_id);
            mp.put("zhiye", edOccupation.getText().toString());
            mp.put("minzuId", minzu_id);
            mp.put("guojiId", guoji_id);
            mp.put("zhuzhi", tvAddress.getText().toString());
            mp.put("address", edDetailAddress.getText().toString());
            mp.put("phone1", edPhoneOne.getText().toString());
            mp.put("phone2", edPhoneTwo.getText().toString());
            mp.put("phone3", edPhoneThree.getText().toString());
            mp.put("idCardZheng", zheng);
            mp.put("idCardFan", fan);
            mp.put("renlian", renlian);
            mp.put("ercunImg", ercun);
            dialog.showLoading("正在加载中");
            msg.setUserInfo(mp, new ReturnMessage() {
                @Override
                public void returnJson(JsonObject s) {
                    CommenBean bean = new Gson().fromJson(s.toString(), CommenBean.class);
                    Log.e("结果", s.toString());
                    if (bean.getResult().equals("0")) {
                        dialog.dismiss();
                        // On result "0", an EventBus event with code 98 tells other subscribers
                        // the profile is complete, and the success popup is shown; any other
                        // result only closes the loading dialog.
                        EventBus.getDefault().post(new MessageEvent(98, null));
                        paysuccess();
                    } else {
                        dialog.dismiss();
                    }
                }
            });

        }
    }

    //教育、国籍选择器
    OptionsPickerView pvOptions;
    OptionsPickerView pvOptions2;

    //教育选择
    private void initOptionPicker() {
        // The names are added in the same order as bean's list, so the index options1 from the
        // picker maps back to the entry whose name and id are stored.
        msg.getToEducation(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject s) {
                MinZuBean bean = new Gson().fromJson(s.toString(), MinZuBean.class);
                if (bean.getResult().equals("0")) {
                    //条件选择器
                    pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            tvEducation.setText(bean.getDataList().get(options1).getName());
                            jiaoyu_id = bean.getDataList().get(options1).getId();//文化id
                        }
                    })
                            .setTextColorCenter(Color.BLACK)
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();
                    List<String> oList = new ArrayList<>();
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        oList.add(bean.getDataList().get(i).getName());
                    }
                    pvOptions.setPicker(oList);//一级选择器
                }
            }
        });
    }

    //国籍选择
    private void initOptionPicker2() {
        // Same pattern as initOptionPicker for the nationality list, writing tvCountry and
        // guoji_id.
        msg.getToCountry(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject s) {
                MinZuBean bean = new Gson().fromJson(s.toString(), MinZuBean.class);
                if (bean.getResult().equals("0")) {
                    //条件选择器
                    pvOptions2 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            tvCountry.setText(bean.getDataList().get(options1).getName());
                            guoji_id = bean.getDataList().get(options1).getId();//国籍id
                        }
                    })
                            .setTextColorCenter(Color.BLACK)
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();
                    List<String> oList = new ArrayList<>();
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        oList.add(bean.getDataList().get(i).getName());
                    }
                    pvOptions2.setPicker(oList);//一级选择器
                }
            }
        });

    }

    //民族选择
    private void showPopupWindow(MinZuBean bean) {
        // 利用layoutInflater获得View
        View view = LayoutInflater.from(this).inflate(R.layout.pop_minzu_window, null);
        // A focusable bottom popup lists the nations in a four-column grid, and the window behind
        // is dimmed to 0.8 until mDismissListener restores it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        // 将PopupWindow显示在指定位置
        popupWindow.showAtLocation((View) findViewById(R.id.btn), Gravity.BOTTOM, 0, 0);
        // 消失时恢复背景透明度
        popupWindow.setOnDismissListener(mDismissListener);
        TipsUtils.setBackgroundAlpha(this, 0.8f);

        RecyclerView rv = view.findViewById(R.id.rv);
        //设置布局管理器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL);
        MinZuAdapter adapter = new MinZuAdapter(R.layout.minzu_list_item, bean.getDataList());
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list given to the adapter, so the shown name and
                // the stored id always belong to one entry.
                tvNation.setText(bean.getDataList().get(position).getName());
                minzu_id = bean.getDataList().get(position).getId();//民族id
                popupWindow.dismiss();
            }
        });

        //取消
        TextView tv_no = view.findViewById(R.id.tv_no);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    //popwondow消失监听
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            TipsUtils.setBackgroundAlpha(CompleteMemberActivity.this, 1.0f);
        }
    };

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats with zero-padded month and day, so 2 January 2000 becomes 2000年01月02日.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    //省市区数据
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set by mHandler on LOAD_SUCCESS; being static, it keeps its value across instances of this
     * activity.
     */
    private static boolean isLoaded = false;

    //住址选择
    private void showPickerView(final TextView tv) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                tx += " " + (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "");

                tx += " " + (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "");
                tx += " ";
                tv.setText(tx);
            }
        })
                //设置标题
                .setTitleText("籍贯选择")
                //设置分割线颜色
                .setDividerColor(Color.BLACK)
                // 设置选项文字颜色
                .setTextColorCenter(Color.BLACK)
                //设置字体大小
                .setContentTextSize(18)
                .build();
        //加载数据
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void initJsonData() {//解析数据
        // Runs on the worker thread: reads province.json from assets, parses it, and replaces the
        // province list.
        String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */

        options1Items = jsonBean;

        // City and area lists are appended once per province in the same order, so index i lines
        // up across all three lists; appending relies on this running only once per instance.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // The success message is posted to mHandler, which runs it on the thread that created the
        // handler.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);


    }

    /**
     * Parses a JSON array one object at a time with Gson; on any exception it posts LOAD_FAILED
     * and returns the entries parsed so far, which is an empty list for empty or unreadable input.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it uses that
     * thread's looper and receives messages posted from the worker thread there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };


    /**
     * Replaced by a new Timer each time a number watcher fires; the server callbacks cancel
     * whichever timer the field holds at that moment. DELAY is the wait between reaching full
     * length and the server check.
     */
    private Timer timer = new Timer();
    private final long DELAY = 1500; // in ms
    //完善成功提示框
    public void paysuccess() {
        // Success popup centred over the whole window; it does not take focus, and its button
        // closes it, restores opacity and finishes the activity.
        TipsUtils.setBackgroundAlpha(this, 0.8f);
        // 利用layoutInflater获得View
        View view = LayoutInflater.from(this).inflate(R.layout.pay_success_window_layout, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow不获取焦点
        popupWindow.setFocusable(false);
        popupWindow.setContentView(view);
        popupWindow.setOnDismissListener(mDismissListener);
        // 将PopupWindow显示在指定位置
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // 消失时恢复背景透明度
        popupWindow.setOnDismissListener(mDismissListener);
        TextView tv_welcome = view.findViewById(R.id.tv_welcome);
        TextView tv_content = view.findViewById(R.id.tv_content);
        Button btn_success = view.findViewById(R.id.btn_success);
        tv_welcome.setText("已完善");
        tv_content.setVisibility(View.VISIBLE);
        btn_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                TipsUtils.setBackgroundAlpha(CompleteMemberActivity.this, 1.0f);
                finish();
            }
        });
    }

    /**
     * 将图片转换成Base64编码的字符串
     *
     */
    public static String imageToBase64(String path) {
        // A null or empty path gives null, which is then put in the request unchanged.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        // Reads the file into a buffer sized by available() with a single read, then
        // Base64-encodes the buffer; any exception is printed and leaves the result null, and the
        // stream is closed in every case.
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //读入数组
            is.read(data);
            //Base64编码
            result = Base64.encodeToString(data, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                    is = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

}
