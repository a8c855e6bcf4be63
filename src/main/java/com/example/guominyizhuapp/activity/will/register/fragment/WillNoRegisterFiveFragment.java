/*
 * Shows and edits a list of close-relative rows for one will registration step: it loads saved
 * rows from the server, lets each row's fields be filled through pickers and popups, and sends the
 * list back on next or save. initView starts a one-time background parse of a bundled province
 * file into three aligned picker levels, and it also fetches the saved rows for an id read from
 * shared preferences. Each row is a WillThreeBean.DatasBean held in the list field and shown by
 * the adapter. The item child click listener writes each picked value into both a TextView inside
 * the clicked row and that row's bean. iftextNull checks the rows' display fields, copies the id
 * fields into fresh beans and posts them; on success it stores the returned id and posts a sticky
 * event.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.example.guominyizhuapp.activity.will.register.adapter.WillNoThreeHeirListAdapter;
import com.example.guominyizhuapp.activity.will.register.bean.SaveThreeBean;
import com.example.guominyizhuapp.activity.will.register.bean.WillThreeBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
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

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Relies on getFiveinfo having created list and adapter before the buttons or row clicks act on
 * them.
 */
public class WillNoRegisterFiveFragment extends BaseFragment {
    @BindView(R.id.rv_heir)
    RecyclerView rvHeir;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Created in getFiveinfo when the load succeeds and bound to list; a row delete hands it a
     * rebuilt list through setNewData.
     */
    WillNoThreeHeirListAdapter adapter;
    /**
     * Each one-level picker is kept here after it is built: getWenHua uses pvOptions1, getGuoJi
     * uses pvOptions3 and getGuanXi uses pvOptions4.
     */
    OptionsPickerView pvOptions1;
    OptionsPickerView pvOptions2;
    OptionsPickerView pvOptions3;
    OptionsPickerView pvOptions4;
    private GetReturnMsg msg = new GetReturnMsg();
    /**
     * Three region levels that initJsonData fills on a worker thread: options2Items.get(i) holds
     * the city names of province i, and options3Items.get(i).get(j) holds the areas of city j in
     * province i.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Codes handled by mHandler: the load code starts the worker thread and the success code sets
     * isLoaded.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Static, so once any instance finishes parsing, the flag stays true for every instance in the
     * process.
     */
    private static boolean isLoaded = false;

