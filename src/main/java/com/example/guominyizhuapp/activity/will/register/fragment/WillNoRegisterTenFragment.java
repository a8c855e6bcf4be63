/*
 * Loads the saved lookup persons for the will and shows them as editable rows, or a single blank
 * row when none are saved. Add appends a blank row, the delete icon rebuilds the list without that
 * row, and the native place cell opens a province/city/area picker; a background thread parses the
 * picker data when the step opens. Save and Next both run the same check, and when every row is
 * complete the rows are sent as a JSON array. On success the preview screen opens and the host
 * activity finishes. list is the shared state: the adapter shows it, delete replaces it, and save
 * reads it.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.AllWillResultActivity;
import com.example.guominyizhuapp.activity.will.register.adapter.WillNoTenHeirListAdapter;
import com.example.guominyizhuapp.activity.will.register.bean.SaveThreeBean;
import com.example.guominyizhuapp.activity.will.register.bean.WillThreeBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.bean.JsonBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.GetJsonDataUtil;
import com.example.guominyizhuapp.utlis.KeyboardUtil;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import org.json.JSONArray;

/**
 * Tenth step of the will registration: the people who may look the will up. Each row has a name,
 * native place, ID number, phone and the relationship typed as text. Saving opens the preview.
 */
public class WillNoRegisterTenFragment extends BaseFragment {
    @BindView(R.id.rv_heir)
    RecyclerView rvHeir;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_next)
    Button btnNext;

    private GetReturnMsg msg = new GetReturnMsg();
    WillNoTenHeirListAdapter adapter;
    PromptDialog dialog;
    /**
     * Rows of the form; list stays null until a load succeeds.
     */
    List<WillThreeBean.DatasBean> list;
    /**
     * Will id used for the load, and as the fallback yizhuId when saving.
     */
    public String yizhuId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_will_no_register_ten;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Starts parsing the province data off the main thread while the saved rows load.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        dialog = new PromptDialog(mActivity);
        getTeninfo();
    }

    @Override
    protected void initData() {

    }

    public void getTeninfo() {
        // The load prefers the id key, while the save prefers yizhuId_1.
        if (!SpUtils.getInstance().getString(SpKeyBean.id, "").isEmpty()) {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.id, "");
        } else {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "");
        }
        msg.getWillTenInfo(yizhuId, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject returnJsonObject) {
                WillThreeBean bean = new Gson().fromJson(returnJsonObject.toString(), WillThreeBean.class);
                // A non-zero result leaves adapter null, so no rows appear and Add does nothing.
                if (bean.getResult().equals("0")) {
                    list = bean.getInfos();
                    if (list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Every row gets the same header text.
                            list.get(i).setPname("查询人信息");
                        }
                    } else {
                        // With nothing saved yet one blank row is shown.
                        list = new ArrayList<>();
                        list.add(newRow(0));
                    }
                    // The adapter and its listener are created inside the callback because they
                    // need the loaded list.
                    adapter = new WillNoTenHeirListAdapter(R.layout.will_no_ten_list_item, list);
                    rvHeir.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHeir.setAdapter(adapter);
                    rvHeir.setNestedScrollingEnabled(false);

                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // The item is the row object itself, so the picker writes straight
                            // into list.
                            WillThreeBean.DatasBean bean = (WillThreeBean.DatasBean) adapter.getItem(position);
                            switch (view.getId()) {
                                case R.id.img_delete:
                                    // The rest are copied in order and renumbered 0..n-1.
                                    bean.setSelect(true);
                                    // Example: with rows sorted 0, 1, 2 and row 1 deleted, copies
                                    // of rows 0 and 2 are kept and renumbered 0 and 1.
                                    List<WillThreeBean.DatasBean> beanList = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (!list.get(i).isSelect()) {
                                            beanList.add(list.get(i).clone());
                                        }
                                    }
                                    for (int j = 0; j < beanList.size(); j++) {
                                        beanList.get(j).setSort(j);
                                    }
                                    // setNewData gives the adapter the new list; Add later changes
                                    // list directly and only notifies the adapter.
                                    list = beanList;
                                    adapter.setNewData(list);
                                    break;
                                case R.id.rl_jiguan:
                                    // The keyboard is hidden so it does not cover the picker.
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    // The picker puts the chosen text into both the row's TextView
                                    // and the row object.
                                    showPickerView((TextView) view.findViewById(R.id.tv_jiguan), bean);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Fields are set to empty strings rather than null so the equals checks in iftextNull work on
     * a blank row.
     */
    private WillThreeBean.DatasBean newRow(int sort) {
        WillThreeBean.DatasBean bean = new WillThreeBean.DatasBean();
        bean.setPname("查询人信息");
        bean.setId("");
        bean.setSort(sort);
        bean.setSelect(false);
        bean.setName("");
        bean.setJiguan("");
        bean.setIdCard("");
        bean.setPhone("");
        bean.setYizhurenGuanxiName("");
        return bean;
    }

    @OnClick({R.id.btn_add, R.id.btn_save, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Before a load succeeds there is no list to add to.
                if (adapter == null) {
                    break;
                }
                // The new sort index is the current size: with rows 0 and 1, the new row gets 2.
                list.add(newRow(list.size()));
                adapter.notifyItemInserted(list.size() - 1);
                rvHeir.scrollToPosition(list.size() - 1);
                break;
            case R.id.btn_save:
            case R.id.btn_next:
                // Save and Next behave the same way: validate, save, and on success open the
                // preview.
                iftextNull();
                break;
        }
    }

    /**
     * Checks every row in order and stops at the first empty field; nothing is sent unless all
     * rows pass.
     */
    private void iftextNull() {
        // list2 copies only id, sort and the five text fields into fresh objects.
        List<WillThreeBean.DatasBean> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The order of the checks decides which message appears: for a row missing both name
            // and phone, only the name message shows.
            if (list.get(i).getName().equals("")) {
                ToastUtils.showTextToas(mActivity, "请输入姓名");
                return;
            }
            if (list.get(i).getJiguan().equals("")) {
                ToastUtils.showTextToas(mActivity, "请选择籍贯");
                return;
            }
            // The adapter keeps the ID number only after the server accepted it.
            if (list.get(i).getIdCard().equals("")) {
                ToastUtils.showTextToas(mActivity, "请输入正确身份证号");
                return;
            }
            if (list.get(i).getPhone().equals("")) {
                ToastUtils.showTextToas(mActivity, "请输入联系电话");
                return;
            }
            if (list.get(i).getYizhurenGuanxiName().equals("")) {
                ToastUtils.showTextToas(mActivity, "请输入与遗嘱人关系");
                return;
            }
            WillThreeBean.DatasBean beans = new WillThreeBean.DatasBean();
            beans.setId(list.get(i).getId());
            beans.setSort(list.get(i).getSort());
            beans.setName(list.get(i).getName());
            beans.setJiguan(list.get(i).getJiguan());
            beans.setIdCard(list.get(i).getIdCard());
            beans.setPhone(list.get(i).getPhone());
            beans.setYizhurenGuanxiName(list.get(i).getYizhurenGuanxiName());
            list2.add(beans);
        }

        // Here yizhuId_1 wins, which is the reverse of the load order.
        Map<String, Object> map = new HashMap<>();
        if (!SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "").isEmpty()) {
            map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, ""));
        } else {
            map.put("yizhuId", yizhuId);
        }
        // infos is a JSON array string with one element per row, in list order.
        map.put("infos", new Gson().toJson(list2));

        // The dialog opens only after validation passed, so a failed check never leaves it
        // showing.
        dialog.showLoading("正在保存中");
        msg.saveWillTenInfo(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject returnJsonObject) {
                SaveThreeBean bean = new Gson().fromJson(returnJsonObject.toString(), SaveThreeBean.class);
                dialog.dismiss();
                if (bean.getResult().equals("0")) {
                    // Read here: closing the registration screen clears the stored type and id.
                    Bundle bundle = new Bundle();
                    // will_type_state is empty, and all_yid comes from the response rather than
                    // the local id.
                    bundle.putString("will_type_state", "");
                    bundle.putString("will_type", SpUtils.getInstance().getString(SpKeyBean.will_type, ""));
                    bundle.putString("all_yid", bean.getYizhuId());
                    // Marks the preview as the last step of the registration: it offers 提交.
                    SpUtils.getInstance().putString(SpKeyBean.will_dengji, "1");
                    Intent intent = new Intent(mActivity, AllWillResultActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Because the host finishes, leaving the preview does not return to this step.
                    mActivity.finish();
                } else {
                    // On failure the form stays as it was and the server's note is shown.
                    ToastUtils.showTextToas(mActivity, bean.getResultNote());
                }
            }
        });
    }

    /**
     * The native place picker: province, city and area from province.json, parsed in the
     * background when the step opens.
     */
    private void showPickerView(TextView tv, WillThreeBean.DatasBean bean) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Each level falls back to empty text when its data is missing; before the parse
                // finishes, all three lists are empty and tx ends up as three spaces.
                String tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                tx += " " + (options2Items.size() > 0 &&
                        options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "");
                tx += " " + (options3Items.size() > 0 &&
                        options3Items.get(options1).size() > 0 &&
                        options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "") + " ";
                // The text is the province, city and area joined by spaces with a trailing space,
                // for example 'A B C '.
                tv.setText(tx);
                bean.setJiguan(tx);
            }
        })
                .setTitleText("籍贯选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();
        // The three lists are index-aligned: options2Items.get(p) holds province p's cities, and
        // options3Items.get(p).get(c) holds that city's areas.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * initJsonData fills these on the background thread by replacing each field with a new list
     * rather than adding to it; the picker uses whatever is set when it opens.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private static final int MSG_LOAD_DATA = 0x0001;
    private Thread thread;

    /**
     * Receives MSG_LOAD_DATA from initView and starts the parse thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only one parse thread per fragment.
            if (msg.what == MSG_LOAD_DATA && thread == null) {
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initJsonData();
                    }
                });
                thread.start();
            }
        }
    };

    /**
     * Builds the nested city and area lists for each province, then assigns all three fields at
     * the end.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(mActivity, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                cityList.add(jsonBean.get(i).getCityList().get(c).getName());
                // Each city's area list is copied into a new ArrayList.
                province_AreaList.add(new ArrayList<>(jsonBean.get(i).getCityList().get(c).getArea()));
            }
            cities.add(cityList);
            areas.add(province_AreaList);
        }
        options2Items = cities;
        options3Items = areas;
        options1Items = jsonBean;
    }

    /**
     * Parses the JSON array one province at a time; on any error it prints the stack trace and
     * returns what was parsed so far, which may be an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                detail.add(gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
