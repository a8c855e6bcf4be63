/*
 * Collects and saves the personal details of the person a will is for: name, sex, birth date,
 * ethnic group, native place, education, occupation, nationality, address, ID number, phone and
 * relationship. On start it loads any saved record from the server and fills the form with it. It
 * also requests the option lists that back the pickers and parses a bundled province, city and
 * district JSON file on a background thread. The *_id fields hold the chosen option ids; the
 * record load, the pickers and the ethnic-group popup all write them, and ifTextNull reads them to
 * check the form and build the save request. An ID number is checked with the server 1.5 seconds
 * after it reaches 18 characters.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.mine.adapter.MinZuAdapter;
import com.example.guominyizhuapp.activity.mine.bean.MinZuBean;
import com.example.guominyizhuapp.activity.will.register.bean.GetTwoinfoBean;
import com.example.guominyizhuapp.activity.will.register.bean.SaveInfoBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.bean.JsonBean;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.GetJsonDataUtil;
import com.example.guominyizhuapp.utlis.KeyboardUtil;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.TipsUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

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

public  class WillNoRegisterTwoFragment extends BaseFragment {
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.tv_born_time)
    TextView tvBornTime;
    @BindView(R.id.tv_minzu)
    TextView tvMinzu;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ed_zhiye)
    EditText edZhiye;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.rl_minzu)
    RelativeLayout rlMinzu;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.rl_zhiye)
    RelativeLayout rlZhiye;
    @BindView(R.id.rl_nation)
    RelativeLayout rlNation;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ed_detail_address)
    EditText edDetailAddress;
    @BindView(R.id.ed_card)
    EditText edCard;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_guanxi)
    TextView tvGuanxi;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_guanxi_title)
    TextView tvGuanxiTitle;
    @BindView(R.id.rl_both_time)
    RelativeLayout rlBothTime;


    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public WillNoRegisterTwoFragment() {
    }

    /**
     * The four option ids below are set either by the record load in getTwoinfo or by a picker.
     * ifTextNull tests these ids, not the label text, so a label filled some other way does not
     * pass the check.
     */
    private String minzu_id = "";  //民族ID
    private String wenhua_id = "";  //文化程度id
    private String zhiye_id = "";  //职业ID
    private String guoji_id = "";  //国籍
    private String yizhuguanxi_id = "";  //与本人关系id
    /**
     * Key used to load the saved record. On save it is only used when the yizhuId_1 preference is
     * empty.
     */
    private String yizhuId = "";   //遗嘱人ID
    /**
     * Id of an existing record, taken from the load response. It is sent with the save request
     * only when it is non-empty.
     */
    private String id = "";  //编辑遗嘱人id

    @Override
    protected int getLayoutId() {
        return R.layout.will_no_register_two_fragment;
    }

    /**
     * One request helper is shared by every server call in this fragment.
     */
    GetReturnMsg msg = new GetReturnMsg();

    /**
     * Each picker stays null until its list request returns result "0". The click handler checks
     * for null, so tapping a row before the list arrives does nothing.
     */
    OptionsPickerView pvOptions1;  //文化程度
    OptionsPickerView pvOptions2;
    OptionsPickerView pvOptions3;  //获得国籍
    OptionsPickerView pvOptions4;  //与本人关系

    private PopupWindow popupWindow;
    PromptDialog dialog;

    /**
     * Parallel lists: options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the districts of city c. They stay empty until
     * initJsonData replaces all three.
     */
    private List<JsonBean> options1Items = new ArrayList<JsonBean>(); //三级联动选项1
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>(); //2级省市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();  //三级区县


    /**
     * Static, so the flag is shared by every instance of this fragment and stays true once any
     * instance has finished parsing.
     */
    private static boolean isLoaded = false;

    /**
     * Set the first time MSG_LOAD_DATA is handled, so one instance starts at most one parsing
     * thread.
     */
    private Thread thread;

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * A Handler built with no arguments uses the looper of the thread that creates the fragment.
     * initJsonData posts its results back through this handler.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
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
     * Replaced by a new Timer each time the ID field reaches 18 characters.
     */
    private Timer timer = new Timer();
    /**
     * Delay in milliseconds before the ID number is sent for checking.
     */
    private final long DELAY = 1500; // 1.5秒后校验身份证


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Starts the address parse in the background. Until it finishes, the native-place and
        // address pickers open with empty lists.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        // Loading dialog, shown while the form is being saved.
        dialog = new PromptDialog(mActivity);
    }

    @Override
    protected void initData() {
        // These four requests return independently. The record load can set ids before or after
        // the option lists arrive.
        getWenHua();
        getGuoJi();
        getGuanXi();
        getTwoinfo();
        // A will_type of "1" selects the first pair of labels. Any other value, including the
        // empty default, selects the second pair.
        if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("1")) {
            tv.setText("遗嘱人信息");
            tvGuanxiTitle.setText("与遗嘱人关系:");
        } else {
            tv.setText("遗赠人信息");
            tvGuanxiTitle.setText("与遗赠人关系:");
        }

        edCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a length of exactly 18 schedules a check. Each edit that leaves the length
                // at 18 schedules another one.
                if (editable.length() == 18) {
                    // current keeps this Timer, so the callback cancels the Timer that ran this
                    // task even if timer has since been replaced.
                    final Timer current = timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The name is read when the task runs, 1.5 seconds later, so edits
                            // made to the name during the delay are included.
                            msg.verifyIdcard(editable.toString().trim(), edName.getText().toString().trim(), new ReturnMessage() {
                                @Override
                                public void returnJson(JsonObject jsonObject) {
                                    CommenBean bean = new Gson().fromJson(jsonObject.toString(), CommenBean.class);
                                    // Result "0" means the card passed and the number stays as
                                    // typed; any other result clears the field. The server's note
                                    // is shown in both cases.
                                    if (bean.getResult().equals("0")) {
                                        ToastUtils.showTextToas(mActivity, bean.getResultNote());
                                    } else {
                                        edCard.setText("");
                                        ToastUtils.showTextToas(mActivity, bean.getResultNote());
                                    }
                                    // Cancelling ends this one-shot Timer's background thread.
                                    current.cancel();
                                }
                            });
                        }
                    }, DELAY);
                }
            }
        });
    }

    /**
     * Chooses the record key: the SpKeyBean.id preference, written after a successful save, comes
     * first, then yizhuId_1. If both are empty the request is sent with an empty string.
     */
    private void getTwoinfo() {
        if (!SpUtils.getInstance().getString(SpKeyBean.id, "").isEmpty()) {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.id, "");
        } else {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "");
        }
        msg.getWillTwoInfo(yizhuId, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                GetTwoinfoBean bean = new Gson().fromJson(jsonObject.toString(), GetTwoinfoBean.class);
                edName.setText(bean.getName());

                // Only the exact values "男" and "女" check a button. Any other value leaves both
                // unchecked, so validation will then ask for a sex.
                if (bean.getSex().equals("男")) {
                    rbMan.setChecked(true);
                } else if (bean.getSex().equals("女")) {
                    rbWoman.setChecked(true);
                }

                tvBornTime.setText(bean.getBirthday());

                tvMinzu.setText(bean.getMinzuName());
                // The ids are copied along with the names, so a loaded form passes the id checks
                // without the user touching any picker.
                minzu_id = bean.getMinzuId();

                tvNation.setText(bean.getJiguan());

                tvEducation.setText(bean.getWenhuachengduName());
                wenhua_id = bean.getWenhuachengduId();

                edZhiye.setText(bean.getZhiye());

                tvCountry.setText(bean.getGuojiName());
                guoji_id = bean.getGuojiId();

                tvAddress.setText(bean.getZhuzhi());

                edDetailAddress.setText(bean.getAddress());

                edCard.setText(bean.getIdCard());

                edPhone.setText(bean.getPhone());

                tvGuanxi.setText(bean.getYizhurenGuanxiName());


                yizhuguanxi_id = bean.getYizhurenGuanxiId();

                // Once this is set, the next save sends "id" for this record.
                id = bean.getId();


            }
        });


    }


    /**
     * One handler serves every clickable row. Each picker row hides the soft keyboard first so the
     * picker is not covered.
     */
    @OnClick({R.id.rl_address, R.id.rl_nation, R.id.rl_education, R.id.rl_country, R.id.rl_minzu, R.id.btn_next, R.id.btn_save, R.id.rl_zhiye, R.id.re_guanxi,R.id.rl_both_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                KeyboardUtil.hideKeyboard(getActivity());
                // Type 2 writes the result into the address field; type 1 writes it into the
                // native-place field.
                showPickerView(2);

                break;
            case R.id.rl_nation:
                KeyboardUtil.hideKeyboard(getActivity());
                showPickerView(1);
                break;
            case R.id.rl_education:
                KeyboardUtil.hideKeyboard(getActivity());
                if (pvOptions1 != null) {
                    pvOptions1.show();
                }
                break;
            // The occupation is typed into edZhiye, so this row only hides the keyboard.
            case R.id.rl_zhiye:
                KeyboardUtil.hideKeyboard(getActivity());

                break;
            case R.id.rl_country:
                KeyboardUtil.hideKeyboard(getActivity());
                if (pvOptions3 != null) {
                    pvOptions3.show();
                }
                break;
            case R.id.rl_minzu:
                // The ethnic-group list is fetched again on every tap. The popup opens only when
                // the result is "0".
                msg.getToMinZu(new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject jsonObject) {
                        MinZuBean bean = new Gson().fromJson(jsonObject.toString(), MinZuBean.class);
                        if (bean.getResult().equals("0")) {
                            showPopupWindow(bean);

                        }
                    }
                });


                break;
            case R.id.btn_next:
                // Next and Save both run the same validate-and-save path.
                ifTextNull();
                break;
            case R.id.btn_save:
                ifTextNull();
                break;
            case R.id.re_guanxi:
                KeyboardUtil.hideKeyboard(getActivity());
                if (pvOptions4 != null) {
                    pvOptions4.show();
                }
                break;
            case R.id.rl_both_time:
                KeyboardUtil.hideKeyboard(getActivity());
                // A new date picker is built on each tap. The chosen date is formatted by getTime.
                new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvBornTime.setText(getTime(date));

                    }
                }).build().show();
                break;
        }
    }


    //获得文化程度
    private void getWenHua() {
        // Builds the education picker. A selected index looks up the same dataList that supplied
        // the names, so the label and wenhua_id always come from one entry.
        msg.getToEducation(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                MinZuBean bean = new Gson().fromJson(jsonObject.toString(), MinZuBean.class);
                if (bean.getResult().equals("0")) {
                    pvOptions1 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tvEducation.setText(bean.getDataList().get(options1).getName());
                            wenhua_id = bean.getDataList().get(options1).getId();


                        }
                    })
                            .setTextColorCenter(Color.BLACK)
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();

                    List<String> strings = new ArrayList<>();
                    // Names are added in list order, so picker index i matches dataList entry i.
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        strings.add(bean.getDataList().get(i).getName());
                    }
                    pvOptions1.setPicker(strings);
                }

            }
        });
    }

    //获得国籍
    private void getGuoJi() {
        // Builds the nationality picker the same way as getWenHua, filling tvCountry and guoji_id.
        msg.getToCountry(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                MinZuBean bean = new Gson().fromJson(jsonObject.toString(), MinZuBean.class);
                if (bean.getResult().equals("0")) {
                    pvOptions3 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tvCountry.setText(bean.getDataList().get(options1).getName());
                            guoji_id = bean.getDataList().get(options1).getId();

                        }
                    })
                            .setTextColorCenter(Color.BLACK)
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();

                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        strings.add(bean.getDataList().get(i).getName());
                    }
                    pvOptions3.setPicker(strings);
                }
            }
        });

    }

    //获取与本人关系
    private void getGuanXi() {
        // Builds the relationship picker the same way, filling tvGuanxi and yizhuguanxi_id.
        msg.getToRelationship(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                MinZuBean bean = new Gson().fromJson(jsonObject.toString(), MinZuBean.class);
                if (bean.getResult().equals("0")) {
                    pvOptions4 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tvGuanxi.setText(bean.getDataList().get(options1).getName());
                            yizhuguanxi_id = bean.getDataList().get(options1).getId();

                        }
                    })
                            .setTextColorCenter(Color.BLACK)
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();

                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        strings.add(bean.getDataList().get(i).getName());
                    }
                    pvOptions4.setPicker(strings);
                }
            }
        });

    }


    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one toast and
     * sending nothing. For example, a form with a name but no sex selected shows only the sex
     * message. Text fields are only tested for being empty. The ID number is only tested for being
     * present; its format is checked by the delayed server call.
     */
    private void ifTextNull() {

        if (edName.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(getActivity(), "请填写姓名");
            return;
        }

        if (!rbMan.isChecked() && !rbWoman.isChecked()) {
            ToastUtils.showTextToas(getActivity(), "请选择性别");
            return;
        }

        if (tvBornTime.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(getActivity(), "请选择出生日期");
            return;
        }

        if (minzu_id.isEmpty()) {
            ToastUtils.showTextToas(getActivity(), "请选择民族");
            return;
        }

        if (tvNation.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(getActivity(), "请选择籍贯");
            return;
        }

        if (wenhua_id.isEmpty()) {
            ToastUtils.showTextToas(getActivity(), "请选择文化程度");
            return;
        }

        if (edZhiye.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(getActivity(), "请选择职业");
            return;
        }

        if (guoji_id.isEmpty()) {
            ToastUtils.showTextToas(getActivity(), "请选择国籍");
            return;
        }

        if (tvAddress.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(getActivity(), "请选择住址");
            return;
        }

        if (edDetailAddress.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(getActivity(), "请输入详细地址");
            return;
        }


        if (edCard.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(getActivity(), "请输入正确身份证号");
            return;
        }

        if (edPhone.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(getActivity(), "请输入联系电话");
            return;
        }

        if (yizhuguanxi_id.isEmpty()) {
            ToastUtils.showTextToas(getActivity(), "请选择与遗嘱人关系");
            return;
        }

        // The value sent for sex is the checked button's label text.
        String sex = rbMan.isChecked() ? rbMan.getText().toString() : rbWoman.getText().toString();

        Map<String, String> map = new HashMap<>();

        // For the save, the yizhuId_1 preference comes first and the yizhuId field is the
        // fallback. This is a different order from the load in getTwoinfo.
        if (!SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "").isEmpty()) {
            map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, ""));
            Log.e(">>>id", SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, ""));
        } else {
            map.put("yizhuId", yizhuId);
        }
        map.put("name", edName.getText().toString());
        map.put("phone", edPhone.getText().toString());
        map.put("idCard", edCard.getText().toString());
        map.put("sex", sex);
        map.put("birthday", tvBornTime.getText().toString());
        map.put("minzuId", minzu_id);
        map.put("jiguan", tvNation.getText().toString());
        map.put("guojiId", guoji_id);
        map.put("wenhuachengduId", wenhua_id);
        map.put("zhiye", edZhiye.getText().toString());
        map.put("zhuzhi", tvAddress.getText().toString());
        map.put("address", edDetailAddress.getText().toString());
        map.put("yizhurenGuanxiId", yizhuguanxi_id);

        // With no loaded id, the map has no "id" key at all.
        if (!id.isEmpty()) {
            map.put("id", id);
        }
        Log.e(">>>>", map.toString());

        // Both branches of the response dismiss the loading dialog.
        dialog.showLoading("正在保存中");
        msg.saveWillTwoInfo(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                SaveInfoBean bean = new Gson().fromJson(jsonObject.toString(), SaveInfoBean.class);
                if (bean.getResult().equals("0")) {
                    dialog.dismiss();
                    // A sticky post is kept by EventBus, so a subscriber that registers later
                    // still receives event code 2. The returned id is then stored under
                    // SpKeyBean.id, which getTwoinfo tries first on the next load.
                    EventBus.getDefault().postSticky(new MessageEvent(2, null));
                    SpUtils.getInstance().putString(SpKeyBean.id, bean.getYizhuId());
                } else {
                    dialog.dismiss();
                    ToastUtils.showTextToas(mActivity, bean.getResultNote());
                }
            }
        });


    }


    //获得民族的
    private void showPopupWindow(MinZuBean minZuBean) {

        // The layout is inflated without a parent, and its size is set by the PopupWindow. The
        // popup is shown at the bottom of the window that holds btn_next, and the background is
        // dimmed to 0.8 while it is open.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_minzu_window, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置菜单获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.btn_next), Gravity.BOTTOM, 0, 0);
        // Any dismissal, whether by choosing an item or by the cancel view, runs mDismissListener,
        // which restores full opacity.
        popupWindow.setOnDismissListener(mDismissListener);
        TipsUtils.setBackgroundAlpha(getActivity(), 0.8f);

        RecyclerView rv = view.findViewById(R.id.rv);

        // Lays the ethnic-group names out in four vertical columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        MinZuAdapter adapter = new MinZuAdapter(R.layout.minzu_list_item, minZuBean.getDataList());

        rv.setLayoutManager(staggeredGridLayoutManager);
        rv.setAdapter(adapter);


        // The position indexes the same list that was given to the adapter, so the name and
        // minzu_id come from one entry.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                tvMinzu.setText(minZuBean.getDataList().get(position).getName());
                minzu_id = minZuBean.getDataList().get(position).getId();
                popupWindow.dismiss();
            }
        });


        view.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }


    /**
     * Undoes the 0.8 dimming applied in showPopupWindow.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            TipsUtils.setBackgroundAlpha(getActivity(), 1.0f);
        }
    };


    /**
     * Formats the date as year, month and day with Chinese unit characters. For example, 5 March
     * 1980 becomes "1980年03月05日", and that string is what gets saved as the birthday.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }


    /**
     * Builds a new three-level picker from the current parsed lists each time it is called. Both
     * types use the same title and differ only in which field receives the result.
     */
    private void showPickerView(int type) {// 弹出条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";

                String tx = opt1tx + " " + opt2tx + " " + opt3tx + " ";
                if (type == 1) {
                    tvNation.setText(tx);
                } else {
                    tvAddress.setText(tx);
                }
            }
        })
                .setTitleText("籍贯选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();

        // The three lists must stay in step: the city list at index p belongs to province p.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * Runs on the background thread. It reads province.json from assets and builds the city and
     * district levels from each province entry.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(mActivity, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        // All three levels are built in local lists and handed to the main thread together.
        ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();


        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Copies the district names of city c into their own list.
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            cityItems.add(CityList);

            /**
             * 添加地区数据
             */
            areaItems.add(Province_AreaList);
        }

        // The fields are swapped on the handler's thread, all three together, so a picker never
        // sees a partly built set. The success message is queued after this post, so it is handled
        // after the swap.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                options1Items = jsonBean;
                options2Items = cityItems;
                options3Items = areaItems;
            }
        });
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Turns each element of the JSON array into a JsonBean with Gson. On any exception it prints
     * the stack trace, sends MSG_LOAD_FAILED and returns the entries parsed so far, which may be
     * none. initJsonData then builds the pickers from that partial list.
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
}
