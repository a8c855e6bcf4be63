/*
 * Collects a mediation request for two parties, each with name, sex, birth date, ethnicity,
 * nationality, region, detailed address, ID number and phone, plus the request items and the facts
 * and reasons, then copies every value into SpUtils and opens MediateRequestActivity. Region
 * choices come from the asset province.json, parsed on a worker thread that mHandler starts from
 * initView; the parsed lists are handed back to the main thread before showPickerView reads them.
 * Ethnicity and nationality lists are fetched through GetReturnMsg on each tap, and a complete
 * 18-character ID number is sent for verification after a delay. A notice-document URL and a
 * signature URL stored under SpKeyBean keys are read in onResume to enable submission and show the
 * signature, and both keys are deleted in onDestroy.
 */
package com.example.guominyizhuapp.activity.will.mediate;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.example.guominyizhuapp.activity.will.xintuo.TrustWriteActivity;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.bean.JsonBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.GetJsonDataUtil;
import com.example.guominyizhuapp.utlis.KeyboardUtil;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.TipsUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

/**
 * @des 诉讼调解
 */
public class MediateActivity extends BaseActivity {


    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.jicheng)
    TextView jicheng;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_qingqiu)
    TextView tvQingqiu;
    @BindView(R.id.r1)
    LinearLayout r1;
    @BindView(R.id.ed_name_one)
    EditText edNameOne;
    @BindView(R.id.rb_man_one)
    RadioButton rbManOne;
    @BindView(R.id.rb_woman_one)
    RadioButton rbWomanOne;
    @BindView(R.id.tv_born_time_one)
    TextView tvBornTimeOne;
    @BindView(R.id.rl_born_time_one)
    RelativeLayout rlBornTimeOne;
    @BindView(R.id.tv_minzu_one)
    TextView tvMinzuOne;
    @BindView(R.id.rl_minzu_one)
    RelativeLayout rlMinzuOne;
    @BindView(R.id.tv_guoji_one)
    TextView tvGuojiOne;
    @BindView(R.id.rl_guoji_one)
    RelativeLayout rlGuojiOne;
    @BindView(R.id.tv_address_one)
    TextView tvAddressOne;
    @BindView(R.id.rl_address_one)
    RelativeLayout rlAddressOne;
    @BindView(R.id.ed_detail_address_one)
    EditText edDetailAddressOne;
    @BindView(R.id.ed_card_one)
    EditText edCardOne;
    @BindView(R.id.ed_phone_one)
    EditText edPhoneOne;
    @BindView(R.id.ed_name_two)
    EditText edNameTwo;
    @BindView(R.id.rb_man_two)
    RadioButton rbManTwo;
    @BindView(R.id.rb_woman_two)
    RadioButton rbWomanTwo;
    @BindView(R.id.tv_born_time_two)
    TextView tvBornTimeTwo;
    @BindView(R.id.rl_born_time_two)
    RelativeLayout rlBornTimeTwo;
    @BindView(R.id.tv_minzu_two)
    TextView tvMinzuTwo;
    @BindView(R.id.rl_minzu_two)
    RelativeLayout rlMinzuTwo;
    @BindView(R.id.tv_guoji_two)
    TextView tvGuojiTwo;
    @BindView(R.id.rl_guoji_two)
    RelativeLayout rlGuojiTwo;
    @BindView(R.id.tv_address_two)
    TextView tvAddressTwo;
    @BindView(R.id.rl_address_two)
    RelativeLayout rlAddressTwo;
    @BindView(R.id.ed_detail_address_two)
    EditText edDetailAddressTwo;
    @BindView(R.id.ed_card_two)
    EditText edCardTwo;
    @BindView(R.id.ed_phone_two)
    EditText edPhoneTwo;
    @BindView(R.id.tv_liyou)
    TextView tvLiyou;
    @BindView(R.id.ed_request)
    EditText edRequest;
    @BindView(R.id.ed_because)
    EditText edBecause;
    @BindView(R.id.img_qianzi)
    ImageView imgQianzi;
    @BindView(R.id.btn_go_write)
    Button btnGoWrite;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.btn_ture)
    Button btnTure;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.btn_tijiao)
    Button btnTijiao;
    @BindView(R.id.lin_layout)
    LinearLayout linLayout;

    /**
     * Shared client for the three remote calls here: ID verification, the ethnicity list and the
     * country list; each call reports back through a ReturnMessage callback.
     */
    GetReturnMsg msg = new GetReturnMsg();
    //民族ID
    private String minzu_id_one = "";
    //国籍id
    private String guoji_id_one = "";
    //民族ID
    private String minzu_id_two = "";
    //国籍id
    private String guoji_id_two = "";
    //选择器
    OptionsPickerView pvOptions1;
    OptionsPickerView pvOptions2;
    OptionsPickerView pvOptions3;
    OptionsPickerView pvOptions4;
    //判断省市json是否解析完毕
    private static boolean isLoaded = false;
    //省级 数据
    private List<JsonBean> options1Items = new ArrayList<>();
    //市级 数据
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //区级 数据
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    //防抖动
    private Timer timer = new Timer();
    /**
     * Milliseconds between the ID field reaching 18 characters and the verification request being
     * sent.
     */
    private final long DELAY = 1500;
    //弹窗
    PopupWindow popupWindow;

    /**
     * Message codes handled by mHandler: LOAD_DATA starts the parsing thread, LOAD_SUCCESS marks
     * the region lists ready, and LOAD_FAILED is sent by parseData when the JSON cannot be read.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Holds the region-parsing thread; while it is non-null, a repeated LOAD_DATA message does not
     * start a second parse.
     */
    private Thread thread;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mediate;
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Applies the screen utility to the title bar layout before any text is set on it.
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("诉讼调解");
        tvTittle.setTextSize(18);
        // Submission starts disabled; only onResume turns it back on, once a notice-document URL
        // is stored under SpKeyBean.mediate_url_book.
        btnTijiao.setClickable(false);
        //启动线程解析地区
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Attaches one watcher per party's ID field; both follow the same steps and differ only in
     * which name and ID fields they read and write.
     */
    @Override
    protected void initData() {
        //监听甲方身份证输入
        edCardOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the exact length 18 triggers a check, so a 17-character entry sends
                // nothing, and deleting one character and typing it again schedules a fresh check.
                if (editable.length() == 18) {
                    // Each trigger creates its own Timer and stores it in the shared field, which
                    // the second party's watcher also writes; the cancel in the reply acts on
                    // whichever Timer the field holds when the reply arrives.
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The name is read when the task runs, 1500 ms after the 18th
                            // character, so a name typed during the delay is included in the
                            // request.
                            msg.verifyIdcard(editable.toString().trim(), edNameOne.getText().toString().trim(), new ReturnMessage() {
                                @Override
                                public void returnJson(JsonObject json) {
                                    CommenBean bean = new Gson().fromJson(json.toString(), CommenBean.class);
                                    // A result of "0" keeps the number in the field; any other
                                    // result empties it, and both cases show the server's note as
                                    // a toast.
                                    if (bean.getResult().equals("0")) {
                                        String trim = editable.toString().trim();
                                        edCardOne.setText(trim);
                                        ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    } else {
                                        // Emptying the field drops its length to 0, so the watcher
                                        // does not schedule another check for this input.
                                        edCardOne.setText("");
                                        ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    }
                                    // Cancelling ends the Timer's background thread once the reply
                                    // has been handled.
                                    timer.cancel();
                                }
                            });
                        }
                    }, DELAY);  //延时
                }
            }
        });
        //监听乙方身份证输入
        edCardTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same flow as the first party's watcher, but it reads the second party's name and
                // writes edCardTwo.
                if (editable.length() == 18) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            msg.verifyIdcard(editable.toString().trim(), edNameTwo.getText().toString().trim(), new ReturnMessage() {
                                @Override
                                public void returnJson(JsonObject json) {
                                    CommenBean bean = new Gson().fromJson(json.toString(), CommenBean.class);
                                    if (bean.getResult().equals("0")) {
                                        String trim = editable.toString().trim();
                                        edCardTwo.setText(trim);
                                        ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    } else {
                                        edCardTwo.setText("");
                                        ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    }
                                    timer.cancel();
                                }
                            });
                        }
                    }, DELAY);  //延时
                }
            }
        });
    }

    /**
     * One handler for every clickable control; the ID in the switch picks the action, and each
     * picker case hides the keyboard before opening so the soft keyboard does not cover the
     * picker.
     */
    @OnClick({R.id.btn_tijiao, R.id.btn_go_write, R.id.btn_ture, R.id.ll_back, R.id.rl_address_one, R.id.rl_address_two, R.id.rl_born_time_one, R.id.rl_born_time_two, R.id.rl_minzu_one, R.id.rl_minzu_two, R.id.rl_guoji_one, R.id.rl_guoji_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tijiao://提交
                // Submission runs the field checks first; the next screen opens only if every
                // check passes.
                ifTextNull();
                break;
            case R.id.btn_go_write://填写
                // Opens the writing screen with type "1" in its extras bundle.
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                startActivity(TrustWriteActivity.class, bundle);
                break;
            case R.id.btn_ture://告知书
                // Opens the notice screen; the URL that screen stores under mediate_url_book is
                // what onResume checks to enable submission.
                startActivity(MediateBookActivity.class);
                break;
            case R.id.ll_back://返回
                finish();
                break;
            case R.id.rl_address_one://甲方地址
                KeyboardUtil.hideKeyboard(this);
                // The same region picker serves both parties; the TextView passed in is the one
                // that receives the chosen text.
                showPickerView(tvAddressOne);
                break;
            case R.id.rl_address_two://乙方地址
                KeyboardUtil.hideKeyboard(this);
                showPickerView(tvAddressTwo);
                break;
            case R.id.rl_born_time_one://甲方出生日期
                KeyboardUtil.hideKeyboard(this);
                // The builder is created fresh on every tap and writes the chosen date, formatted
                // by getTime, into the first party's birth-date text.
                TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvBornTimeOne.setText(getTime(date));
                    }
                });
                TimePickerView build = builder.build();
                build.show();
                break;
            case R.id.rl_born_time_two://乙方出生日期
                KeyboardUtil.hideKeyboard(this);
                // Same as the first party's date picker, but the result goes to tvBornTimeTwo.
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvBornTimeTwo.setText(getTime(date));
                    }
                });
                TimePickerView timePickerView = timePickerBuilder.build();
                timePickerView.show();
                break;
            case R.id.rl_guoji_one://甲方国籍
                KeyboardUtil.hideKeyboard(this);
                // The argument selects the party whose name and ID are set when a country is
                // chosen: 1 for the first party, 2 for the second.
                getguoji(1);

                break;
            case R.id.rl_guoji_two://乙方国籍
                KeyboardUtil.hideKeyboard(this);
                getguoji(2);

                break;
            case R.id.rl_minzu_one://甲方民族
                KeyboardUtil.hideKeyboard(this);
                // The ethnicity list is fetched on every tap; the popup opens only when the result
                // is "0", and any other result closes nothing and shows nothing.
                msg.getToMinZu(new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject json) {
                        MinZuBean bean = new Gson().fromJson(json.toString(), MinZuBean.class);
                        if (bean.getResult().equals("0")) {
                            //更新数据
                            showPopupWindow(bean, 1);
                        }
                    }
                });
                break;
            case R.id.rl_minzu_two://乙方民族
                KeyboardUtil.hideKeyboard(this);
                // Same request as the first party's; the 2 passed to showPopupWindow sends the
                // selection to the second party's fields.
                msg.getToMinZu(new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject json) {
                        MinZuBean bean = new Gson().fromJson(json.toString(), MinZuBean.class);
                        if (bean.getResult().equals("0")) {
                            //更新数据
                            showPopupWindow(bean, 2);
                        }
                    }
                });
                break;
        }
    }

    //判断text是否为空
    private void ifTextNull() {
        // Checks run in a fixed order, first party, then second party, then request and reasons;
        // the first empty value shows its toast and stops, so only one message appears per tap.
        if (edNameOne.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请填写姓名");
            return;
        }
        if (!rbManOne.isChecked() && !rbWomanOne.isChecked()) {
            ToastUtils.showTextToas(mContext, "请选择性别");
            return;
        }
        if (tvBornTimeOne.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择出生日期");
            return;
        }
        // Ethnicity and nationality are checked by their stored IDs, not by the displayed text,
        // and those IDs are set only when an item is picked from a list.
        if (minzu_id_one.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择民族");
            return;
        }
        if (guoji_id_one.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择国籍");
            return;
        }
        if (tvAddressOne.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择住址");
            return;
        }
        if (edDetailAddressOne.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入详细地址");
            return;
        }
        if (edCardOne.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入身份证号");
            return;
        }
        if (edPhoneOne.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入手机号");
            return;
        }
        if (edNameTwo.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请填写姓名");
            return;
        }
        if (!rbManTwo.isChecked() && !rbWomanTwo.isChecked()) {
            ToastUtils.showTextToas(mContext, "请选择性别");
            return;
        }
        if (tvBornTimeTwo.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择出生日期");
            return;
        }
        if (minzu_id_two.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择民族");
            return;
        }
        if (guoji_id_two.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择国籍");
            return;
        }
        if (tvAddressTwo.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择住址");
            return;
        }
        if (edDetailAddressTwo.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入详细地址");
            return;
        }
        if (edCardTwo.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入身份证号");
            return;
        }
        if (edPhoneTwo.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入手机号");
            return;
        }
        if (edRequest.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入请求事项");
            return;
        }
        if (edBecause.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入事实和理由");
            return;
        }
        // Sex is saved as the label text of the checked radio button; the else branches are
        // reached only when the woman button is checked, because the checks above already stopped
        // if neither button was checked.
        String sex_one="";
        String sex_Two="";
        if (rbManOne.isChecked()) {
            sex_one = rbManOne.getText().toString();
        } else {
            sex_one = rbWomanOne.getText().toString();
        }
        if (rbManTwo.isChecked()) {
            sex_Two = rbManTwo.getText().toString();
        } else {
            sex_Two = rbWomanTwo.getText().toString();
        }
        // Every form value is written under a fixed key; ethnicity and nationality are stored as
        // IDs, not as display names.
        SpUtils.getInstance().putString("name1", edNameOne.getText().toString());
        SpUtils.getInstance().putString("sex1", sex_one);
        SpUtils.getInstance().putString("born1", tvBornTimeOne.getText().toString());
        SpUtils.getInstance().putString("minzu1", minzu_id_one);
        SpUtils.getInstance().putString("guoji1", guoji_id_one);
        SpUtils.getInstance().putString("zhuzhi1", tvAddressOne.getText().toString());
        SpUtils.getInstance().putString("xiangxizhuzhi1",edDetailAddressOne.getText().toString());
        SpUtils.getInstance().putString("card1",edCardOne.getText().toString());
        SpUtils.getInstance().putString("phone1",edPhoneOne.getText().toString());

        SpUtils.getInstance().putString("name2",edNameTwo.getText().toString());
        SpUtils.getInstance().putString("sex2",sex_Two);
        SpUtils.getInstance().putString("born2",tvBornTimeTwo.getText().toString());
        SpUtils.getInstance().putString("minzu2",minzu_id_two);
        SpUtils.getInstance().putString("guoji2",guoji_id_two);
        SpUtils.getInstance().putString("zhuzhi2",tvAddressTwo.getText().toString());
        SpUtils.getInstance().putString("xiangxizhuzhi2",edDetailAddressTwo.getText().toString());
        SpUtils.getInstance().putString("card2",edCardTwo.getText().toString());
        SpUtils.getInstance().putString("phone2",edPhoneTwo.getText().toString());

        SpUtils.getInstance().putString("request",edRequest.getText().toString());
        SpUtils.getInstance().putString("because",edBecause.getText().toString());
        // Copies the signature URL and the notice-document URL into plain keys, writing an empty
        // string when either has not been stored.
        SpUtils.getInstance().putString("qianzi", SpUtils.getInstance().getString(SpKeyBean.mediate_url,""));
        SpUtils.getInstance().putString("gaozhishuQianzi",SpUtils.getInstance().getString(SpKeyBean.mediate_url_book,""));
        //跳转下一个页面
        startActivity(MediateRequestActivity.class);
    }

    @Override
    protected void onResume() {
        // Runs on first display and again after returning from the writing or notice screens, so
        // values stored there are picked up here.
        super.onResume();
        //更新文书按钮
        if (!SpUtils.getInstance().getString(SpKeyBean.mediate_url_book, "").isEmpty()) {
            // Once the notice URL is present the button becomes clickable and takes the
            // login-style background; nothing in this file disables it again.
            btnTijiao.setClickable(true);
            btnTijiao.setBackgroundResource(R.drawable.btn_shape_login);
        }
        //更新签字
        if (!SpUtils.getInstance().getString(SpKeyBean.mediate_url, "").isEmpty()) {
            // Glide loads the stored signature URL into the signature image each time the screen
            // resumes while that URL is set.
            Glide.with(mContext).load(SpUtils.getInstance().getString(SpKeyBean.mediate_url, "")).into(imgQianzi);
        }
    }

    /**
     * Fetches the country list and, when the result is "0", builds a new single-column picker for
     * it; the list is parsed into MinZuBean, the same type used for ethnicities.
     */
    private void getguoji(int type) {
        msg.getToCountry(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                MinZuBean bean = new Gson().fromJson(json.toString(), MinZuBean.class);
                if (bean.getResult().equals("0")) {
                    //更新数据
                    pvOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The picker row index maps straight to getDataList: choosing the
                            // third row gives options1 = 2, so both the displayed name and the
                            // stored ID come from element 2.
                            if (type == 1) {
                                tvGuojiOne.setText(bean.getDataList().get(options1).getName());
                                guoji_id_one = bean.getDataList().get(options1).getId();
                            } else {
                                tvGuojiTwo.setText(bean.getDataList().get(options1).getName());
                                guoji_id_two = bean.getDataList().get(options1).getId();
                            }
                        }
                    }).setTextColorCenter(Color.BLACK)
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();
                    // Names are added in the same order as getDataList so that the row index given
                    // by the picker lines up with the data entry.
                    List<String> mString = new ArrayList<>();
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        mString.add(bean.getDataList().get(i).getName());
                    }
                    pvOptions1.setPicker(mString);
                    pvOptions1.show();

                }
            }
        });

    }

    /**
     * Shows the ethnicity list as a four-column grid in a bottom popup; tapping an entry writes it
     * to the party given by type (1 or otherwise 2) and closes the popup.
     */
    private void showPopupWindow(MinZuBean minZuBean, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_minzu_window, null);
        // The popup spans the full width and is as tall as its content needs.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        // The submit button is used only as the anchor that gives a window token; Gravity.BOTTOM
        // places the popup at the bottom of that window.
        popupWindow.showAtLocation((View) findViewById(R.id.btn_tijiao), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(mDismissListener);
        // Dims the activity to 0.8 alpha while the popup is up; mDismissListener resets it to 1 on
        // every dismissal, whether from a pick or from the cancel view.
        TipsUtils.setBackgroundAlpha(this, (float) 0.8);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        // Four columns laid out vertically in a staggered grid, so the list scrolls downward.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        MinZuAdapter minZuAdapter = new MinZuAdapter(R.layout.minzu_list_item, minZuBean.getDataList());
        rv.setLayoutManager(staggeredGridLayoutManager);
        rv.setAdapter(minZuAdapter);
        minZuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Like the country picker, the tapped position indexes getDataList for both the
                // shown name and the stored ID.
                if (type == 1) {
                    tvMinzuOne.setText(minZuBean.getDataList().get(position).getName());
                    minzu_id_one = minZuBean.getDataList().get(position).getId();

                } else {
                    tvMinzuTwo.setText(minZuBean.getDataList().get(position).getName());
                    minzu_id_two = minZuBean.getDataList().get(position).getId();

                }
                // Dismissing here also fires mDismissListener, which restores the background
                // alpha.
                popupWindow.dismiss();
            }
        });
        // The tv_no view in the popup layout closes the popup without changing any selection.
        view.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 点击弹出select，选择响应的省市区
     */
    private void showPickerView(TextView tV) {// 弹出选择器
        // Builds the three-level picker on every call; the listener turns the chosen province,
        // city and area indexes into one space-separated string for the given TextView.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                // Each level is taken only when its list has entries; otherwise that part becomes
                // an empty string instead of calling get on an empty list.
                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";
                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "";
                // Every part is followed by a space, so indexes 0, 1 and 2 give "province city
                // area " with a trailing space; when the region lists are still empty the text is
                // three spaces, which the isEmpty check in ifTextNull accepts.
                String tx = opt1tx + " " + opt2tx + " " + opt3tx + " ";
                tV.setText(tx);
            }
        })
                .setTitleText("籍贯选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        // Passes the current list references; before parsing finishes these are still the empty
        // lists created with the fields.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Restores full background opacity after the ethnicity popup closes.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            TipsUtils.setBackgroundAlpha(MediateActivity.this, 1);
        }
    };


    /**
     * 解析数据 并 组装 省市区
     * 子线程中解析的
     */
    private void initJsonData() {//解析数据

        // Runs on the worker thread started by mHandler; it reads the asset province.json as one
        // string.
        String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");//获取assets目录下的json文件数据

        // On a parse error the returned list holds only the provinces read before the failure, and
        // the loops below still build from it.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//解析省市区

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        final ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
        // The nested lists are indexed in parallel: cityItems[i][c] is the name of city c of
        // province i, and areaItems[i][c][a] is area a of that city, which is the shape the
        // three-level picker expects.
        final ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();
        /**
         * 添加城市数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            // One city list and one list of per-city area lists are built for each province and
            // appended at the same index i.
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                // The area names are copied into a new list, so the picker data is a separate list
                // object from the parsed bean's own list.
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            cityItems.add(cityList);
            areaItems.add(Province_AreaList);
        }
        // The finished lists are assigned on the main thread through the handler, where
        // showPickerView also reads them, instead of being written from the worker thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                options1Items = jsonBean;
                options2Items = cityItems;
                options3Items = areaItems;
            }
        });
        // The success message is queued after the posted assignment on the same handler, so
        // isLoaded becomes true only after the three fields have been replaced.
        Message msg=new Message();
        msg.what=MSG_LOAD_SUCCESS;
        mHandler.sendMessage(msg);

    }

    /**
     * Converts each element of the JSON array into a JsonBean with Gson; any exception, including
     * a non-object element, is caught and reported through MSG_LOAD_FAILED, and the entries parsed
     * up to that point are still returned.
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
     * Created without a Looper argument, so the handler binds to the thread that builds the
     * activity, the main thread; the worker thread's posts and messages therefore run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Starting a second parse is skipped once a thread has been assigned, even
                    // after the first has finished.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // The flag is static, so it is shared by every instance of this activity and
                    // remains true after this one is destroyed.
                    isLoaded = true;

                    break;
                case MSG_LOAD_FAILED:

                    break;
            }
        }
    };

    /**
     * Formats a date as a four-digit year followed by a two-digit month and a two-digit day, each
     * followed by its Chinese unit character, for display in the birth-date fields.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        // Removing both URLs means the next visit to this screen starts with submission disabled
        // and no signature shown, until those screens store the URLs again.
        super.onDestroy();
        SpUtils.getInstance().deleteKey(SpKeyBean.mediate_url);
        SpUtils.getInstance().deleteKey(SpKeyBean.mediate_url_book);
    }
}
