/*
 * Shows the full read-only detail of one will, bequest or bequest-support agreement record and
 * offers the next step for it. initView reads the launch extras (record type, review state, record
 * id), relabels the headings for the type and points the bottom button at the action that fits the
 * state. It then picks the record id and asks the server for the record, filling the person fields
 * and the heir, contact, relative, photo and inquirer lists from the reply. A non-empty
 * will_dengji preference marks the preview-before-submit path: it retitles the page and lets the
 * submit click send the record for audit and show a popup that closes the screen; onDestroy clears
 * that flag. The state actions that reopen registration pass the record id and type through
 * preferences, not through extras.
 */
package com.example.guominyizhuapp.activity.will.register;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.adapter.AllPictureSixListAdapter;
import com.example.guominyizhuapp.activity.will.register.adapter.AllWillResultFiveListAdapter;
import com.example.guominyizhuapp.activity.will.register.adapter.AllWillResultFourListAdapter;
import com.example.guominyizhuapp.activity.will.register.adapter.AllWillResultTenAdapter;
import com.example.guominyizhuapp.activity.will.register.adapter.AllWillResultThreeListAdapter;
import com.example.guominyizhuapp.activity.will.register.bean.AllWillResultBean;
import com.example.guominyizhuapp.activity.will.register.bean.WillThreeBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.TipsUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the bound views for the two person sections, the list sections and the state bar, plus the
 * ids, type, state and media addresses read while the screen loads.
 */
public class AllWillResultActivity extends BaseActivity {