    LinearLayoutManager manager;
    /**
     * The rows being shown and edited. Bean setters change these same objects, so iftextNull reads
     * what the pickers wrote. A delete replaces this list with a new one.
     */
    List<WillThreeBean.DatasBean> list;
    /**
     * Scratch list built during a delete from the rows that are kept; it then becomes list.
     */
    List<WillThreeBean.DatasBean> beanList;
    PromptDialog dialog;
    /**
     * Set in getFiveinfo and used to fetch the rows; also the fallback id when saving.
     */
    public String yizhuId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.will_no_register_five_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Posts the load message, which starts the region parse on a worker thread. The dialog is
        // created here because iftextNull shows it while saving.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        dialog = new PromptDialog(mActivity);
        getFiveinfo();
    }

    public void getFiveinfo() {
        // Prefers the id stored by an earlier successful save (SpKeyBean.id) and falls back to
        // yizhuId_1. If both are empty, yizhuId stays empty and is still sent.
        if (!SpUtils.getInstance().getString(SpKeyBean.id, "").isEmpty()) {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.id, "");
        } else {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "");
        }
        msg.getWillFiveInfo(yizhuId, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject msg) {
                // Gson maps the reply into WillThreeBean, and getInfos supplies the saved rows.
                WillThreeBean bean = new Gson().fromJson(msg.toString(), WillThreeBean.class);
                // On any result other than "0" neither list nor adapter is set, so btn_add,
                // btn_next and btn_save do nothing until a load succeeds.
                if (bean.getResult().equals("0")) {
                    list = bean.getInfos();
                    // size() runs on the result of getInfos, so a reply with result "0" must carry
                    // an infos list.
                    if (list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Copies each server name field into the display field that iftextNull
                            // checks. Without this, loaded rows would have empty minzu,
                            // wenhuachengdu, guoji and yizhuguanxi and would fail validation.
                            list.get(i).setPname("近亲属信息");
                            list.get(i).setMinzu(list.get(i).getMinzuName());
                            list.get(i).setWenhuachengdu(list.get(i).getWenhuachengduName());
                            list.get(i).setGuoji(list.get(i).getGuojiName());
                            list.get(i).setYizhuguanxi(list.get(i).getYizhurenGuanxiName());
                        }
                        adapter = new WillNoThreeHeirListAdapter(R.layout.will_no_three_list_item, list);
                        manager = new LinearLayoutManager(getActivity());
                        rvHeir.setLayoutManager(manager);
                        rvHeir.setAdapter(adapter);
                        rvHeir.setNestedScrollingEnabled(false);

                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                            }
                        });
                    } else {
                        // With no saved rows, one blank row with sort 0 is shown so the form has a
                        // row to fill. Every string starts as "", so the equals checks in
                        // iftextNull need no null handling.
                        list = new ArrayList<>();
                        WillThreeBean.DatasBean b = new WillThreeBean.DatasBean();
                        if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("1")) {
                            b.setPname("近亲属信息");
                        } else {
                            b.setPname("近亲属信息");
                        }
                        b.setId("");
                        b.setSort(0);
                        b.setSelect(false);
                        b.setName("");
                        b.setSex("");
                        b.setBirthday("");
                        b.setMinzuId("");
                        b.setMinzu("");
                        b.setJiguan("");
                        b.setWenhuachengduId("");
                        b.setWenhuachengdu("");
                        b.setZhiye("");
                        b.setGuojiId("");
                        b.setMinzu("");
                        b.setGuoji("");
                        b.setZhiye("");
                        b.setZhuzhi("");
                        b.setAddress("");
                        b.setIdCard("");
                        b.setPhone("");
                        b.setYizhurenGuanxiId("");
                        b.setYizhuguanxi("");
                        b.setMinzuName("");
                        b.setWenhuachengduName("");
                        b.setGuojiName("");
                        b.setYizhurenGuanxiName("");
                        list.add(b);
                        adapter = new WillNoThreeHeirListAdapter(R.layout.will_no_three_list_item, list);
                        manager = new LinearLayoutManager(getActivity());
                        rvHeir.setLayoutManager(manager);
                        rvHeir.setAdapter(adapter);
                        rvHeir.setNestedScrollingEnabled(false);
                    }
                    // Registered after both branches, so it replaces the listener set above and is
                    // the one in effect. Each case takes the clicked child view, reads the row
                    // bean at position, and writes any choice into both a TextView inside that
                    // child and the bean.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            WillThreeBean.DatasBean bean = (WillThreeBean.DatasBean) adapter.getItem(position);
                            switch (view.getId()) {
                                case R.id.rl_minzu:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    // The minzu list is fetched from the server on every click,
                                    // and the popup opens only when the result is "0".
                                    WillNoRegisterFiveFragment.this.msg.getToMinZu(new ReturnMessage() {
                                        @Override
                                        public void returnJson(JsonObject msg) {
                                            MinZuBean minZuBean = new Gson().fromJson(msg.toString(), MinZuBean.class);
                                            if (minZuBean.getResult().equals("0")) {
                                                TextView tv_minzu = view.findViewById(R.id.tv_minzu);
                                                showPopupWindow(minZuBean, tv_minzu, bean);
                                            }
                                        }
                                    });
                                    break;
                                case R.id.rl_jiguan:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    final TextView tv_jiguan = view.findViewById(R.id.tv_jiguan);
                                    showPickerView(tv_jiguan, bean, 1);
                                    break;
                                case R.id.rl_born_time:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    // The time picker writes the date formatted by getTime into
                                    // both the row's TextView and its birthday, which iftextNull
                                    // later checks for emptiness.
                                    TimePickerBuilder characterBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                                        @Override
                                        public void onTimeSelect(Date date, View v) {//选中事件回调
                                            TextView tv_time = view.findViewById(R.id.tv_time);
                                            tv_time.setText(getTime(date));
                                            bean.setBirthday(getTime(date));

                                        }
                                    });
                                    characterBuilder.build().show();
                                    break;
                                case R.id.rl_zhiye:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    break;
                                case R.id.img_delete:
                                    // Marks the tapped row, rebuilds the list from clone() of each
                                    // unmarked row, and renumbers sort to match the new index.
                                    // Example: rows with sort 0, 1 and 2 and a tap on position 1
                                    // leave two rows with sort 0 and 1.
                                    bean.setSelect(true);
                                    beanList = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (!list.get(i).isSelect()) {
                                            beanList.add(list.get(i).clone());
                                        }

                                    }

                                    for (int i = 0; i < beanList.size(); i++) {
                                        beanList.get(i).setSort(i);
                                    }
                                    list = beanList;
                                    // setNewData gives the adapter the rebuilt list, so later
                                    // edits and the add button work on the same object that
                                    // iftextNull reads.
                                    adapter.setNewData(list);
                                    adapter.notifyItemChanged(position);
                                    break;
                                case R.id.rl_education:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    getWenHua(view, bean);
                                    break;
                                case R.id.rl_guoji:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    getGuoJi(view, bean);
                                    break;
                                case R.id.rl_guanxi:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    getGuanXi(view, bean);
                                    break;
                                // Type 2 makes showPickerView store the text in zhuzhi; type 1
                                // above stores it in jiguan.
                                case R.id.rl_address:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    final TextView tv_address = view.findViewById(R.id.tv_address);
                                    showPickerView(tv_address, bean, 2);
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * btn_next and btn_save both run the same check and save; btn_add appends a blank row.
     */
    @OnClick({R.id.btn_next, R.id.btn_add, R.id.btn_save})
    public void onViewClicked(View view) {
        if (list == null || adapter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                iftextNull();
                break;
            case R.id.btn_add:
                WillThreeBean.DatasBean b = new WillThreeBean.DatasBean();
                b.setPname("近亲属信息");
                b.setId("");
                // sort equals the new row's index. Example: with 3 rows, the new row gets sort 3
                // at index 3, the same numbering a delete restores.
                b.setSort(list.size());
                b.setSelect(false);
                b.setName("");
                b.setBirthday("");
                b.setSex("");
                b.setMinzuId("");
                b.setMinzu("");
                b.setJiguan("");
                b.setWenhuachengduId("");
                b.setWenhuachengdu("");
                b.setZhiye("");
                b.setGuojiId("");
                b.setGuoji("");
                b.setMinzu("");
                b.setZhiye("");
                b.setZhuzhi("");
                b.setAddress("");
                b.setIdCard("");
                b.setPhone("");
                b.setYizhurenGuanxiId("");
                b.setYizhuguanxi("");
                b.setMinzuName("");
                b.setWenhuachengduName("");
                b.setGuojiName("");
                b.setYizhurenGuanxiName("");
                list.add(b);
                // Notifies only the inserted position, then scrolls to it so the blank row is in
                // view.
                adapter.notifyItemInserted(list.size() - 1);
                rvHeir.scrollToPosition(list.size() - 1);
                break;
            case R.id.btn_save:
                iftextNull();

                break;
        }
    }

    /**
     * Walks the rows in order and stops at the first empty required field, showing a toast for
     * that field and sending nothing. Example: if row 0 is complete and row 1 has no sex, the sex
     * toast appears and no request is made. The request is built only when all rows pass.
     */
    private void iftextNull() {
        WillThreeBean bean = new WillThreeBean();
        List<WillThreeBean.DatasBean> infos = new ArrayList<>();
        WillThreeBean.DatasBean bean1;
        for (int i = 0; i < list.size(); i++) {
            // Checks use the display fields (minzu, wenhuachengdu, guoji, yizhuguanxi), not the
            // ids, so a row counts as filled once its name text is set. Each checked field must be
            // non-null; the blank rows made in this class start every field as "".
            if (list.get(i).getName().equals("")) {
                ToastUtils.showTextToas(mActivity, "请输入姓名");
                return;
            }
            if (list.get(i).getSex().equals("")) {
                ToastUtils.showTextToas(mActivity, "请选择性别");
                return;
            }
            if (list.get(i).getBirthday().equals("")) {
                ToastUtils.showTextToas(mActivity, "请选择出生日期");
                return;
            }
            if (list.get(i).getMinzu().equals("")) {
                ToastUtils.showTextToas(mActivity, "请选择民族");
                return;
            }
            if (list.get(i).getJiguan().equals("")) {
                ToastUtils.showTextToas(mActivity, "请选择籍贯");
                return;
            }
            if (list.get(i).getWenhuachengdu().equals("")) {
                ToastUtils.showTextToas(mActivity, "请选择文化程度");
                return;
            }
            if (list.get(i).getZhiye().equals("")) {
                ToastUtils.showTextToas(mActivity, "请输入职业");
                return;
            }
            if (list.get(i).getGuoji().equals("")) {
                ToastUtils.showTextToas(mActivity, "请选择国籍");
                return;
            }
            if (list.get(i).getZhuzhi().equals("")) {
                ToastUtils.showTextToas(mActivity, "请选择住址");
                return;
            }
            if (list.get(i).getAddress().equals("")) {
                ToastUtils.showTextToas(mActivity, "请输入详细地址");
                return;
            }
            if (list.get(i).getIdCard().equals("")) {
                ToastUtils.showTextToas(mActivity, "请输入身份证号");
                return;
            }
            if (list.get(i).getPhone().equals("")) {
                ToastUtils.showTextToas(mActivity, "请输入联系电话");
                return;
            }
            if (list.get(i).getYizhuguanxi().equals("")) {
                ToastUtils.showTextToas(mActivity, "请选择与遗嘱人关系");
                return;
            }
            // Each outgoing row copies only the ids and the plain text. Display names, pname and
            // the select flag stay at the new bean's defaults, so the server receives minzuId,
            // wenhuachengduId, guojiId and yizhurenGuanxiId rather than names.
            bean1 = new WillThreeBean.DatasBean();
            bean1.setId(list.get(i).getId());
            bean1.setSort(list.get(i).getSort());
            bean1.setName(list.get(i).getName());
            bean1.setSex(list.get(i).getSex());
            bean1.setBirthday(list.get(i).getBirthday());
            bean1.setMinzuId(list.get(i).getMinzuId());
            bean1.setJiguan(list.get(i).getJiguan());
            bean1.setWenhuachengduId(list.get(i).getWenhuachengduId());
            bean1.setZhiye(list.get(i).getZhiye());
            bean1.setGuojiId(list.get(i).getGuojiId());
            bean1.setZhuzhi(list.get(i).getZhuzhi());
            bean1.setAddress(list.get(i).getAddress());
            bean1.setIdCard(list.get(i).getIdCard());
            bean1.setPhone(list.get(i).getPhone());
            bean1.setYizhurenGuanxiId(list.get(i).getYizhurenGuanxiId());
            infos.add(bean1);
        }
        bean.setInfos(infos);
        Map<String, Object> map = new HashMap<>();
        // The save id prefers yizhuId_1 and falls back to the id used for loading, the reverse of
        // the order in getFiveinfo.
        if (!SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "").isEmpty()) {
            map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, ""));
        } else {
            map.put("yizhuId", yizhuId);
        }

        // infos is sent as a JSON string inside the map, not as a nested object.
        map.put("infos", new Gson().toJson(infos));
        Log.e("打印", map.toString());
        dialog.showLoading("正在保存中");
        msg.saveWillFiveInfo(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject msg) {
                SaveThreeBean bean = new Gson().fromJson(msg.toString(), SaveThreeBean.class);
                // On success the returned id is stored under SpKeyBean.id, so the next getFiveinfo
                // loads by it. A sticky MessageEvent with code 5 is posted so that a subscriber
                // registered later still receives it. The dialog is dismissed on both paths.
                if (bean.getResult().equals("0")) {
                    dialog.dismiss();
                    EventBus.getDefault().postSticky(new MessageEvent(5, null));
                    SpUtils.getInstance().putString(SpKeyBean.id, bean.getYizhuId());
                } else {
                    dialog.dismiss();
                    ToastUtils.showTextToas(mActivity, bean.getResultNote());
                }
            }
        });
    }

    /**
     * Three-level region picker shared by jiguan and address. It uses whatever the three option
     * lists hold at the moment it is opened.
     */
    private void showPickerView(TextView tv, WillThreeBean.DatasBean bean, int type) {
        // 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置

                        String opt1tx = options1Items.size() > 0
                                ? options1Items.get(options1).getPickerViewText()
                                : "";
                        String opt2tx = options2Items.size() > 0
                                && options2Items.get(options1).size() > 0
                                ? options2Items.get(options1).get(options2)
                                : "";
                        String opt3tx = options2Items.size() > 0
                                && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(options2).size() > 0
                                ? options3Items.get(options1).get(options2).get(options3)
                                : "";
                        // A space follows each level. Example: picks A, B and C give "A B C " with
                        // the trailing space, and that text is stored unchanged.
                        String tx = opt1tx
                                + " "
                                + opt2tx
                                + " "
                                + opt3tx
                                + " ";
                        tv.setText(tx);
                        // Type 1 writes jiguan; any other value writes zhuzhi.
                        if (type == 1) {
                            bean.setJiguan(tx);
                        } else {
                            bean.setZhuzhi(tx);
                        }
                    }
                })
                .setTitleText("籍贯选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();
        // The three lists are passed together and the picker links the levels by index, which is
        // why initJsonData keeps them aligned.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Runs on the worker thread started by mHandler. It reads province.json, parses it into
     * options1Items, then appends one city-name list and one area list per province to
     * options2Items and options3Items, keeping all three aligned by province index.
     */
    private void initJsonData() {
        //  获取json数据
        String JsonData = new GetJsonDataUtil().getJson(mActivity, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        // options1Items is replaced outright, while the other two lists are appended to. The
        // worker thread starts at most once per instance, so one parse fills them.
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三集）

            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(j).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        // Posted after the loop ends; if parseData failed, its failure message was posted earlier,
        // and this runs with the entries it did return.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses JSON array text into JsonBean entries, one object at a time with Gson. Any exception
     * stops the loop, posts the failure message and returns the entries parsed so far, so
     * unreadable text gives a shorter or empty list instead of an exception.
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

    private Thread thread;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重载
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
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

    private PopupWindow popupWindow;

    /**
     * Restores full window opacity when the minzu popup closes, whether by a pick or by tv_no.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            TipsUtils.setBackgroundAlpha(getActivity(), 1.0f);
        }
    };

    /**
     * Opens a full-width popup at the bottom that lists the minzu entries in a four-column grid. A
     * tap writes the name into tv_minzu and the id and name into the row bean b1, then dismisses
     * the popup.
     */
    private void showPopupWindow(MinZuBean bean, TextView tv_minzu, WillThreeBean.DatasBean b1) {
        //加载弹出框的布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_minzu_window, null);

        //初始化弹出框
        popupWindow = new PopupWindow(view,
                -1, ViewGroup.LayoutParams.WRAP_CONTENT);

        //获取焦点
        popupWindow.setFocusable(true);
        //设置内容View
        popupWindow.setContentView(view);
        //设置其出现的位置
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.btn_save), Gravity.BOTTOM, 0, 0);
        //当窗口消失时的监听事件
        popupWindow.setOnDismissListener(mDismissListener);
        //设置背景半透明化
        TipsUtils.setBackgroundAlpha(getActivity(), 0.8f);

        RecyclerView recyclerView = view.findViewById(R.id.rv);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        MinZuAdapter minZuAdapter = new MinZuAdapter(R.layout.minzu_list_item, bean.getDataList());
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(minZuAdapter);

        minZuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes bean.getDataList() directly, because the adapter was built from
                // that same list.
                tv_minzu.setText(bean.getDataList().get(position).getName());
                b1.setMinzuId(bean.getDataList().get(position).getId());
                b1.setMinzu(bean.getDataList().get(position).getName());
                popupWindow.dismiss();
            }
        });

        TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });


    }

    /**
     * getWenHua, getGuoJi and getGuanXi share one pattern. Each fetches its option list from the
     * server on every call and builds a one-level picker of names. On a pick, it uses the chosen
     * index to read the id and name from the same data list into the row bean and the given
     * TextView.
     */
    private void getWenHua(View view, WillThreeBean.DatasBean bean) {
        msg.getToEducation(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject msg) {
                MinZuBean bean1 = new Gson().fromJson(msg.toString(), MinZuBean.class);
                if (bean1.getResult().equals("0")) {
                    pvOptions1 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // view is the clicked child passed in from the row listener, so
                            // tv_education is looked up inside that row.
                            TextView textView = view.findViewById(R.id.tv_education);
                            textView.setText(bean1.getDataList().get(options1).getName());
                            bean.setWenhuachengduId(bean1.getDataList().get(options1).getId());
                            bean.setWenhuachengdu(bean1.getDataList().get(options1).getName());
                        }
                    })
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();

                    // Only names go to the picker; the index options1 returned on selection maps
                    // back to the getDataList entry that holds the id.
                    List list = new ArrayList();
                    for (int i = 0; i < bean1.getDataList().size(); i++) {
                        list.add(bean1.getDataList().get(i).getName());
                    }
                    pvOptions1.setPicker(list);
                    pvOptions1.show();
                }
            }
        });
    }

    /**
     * Same pattern as getWenHua; writes guojiId and guoji and shows the name in tv_guoji.
     */
    private void getGuoJi(View view, WillThreeBean.DatasBean bean) {
        msg.getToCountry(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject msg) {
                MinZuBean bean1 = new Gson().fromJson(msg.toString(), MinZuBean.class);
                if (bean1.getResult().equals("0")) {
                    pvOptions3 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            TextView textView = view.findViewById(R.id.tv_guoji);
                            textView.setText(bean1.getDataList().get(options1).getName());
                            bean.setGuojiId(bean1.getDataList().get(options1).getId());
                            bean.setGuoji(bean1.getDataList().get(options1).getName());
                        }
                    })
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();

                    List list = new ArrayList();
                    for (int i = 0; i < bean1.getDataList().size(); i++) {
                        list.add(bean1.getDataList().get(i).getName());
                    }
                    pvOptions3.setPicker(list);
                    pvOptions3.show();
                }
            }
        });
    }

    /**
     * Same pattern; writes yizhurenGuanxiId and yizhuguanxi, and yizhuguanxi is the field
     * iftextNull checks for this choice.
     */
    private void getGuanXi(View view, WillThreeBean.DatasBean bean) {
        msg.getToRelationship(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject msg) {
                MinZuBean bean1 = new Gson().fromJson(msg.toString(), MinZuBean.class);
                if (bean1.getResult().equals("0")) {
                    pvOptions4 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            TextView textView = view.findViewById(R.id.tv_guanxi);
                            textView.setText(bean1.getDataList().get(options1).getName());
                            bean.setYizhurenGuanxiId(bean1.getDataList().get(options1).getId());
                            bean.setYizhuguanxi(bean1.getDataList().get(options1).getName());
                        }
                    })
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();

                    List list = new ArrayList();
                    for (int i = 0; i < bean1.getDataList().size(); i++) {
                        list.add(bean1.getDataList().get(i).getName());
                    }
                    pvOptions4.setPicker(list);
                    pvOptions4.show();
                }
            }
        });
    }

    /**
     * Gives a four-digit year, a two-digit month and a two-digit day, each followed by the 年, 月 or
     * 日 character. This string is stored as birthday and sent unchanged.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }
}