    @BindView(R.id.tv_item_one_guanxi)
    TextView tv_item_one_guanxi;
    /**
     * Tip bar that every handled review state makes visible, with the state's message in
     * tvWillText.
     */
    @BindView(R.id.r1)
    RelativeLayout r1;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.tv_will_text)
    TextView tvWillText;
    /**
     * Row holding the bottom button; only state "1" hides it, so nothing can be pressed while the
     * audit is pending.
     */
    @BindView(R.id.lin_btn)
    LinearLayout linBtn;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.img_set)
    ImageView imgSet;
    /**
     * Reassigned before each list is set up, because one layout manager can serve only one
     * RecyclerView at a time.
     */
    LinearLayoutManager manager;
    @BindView(R.id.rv_three)
    RecyclerView rvThree;
    @BindView(R.id.rv_four)
    RecyclerView rvFour;
    @BindView(R.id.rv_five)
    RecyclerView rvFive;
    @BindView(R.id.rv_six)
    RecyclerView rvSix;
    @BindView(R.id.img_voice_seven)
    RoundedImageView imgVoiceSeven;
    @BindView(R.id.img_video_eight)
    RoundedImageView imgVideoEight;
    @BindView(R.id.tv_item_six_title)
    TextView tv_item_six_title;
    @BindView(R.id.tv_item_seven_title)
    TextView tv_item_seven_title;
    @BindView(R.id.tv_item_eight_title)
    TextView tv_item_eight_title;
    @BindView(R.id.img_video_seven)
    RoundedImageView imgVideoSeven;
    @BindView(R.id.rv_nine)
    RecyclerView rvNine;
    @BindView(R.id.rv_ten)
    RecyclerView rvTen;
    @BindView(R.id.tv_name_one)
    TextView tvNameOne;
    @BindView(R.id.tv_ceng_name_one)
    TextView tvCengNameOne;
    @BindView(R.id.tv_card_one)
    TextView tvCardOne;
    @BindView(R.id.tv_sex_one)
    TextView tvSexOne;
    @BindView(R.id.tv_huzhao_one)
    TextView tvHuzhaoOne;
    @BindView(R.id.tv_country_one)
    TextView tvCountryOne;
    @BindView(R.id.tv_detail_address_one)
    TextView tvDetailAddressOne;
    @BindView(R.id.img_zheng_one)
    ImageView imgZhengOne;
    @BindView(R.id.img_fan_one)
    ImageView imgFanOne;
    @BindView(R.id.tv_phone_one_1)
    TextView tvPhoneOne1;
    @BindView(R.id.tv_phone_one_2)
    TextView tvPhoneOne2;
    @BindView(R.id.tv_phone_one_3)
    TextView tvPhoneOne3;
    @BindView(R.id.tv_guanxi_one)
    TextView tvGuanxiOne;
    //被继承人信息
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    @BindView(R.id.tv_sex_two)
    TextView tvSexTwo;
    @BindView(R.id.tv_born_two)
    TextView tvBornTwo;
    @BindView(R.id.tv_minzu_two)
    TextView tvMinzuTwo;
    @BindView(R.id.tv_jiguan_two)
    TextView tvJiguanTwo;
    @BindView(R.id.tv_wenhua_two)
    TextView tvWenhuaTwo;
    @BindView(R.id.tv_zhiye_two)
    TextView tvZhiyeTwo;
    @BindView(R.id.tv_guoji_two)
    TextView tvGuojiTwo;
    @BindView(R.id.tv_address_two)
    TextView tvAddressTwo;
    @BindView(R.id.tv_detail_address_two)
    TextView tvDetailAddressTwo;
    @BindView(R.id.tv_card_two)
    TextView tvCardTwo;
    @BindView(R.id.tv_phone_two)
    TextView tvPhoneTwo;
    @BindView(R.id.tv_guanxi_two)
    TextView tvGuanxiTwo;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Success popup built by paysuccess; kept in a field so the popup's button can dismiss it.
     */
    PopupWindow popupWindow;

    AllWillResultThreeListAdapter adapter_three;
    AllWillResultFourListAdapter adapter_four;
    AllWillResultFiveListAdapter adapter_five;
    AllPictureSixListAdapter adapter_six;
    /**
     * The six and nine sections both show plain image address lists, so they share one adapter
     * class.
     */
    AllPictureSixListAdapter adapter_nine;
    AllWillResultTenAdapter adapter_ten;
    /**
     * Server gateway; each call reports its reply as a JsonObject through a ReturnMessage
     * callback.
     */
    GetReturnMsg msg = new GetReturnMsg();

    /**
     * Review state from the extras; stays "" when the activity starts without extras, and then no
     * state action is set up.
     */
    private String state = "";
    /**
     * "1" will, "2" bequest, "3" bequest-support agreement; picks headings, list labels and the
     * type saved for re-registration.
     */
    private String will_type = "";
    /**
     * Record id passed in by the caller; when non-empty it beats the id stored in preferences.
     */
    private String all_yid = "";
    /**
     * Media addresses saved from the reply while the thumbnails load.
     */
    private String video_url_seven = "";
    private String voice_url_seven = "";
    private String video_url_eight = "";
    /**
     * Id actually used for the detail request and for submitAudit, resolved in initView.
     */
    private String yizhuId = "";
    /**
     * Undoes the window dimming set in paysuccess, however the popup is closed.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            TipsUtils.setBackgroundAlpha(AllWillResultActivity.this, 1.0f);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_all_will_result;
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    /**
     * Nothing to do here; all reading and loading is done in initView.
     */
    @Override
    protected void initData() {

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        Bundle bundle = getIntent().getExtras();
        // With no extras, state and type stay "", so neither the relabelling nor the state switch
        // runs and the id comes only from preferences.
        if (bundle != null) {
            state = bundle.getString("will_type_state");
            will_type = bundle.getString("will_type");

            all_yid = bundle.getString("all_yid");


            // Type "1" sets its own headings; types "2" and "3" share the bequest wording and
            // differ only in the page title.
            if (will_type.equals("1"))   //遗嘱
            {
                tvTittle.setText("遗嘱详情");
                tv_item_one_guanxi.setText("与遗嘱人关系:");
                tv.setText("遗嘱人信息");
                tv_item_six_title.setText("纸质遗嘱上传");
                tv_item_seven_title.setText("遗嘱朗读");
                tv_item_eight_title.setText("遗嘱录像签字");
            } else if (will_type.equals("2"))  //遗赠
            {
                tvTittle.setText("遗赠详情");
                tv_item_one_guanxi.setText("与遗赠人关系:");
                tv_item_six_title.setText("纸质遗赠上传");
                tv_item_seven_title.setText("遗赠朗读");
                tv.setText("遗赠人信息");
                tv_item_eight_title.setText("遗赠录像签字");
            } else if (will_type.equals("3")) //遗赠抚养协议
            {
                tvTittle.setText("遗赠抚养协议登记详情");
                tv_item_one_guanxi.setText("与遗赠人关系:");
                tv.setText("遗赠人信息");
                tv_item_six_title.setText("纸质遗赠上传");
                tv_item_seven_title.setText("遗赠朗读");
                tv_item_eight_title.setText("遗赠录像签字");
            }

            // The preview flag replaces any type title and uses a smaller text size, likely to fit
            // the longer text.
            if (!SpUtils.getInstance().getString(SpKeyBean.will_dengji, "").isEmpty()) {
                tvTittle.setText("提交并预览");
                tvTittle.setTextSize(18);
            }


            // Each case shows the tip bar with a message. Cases 2 to 6 also give the button a new
            // caption and click action.
            if (!state.isEmpty()) {
                switch (state) {

                    case "1":
                        r1.setVisibility(View.VISIBLE);
                        tvWillText.setText("温馨提示：尊敬的用户您好，请耐心等待平台审核");
                        linBtn.setVisibility(View.GONE);
                        break;
                    case "2":
                        r1.setVisibility(View.VISIBLE);
                        tvWillText.setText("温馨提示：尊敬的用户您好，您提交的资料已通过平台审核，请尽快寄送资料");
                        btnSubmit.setText("寄送资料");
                        // A view keeps one click listener, so this replaces any listener the
                        // button had before, including the submit handling in onViewClicked.
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Adds the send type and record id to the same extras bundle this
                                // screen was started with, then forwards that bundle.
                                bundle.putString("type", "1");
                                bundle.putString("will_type_yid", all_yid);
                                startActivity(SendMsgActivity.class, bundle);
                            }
                        });
                        break;
                    case "3":
                        r1.setVisibility(View.VISIBLE);
                        tvWillText.setText("温馨提示：不通过");
                        btnSubmit.setText("去修改");
                        btnSubmit.setBackgroundResource(R.drawable.btn_shape_detail);
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Rejected record: the server is asked to reopen it for editing.
                                // Only a result of "0" moves on; any other result does nothing.
                                msg.notThroughGoUpdate(all_yid, new ReturnMessage() {
                                    @Override
                                    public void returnJson(JsonObject object) {
                                        String json = object.toString();
                                        CommenBean bean = new Gson().fromJson(json, CommenBean.class);
                                        if (bean.getResult().equals("0")) {
                                            // The registration screen is started with no extras,
                                            // so the record id and type go through preferences for
                                            // it to read.
                                            SpUtils.getInstance().putString(SpKeyBean.id, all_yid);
                                            SpUtils.getInstance().putString(SpKeyBean.will_type, will_type);
                                            startActivity(WillRegisterActivity.class);
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    // States "4" and "5" share one message and both open the logistics screen with
                    // the original extras.
                    case "4":
                    case "5":
                        r1.setVisibility(View.VISIBLE);
                        tvWillText.setText("温馨提示:资料已寄送，请耐心等待平台收货");
                        btnSubmit.setText("查看物流");
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(LogisticsActivity.class, bundle);
                            }
                        });
                        break;
                    case "6":
                        r1.setVisibility(View.VISIBLE);
                        tvWillText.setText("温馨提示：尊敬的用户您好，您提交的资料已生效");
                        btnSubmit.setText("变更信息");
                        btnSubmit.setBackgroundResource(R.drawable.btn_shape_detail2);
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Record in effect: the server opens a change and returns an id.
                                // Unlike the rejected case, that returned id is stored rather than
                                // all_yid, and a failure shows the server's note.
                                msg.changeYizhuInfo(all_yid, new ReturnMessage() {
                                    @Override
                                    public void returnJson(JsonObject object) {
                                        String json = object.toString();
                                        WillThreeBean bean = new Gson().fromJson(json, WillThreeBean.class);
                                        if (bean.getResult().equals("0")) {
                                            SpUtils.getInstance().putString(SpKeyBean.id, bean.getYizhuId());
                                            SpUtils.getInstance().putString(SpKeyBean.will_type, will_type);
                                            Log.e(">>>>>yid", bean.getYizhuId());
                                            Log.e(">>>>>will_type", will_type);
                                            startActivity(WillRegisterActivity.class);
                                        } else {
                                            ToastUtils.showTextToas(mContext, bean.getResultNote());
                                        }
                                    }
                                });
                            }
                        });
                        break;
                }
            }
        }

        // Id resolution: stored id "12" with extra "30" gives "30"; stored "12" with empty extra
        // gives "12"; both empty sends "".
        if (!SpUtils.getInstance().getString(SpKeyBean.id, "").isEmpty()) {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.id, "");
        }

        if (!all_yid.isEmpty()) {
            yizhuId = all_yid;
        }

        // Loads the whole record and fills the page from the reply; the result is applied only
        // when the reply result is "0".
        msg.OverLookWillInfo(yizhuId, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                String json = object.toString();
                AllWillResultBean bean = new Gson().fromJson(json, AllWillResultBean.class);
                if (bean.getResult().equals("0")) {
                    // The first person section is filled only when its real name is present;
                    // otherwise its fields keep their layout defaults.
                    if (!bean.getDrealName().isEmpty()) {
                        tvNameOne.setText(bean.getDrealName());
                        tvCengNameOne.setText(bean.getDusedName());
                        tvCardOne.setText(bean.getDidCard());
                        tvHuzhaoOne.setText(bean.getDhuzhaohao());
                        tvSexOne.setText(bean.getDsex());
                        tvCountryOne.setText(bean.getDguojiName());
                        tvDetailAddressOne.setText(bean.getDzhuzhi());
                        Glide.with(mContext).load(bean.getDidCardZheng()).into(imgZhengOne);
                        Glide.with(mContext).load(bean.getDidCardFan()).into(imgFanOne);
                        tvPhoneOne1.setText(bean.getDphone1());
                        tvPhoneOne2.setText(bean.getDphone2());
                        tvPhoneOne3.setText(bean.getDphone3());
                        tvGuanxiOne.setText(bean.getDyizhurenGuanxiName());
                    }
                    // Same rule for the second person section, gated on its name.
                    if (!bean.getYname().isEmpty()) {
                        tvNameTwo.setText(bean.getYname());
                        tvSexTwo.setText(bean.getYsex());
                        tvBornTwo.setText(bean.getYbirthday());
                        tvMinzuTwo.setText(bean.getYminzuName());
                        tvJiguanTwo.setText(bean.getYjiguan());
                        tvWenhuaTwo.setText(bean.getYwenhuachengduName());
                        tvZhiyeTwo.setText(bean.getYzhiye());
                        tvGuojiTwo.setText(bean.getYguojiName());
                        tvAddressTwo.setText(bean.getYzhuzhi());
                        tvDetailAddressTwo.setText(bean.getYaddress());
                        tvCardTwo.setText(bean.getYidCard());
                        tvPhoneTwo.setText(bean.getYphone());
                        tvGuanxiTwo.setText(bean.getYyizhurenGuanxiName());
                    }

                    // Each heir item gets a section heading for the record type. For a type
                    // outside 1 to 3 the items keep the name the server sent.
                    if (bean.getJichengren() != null) {
                        for (int i = 0; i < bean.getJichengren().size(); i++) {
                            if (will_type.equals("1")) {
                                bean.getJichengren().get(i).setPname("继承人信息");
                            } else if (will_type.equals("2")) {
                                bean.getJichengren().get(i).setPname("受赠人信息");
                            } else if (will_type.equals("3")) {
                                bean.getJichengren().get(i).setPname("受遗人信息");
                            }

                        }
                        // The adapter is built on the bean's list, so the headings set just above
                        // are what it shows.
                        adapter_three = new AllWillResultThreeListAdapter(R.layout.all_three_item, bean.getJichengren());
                        // Setting nested scrolling off below means the list passes its scroll
                        // gestures to its parent instead of scrolling on its own.
                        manager = new LinearLayoutManager(mContext);
                        rvThree.setLayoutManager(manager);
                        rvThree.setAdapter(adapter_three);
                        rvThree.setNestedScrollingEnabled(false);
                    }
                    // Emergency contacts get the same heading whatever the type; the three
                    // branches only differ when the type is outside 1 to 3, where the heading is
                    // left unset.
                    if (bean.getJinjilianxiren() != null) {
                        for (int i = 0; i < bean.getJinjilianxiren().size(); i++) {
                            if (will_type.equals("1")) {
                                bean.getJinjilianxiren().get(i).setPname("紧急联系人信息");
                            } else if (will_type.equals("2")) {
                                bean.getJinjilianxiren().get(i).setPname("紧急联系人信息");
                            } else if (will_type.equals("3")) {
                                bean.getJinjilianxiren().get(i).setPname("紧急联系人信息");
                            }

                        }
                        adapter_four = new AllWillResultFourListAdapter(R.layout.all_three_item, bean.getJinjilianxiren());
                        manager = new LinearLayoutManager(mContext);
                        rvFour.setLayoutManager(manager);
                        rvFour.setAdapter(adapter_four);
                        rvFour.setNestedScrollingEnabled(false);
                    }
                    // Close relatives follow the same pattern, with one heading for all three
                    // types.
                    if (bean.getJinqinshu() != null) {
                        for (int i = 0; i < bean.getJinqinshu().size(); i++) {
                            if (will_type.equals("1")) {
                                bean.getJinqinshu().get(i).setPname("近亲属信息");
                            } else if (will_type.equals("2")) {
                                bean.getJinqinshu().get(i).setPname("近亲属信息");
                            } else if (will_type.equals("3")) {
                                bean.getJinqinshu().get(i).setPname("近亲属信息");
                            }

                        }
                        adapter_five = new AllWillResultFiveListAdapter(R.layout.all_three_item, bean.getJinqinshu());
                        manager = new LinearLayoutManager(mContext);
                        rvFive.setLayoutManager(manager);
                        rvFive.setAdapter(adapter_five);
                        rvFive.setNestedScrollingEnabled(false);
                    }
                    if (bean.getZhizhiwenjian() != null) {
                        // Copies the address list into a new ArrayList before giving it to the
                        // photo adapter.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < bean.getZhizhiwenjian().size(); i++) {
                            list.add(bean.getZhizhiwenjian().get(i));
                        }
                        adapter_six = new AllPictureSixListAdapter(mContext, list);
                        // Photos are laid out three per row.
                        manager = new GridLayoutManager(mContext, 3);
                        rvSix.setLayoutManager(manager);
                        rvSix.setAdapter(adapter_six);
                        rvSix.setNestedScrollingEnabled(false);
                    }

                    // The reading thumbnail is loaded only when its image address is non-empty;
                    // the video address is saved alongside it, and the audio address only when
                    // present.
                    if (!bean.getLangduMp4Img().isEmpty()) {
                        Glide.with(mContext).load(bean.getLangduMp4Img()).into(imgVideoSeven);
                        video_url_seven = bean.getLangduMp4();
                        if (!bean.getLangduMp3().isEmpty()) {
                            voice_url_seven = bean.getLangduMp3();
                        }
                    }
                    // The recording address is given to Glide as the thumbnail source and also
                    // saved.
                    if (!bean.getLuxiangMp4().isEmpty()) {
                        Glide.with(mContext).load(bean.getLuxiangMp4()).into(imgVideoEight);
                        video_url_eight = bean.getLuxiangMp4();
                    }
                    // Voucher images use the same copy-and-grid handling as the uploaded paper
                    // document.
                    if (bean.getPingzheng() != null) {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < bean.getPingzheng().size(); i++) {
                            list.add(bean.getPingzheng().get(i));
                        }
                        adapter_nine = new AllPictureSixListAdapter(mContext, list);
                        manager = new GridLayoutManager(mContext, 3);
                        rvNine.setLayoutManager(manager);
                        rvNine.setAdapter(adapter_nine);
                        rvNine.setNestedScrollingEnabled(false);
                    }

                    // Each inquirer gets the same fixed heading, with no type check.
                    if (bean.getChaxunren() != null) {
                        for (int i = 0; i < bean.getChaxunren().size(); i++) {
                            bean.getChaxunren().get(i).setPname("查询人");
                        }
                        adapter_ten = new AllWillResultTenAdapter(R.layout.all_ten_item, bean.getChaxunren());
                        manager = new LinearLayoutManager(mContext);
                        rvTen.setLayoutManager(manager);
                        rvTen.setAdapter(adapter_ten);
                        rvTen.setNestedScrollingEnabled(false);
                    }

                }
            }
        });


    }


    /**
     * Handles the bottom button and back. The media thumbnails are also bound here but fall to the
     * default branch.
     */
    @OnClick({R.id.ll_back, R.id.btn_submit, R.id.img_voice_seven, R.id.img_video_seven, R.id.img_video_eight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit: //提交
                // Submitting for audit happens only on the preview path marked by will_dengji;
                // without the flag the click does nothing.
                if (!SpUtils.getInstance().getString(SpKeyBean.will_dengji, "").isEmpty()) {
                    msg.submitAudit(yizhuId, new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject object) {
                            String json = object.toString();
                            CommenBean bean = new Gson().fromJson(json, CommenBean.class);
                            // A result of "0" shows the success popup, and its button closes this
                            // screen; any other result leaves the page as it is.
                            if (bean.getResult().equals("0")) {
                                //成功后允许退出弹出框
                                paysuccess();
                            }
                        }
                    });

                }

                break;
            case R.id.ll_back: //返回
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the preview flag, so the next opening of this screen shows the normal title and
        // ignores submit unless the flag is set again.
        SpUtils.getInstance().deleteKey(SpKeyBean.will_dengji);
    }


    /**
     * Dims the window to 0.8, shows a full-width popup at the centre and sets its success text;
     * its button closes the popup, restores full brightness and finishes the activity.
     */
    public void paysuccess() {
        // 设置背景色
        TipsUtils.setBackgroundAlpha(AllWillResultActivity.this, 0.8f);
        // The popup layout is inflated with no parent, so the popup sets its own size below.
        View view = LayoutInflater.from(AllWillResultActivity.this).inflate(R.layout.pay_success_window_layout, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-focusable popup does not take key events, so the back key reaches the activity and
        // not the popup.
        popupWindow.setFocusable(false);
        popupWindow.setContentView(view);
        popupWindow.setOnDismissListener(mDismissListener);
        // The decor view anchors the popup at the centre of the whole window.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(mDismissListener);
        TextView tv_welcome = view.findViewById(R.id.tv_welcome);
        TextView tv_content = view.findViewById(R.id.tv_content);
        Button btn_success = view.findViewById(R.id.btn_success);
        tv_welcome.setText("提交成功");
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText("您的资料已提交平台审核, 请耐心等待");
        btn_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing also fires mDismissListener, so full brightness is restored both
                // there and on the next line before the screen finishes.
                popupWindow.dismiss();
                TipsUtils.setBackgroundAlpha(AllWillResultActivity.this, 1.0f);
                finish();
            }
        });

    }
}
