/*
 * Loads the person entries saved for a will record, shows each as an editable card in a
 * RecyclerView, and uploads them after checking that every field is filled in. On start, the
 * handler begins parsing a province/city/area JSON asset on a worker thread while the existing
 * entries are fetched by an id read from SpUtils. Taps on child views inside a card open pickers
 * or popups, which write the chosen text both into that card's TextView and into its backing
 * DatasBean, so `list` always holds the current form state. The save and next buttons run the same
 * validate-then-upload path. On success it posts a sticky MessageEvent and stores the returned id
 * back into SpUtils, so a later load fetches the same record.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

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
import com.bigkoo.pickerview.view.TimePickerView;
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
 * Fragment whose layout comes from getLayoutId; initView drives loading, and onViewClicked drives
 * adding rows and saving.
 */
public class WillNoRegisterFourFragment extends BaseFragment {

    /**
     * Worker thread that parses the region asset; the handler creates it once and reuses the
     * reference as a guard against parsing twice.
     */
    private Thread thread;
    /**
     * Message codes handled by mHandler: start parsing, parsing finished, parsing failed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Static, so the flag is shared by every instance of this fragment once any of them has
     * finished parsing.
     */
    private static boolean isLoaded = false;
    /**
     * Three parallel lists for the region picker: options2Items.get(i) holds the city names of
     * province i, and options3Items.get(i).get(c) holds the area names of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Holders for the most recently built single-level pickers; getWenHua, getGuoJi and getGuanXi
     * each replace theirs on every tap.
     */
    OptionsPickerView pvOptions1;
    OptionsPickerView pvOptions2;
    OptionsPickerView pvOptions3;
    OptionsPickerView pvOptions4;
    /**
     * Loading dialog shown while the upload in iftextNull runs, and dismissed in either result
     * branch.
     */
    PromptDialog dialog;

    @BindView(R.id.rv_heir)
    RecyclerView rvHeir;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Rebuilt on each successful getFourinfo response and bound to `list`; it stays null until the
     * first response arrives.
     */
    WillNoThreeHeirListAdapter adapter;
    LinearLayoutManager manager;
    private GetReturnMsg msg = new GetReturnMsg();
    /**
     * `list` is the live data behind the cards; `beanList` is only a scratch list used while
     * rebuilding after a delete.
     */
    List<WillThreeBean.DatasBean> list,beanList;
    /**
     * Record id used to load entries; it can end up as an empty string if neither SpUtils key is
     * set.
     */
    public String yizhuId = "";
    private List<String> listid = new ArrayList<>();
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Parsing is started first so the region data is likely ready by the time a user opens a
        // place picker after the network load.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        dialog = new PromptDialog(mActivity);
        getFourinfo();
    }

    /**
     * Prefers SpKeyBean.id, which a successful save writes, and falls back to yizhuId_1, then
     * requests the entries of that record.
     */
    public void getFourinfo(){
        if (!SpUtils.getInstance().getString(SpKeyBean.id,"").isEmpty()){
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.id,"");
        }else {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.yizhuId_1,"");
        }
        msg.getWillFourInfo(yizhuId, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                // The code treats a result of "0" as success; any other result leaves the list and
                // adapter untouched.
                WillThreeBean bean = new Gson().fromJson(json.toString(), WillThreeBean.class);
                if (bean.getResult().equals("0")){
                    list = bean.getInfos();
                    // Server rows carry display names in the *Name fields, so they are copied into
                    // the fields that the cards and iftextNull read; without this, loaded rows
                    // would fail validation on ethnicity, education, nationality or relationship.
                    if (list.size()!=0){
                        for (int z = 0; z < list.size(); z++) {
                            list.get(z).setPname("紧急联系人信息");
                            list.get(z).setMinzu(list.get(z).getMinzuName());
                            list.get(z).setWenhuachengdu(list.get(z).getWenhuachengduName());
                            list.get(z).setGuoji(list.get(z).getGuojiName());
                            list.get(z).setYizhuguanxi(list.get(z).getYizhurenGuanxiName());
                        }
                        adapter = new WillNoThreeHeirListAdapter(R.layout.will_no_three_list_item,list);
                        manager = new LinearLayoutManager(getActivity());
                        rvHeir.setLayoutManager(manager);
                        rvHeir.setAdapter(adapter);
                        rvHeir.setNestedScrollingEnabled(false);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                            }
                        });
                    }else{
                        // No saved rows: one blank card is seeded so the form is never empty, and
                        // every string is set to "" so that the equals checks in iftextNull never
                        // run on null.
                        list = new ArrayList<>();
                        WillThreeBean.DatasBean d1 = new WillThreeBean.DatasBean();
                        if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("1")){
                            d1.setPname("紧急联系人信息");
                        }else{
                            d1.setPname("紧急联系人信息");
                        }
                        d1.setId("");
                        d1.setSort(0);
                        d1.setSelect(false);
                        d1.setName("");
                        d1.setSex("");
                        d1.setBirthday("");
                        d1.setMinzuId("");
                        d1.setMinzu("");
                        d1.setJiguan("");
                        d1.setWenhuachengduId("");
                        d1.setWenhuachengdu("");
                        d1.setZhiye("");
                        d1.setGuojiId("");
                        d1.setMinzu("");
                        d1.setGuoji("");
                        d1.setZhiye("");
                        d1.setZhuzhi("");
                        d1.setAddress("");
                        d1.setIdCard("");
                        d1.setPhone("");
                        d1.setYizhurenGuanxiId("");
                        d1.setYizhuguanxi("");
                        d1.setMinzuName("");
                        d1.setWenhuachengduName("");
                        d1.setGuojiName("");
                        d1.setYizhurenGuanxiName("");
                        list.add(d1);
                        adapter = new WillNoThreeHeirListAdapter(R.layout.will_no_three_list_item,list);
                        manager = new LinearLayoutManager(getActivity());
                        rvHeir.setLayoutManager(manager);
                        rvHeir.setAdapter(adapter);
                        rvHeir.setNestedScrollingEnabled(false);
                    }

                    // One listener for both branches; it dispatches on the id of the tapped child
                    // view inside the card at `position`.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // `d` is the bean of the tapped card; every picker below writes into
                            // it so the choice survives scrolling and reaches the upload.
                            WillThreeBean.DatasBean d = (WillThreeBean.DatasBean) adapter.getItem(position);
                            switch (view.getId()){
                                // Delete marks the row, rebuilds the list from clones of the
                                // unmarked rows, and renumbers sort from 0. Example: rows with
                                // sort 0, 1, 2, delete position 1, and the two remaining rows get
                                // sort 0 and 1.
                                case R.id.img_delete:
                                    d.setSelect(true);
                                    beanList = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (!list.get(i).isSelect()){
                                            beanList.add(list.get(i).clone());
                                        }
                                    }
                                    for (int j = 0; j < beanList.size(); j++) {
                                        beanList.get(j).setSort(j);
                                    }
                                    // The field is repointed to the new list so that later adds,
                                    // deletes and saves work on the data the adapter now shows.
                                    list = beanList;
                                    adapter.setNewData(list);
                                    adapter.notifyItemChanged(position);
                                    break;
                                case R.id.rl_born_time:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    // Date picker; the chosen date is formatted by getTime and
                                    // stored as text in both the card and the bean.
                                    TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                                        @Override
                                        public void onTimeSelect(Date date, View v) {
                                            // `view` is the tapped child layout, so the lookup
                                            // only finds the date text inside this card.
                                            TextView tv = (TextView) view.findViewById(R.id.tv_time);
                                            tv.setText(getTime(date));
                                            d.setBirthday(getTime(date));
                                        }
                                    }).build();//时间选择器
                                    pvTime.show();
                                    break;
                                case R.id.rl_minzu:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    // The ethnicity list is fetched from the server on every tap,
                                    // and the popup opens only when the result is "0".
                                    msg.getToMinZu(new ReturnMessage() {
                                        @Override
                                        public void returnJson(JsonObject json) {
                                            MinZuBean bean = new Gson().fromJson(json.toString(), MinZuBean.class);
                                            if (bean.getResult().equals("0")){
                                                TextView tv = (TextView) view.findViewById(R.id.tv_minzu);
                                                showPopupWindow(bean,tv,d);
                                            }
                                        }
                                    });
                                    break;
                                case R.id.rl_jiguan:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    TextView tv = (TextView) view.findViewById(R.id.tv_jiguan);
                                    // Flag 1 routes the picked place into jiguan; showPickerView
                                    // stores any other flag value into zhuzhi.
                                    showPickerView(tv,d,1);
                                    break;
                                case R.id.rl_education:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    getWenHua(view,d);
                                    break;
                                // No picker here; this case only hides the keyboard.
                                case R.id.rl_zhiye:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    break;
                                case R.id.rl_guoji:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    getGuoJi(view,d);
                                    break;
                                case R.id.rl_address:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    TextView tv1 = (TextView) view.findViewById(R.id.tv_address);
                                    showPickerView(tv1,d,2);
                                    break;
                                case R.id.rl_guanxi:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    getGuanXi(view,d);
                                    break;
                            }
                        }
                    });
                }
            }
        });
        }

    /**
     * 监听回调
     */
    private Handler mHandler = new Handler() {
        // Runs on the thread whose looper the handler bound to when the fragment was constructed,
        // so the worker thread reaches it only through sendEmptyMessage.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                        // Prevents a second parse if MSG_LOAD_DATA is sent again on the same
                        // instance.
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
                // Failure is posted by parseData but is not acted on here.
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * Add appends a blank card; save and next both run iftextNull, so they behave identically.
     */
    @OnClick({R.id.btn_add, R.id.btn_save,R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Until the first server response arrives there is no list or adapter to add to,
                // so the tap is ignored.
                if (list == null || adapter == null) break;
                WillThreeBean.DatasBean d = new WillThreeBean.DatasBean();
                d.setPname("紧急联系人信息");
                d.setId("");
                // The sort value continues after the existing rows. Example: with 2 rows, the new
                // one gets sort 2, which matches its index.
                d.setSort(list.size());
                d.setSelect(false);
                d.setName("");
                d.setBirthday("");
                d.setSex("");
                d.setMinzuId("");
                d.setMinzu("");
                d.setJiguan("");
                d.setWenhuachengduId("");
                d.setWenhuachengdu("");
                d.setZhiye("");
                d.setGuojiId("");
                d.setMinzu("");
                d.setGuoji("");
                d.setZhiye("");
                d.setZhuzhi("");
                d.setAddress("");
                d.setIdCard("");
                d.setPhone("");
                d.setYizhurenGuanxiId("");
                d.setYizhuguanxi("");
                d.setMinzuName("");
                d.setWenhuachengduName("");
                d.setGuojiName("");
                d.setYizhurenGuanxiName("");
                list.add(d);
                // Only the new last position is announced, and the view then scrolls so the blank
                // card is visible.
                adapter.notifyItemInserted(list.size() - 1);
                rvHeir.scrollToPosition(list.size()-1);
                break;
            case R.id.btn_save:
                iftextNull();
                break;
            case R.id.btn_next:
                iftextNull();
                break;
        }
    }

    /**
     * Checks the rows in order and stops at the first empty required field with a toast, so
     * nothing is sent unless every row is complete. Each passing row is copied into `wh` with its
     * ids and text fields, and the whole list is then uploaded.
     */
    private void iftextNull(){
        WillThreeBean w = new WillThreeBean();
        WillThreeBean.DatasBean d1 = null;
        List<WillThreeBean.DatasBean> wh = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The required fields are checked in a fixed order, and only the first missing one is
            // reported per attempt.
            if (list.get(i).getName().equals("")) {
                ToastUtils.showTextToas(mActivity, "请输入姓名");
                return;
            }else if (list.get(i).getSex().equals("")){
                ToastUtils.showTextToas(mActivity, "请选择性别");
                return;
            }else if (list.get(i).getBirthday().equals("")){
                ToastUtils.showTextToas(mActivity, "请选择出生日期");
                return;
            }else if (list.get(i).getMinzu().equals("")){
                ToastUtils.showTextToas(mActivity, "请选择民族");
                return;
            }else if (list.get(i).getJiguan().equals("")){
                ToastUtils.showTextToas(mActivity, "请选择籍贯");
                return;
            }else if (list.get(i).getWenhuachengdu().equals("")){
                ToastUtils.showTextToas(mActivity, "请选择文化程度");
                return;
            }else if (list.get(i).getZhiye().equals("")){
                ToastUtils.showTextToas(mActivity, "请输入职业");
                return;
            }else if (list.get(i).getGuoji().equals("")){
                ToastUtils.showTextToas(mActivity, "请选择国籍");
                return;
            }else if (list.get(i).getZhuzhi().equals("")){
                ToastUtils.showTextToas(mActivity, "请选择住址");
                return;
            }else if (list.get(i).getAddress().equals("")){
                ToastUtils.showTextToas(mActivity, "请输入详细地址");
                return;
            }else if (list.get(i).getIdCard().equals("")){
                ToastUtils.showTextToas(mActivity, "请输入身份证号");
                return;
            }else if (list.get(i).getPhone().equals("")){
                ToastUtils.showTextToas(mActivity, "请输入联系电话");
                return;
            }else if (list.get(i).getYizhuguanxi().equals("")){
                ToastUtils.showTextToas(mActivity, "请选择与遗嘱人关系");
                return;
            }else{
                // The upload copy carries the ethnicity, education, nationality and relationship
                // ids but not their display names; jiguan and zhuzhi go as the picked text.
                d1 = new WillThreeBean.DatasBean();
                d1.setId(list.get(i).getId());
                d1.setSort(list.get(i).getSort());
                d1.setName(list.get(i).getName());
                d1.setSex(list.get(i).getSex());
                d1.setBirthday(list.get(i).getBirthday());
                d1.setMinzuId(list.get(i).getMinzuId());
                d1.setJiguan(list.get(i).getJiguan());
                d1.setWenhuachengduId(list.get(i).getWenhuachengduId());
                d1.setZhiye(list.get(i).getZhiye());
                d1.setGuojiId(list.get(i).getGuojiId());
                d1.setZhuzhi(list.get(i).getZhuzhi());
                d1.setAddress(list.get(i).getAddress());
                d1.setIdCard(list.get(i).getIdCard());
                d1.setPhone(list.get(i).getPhone());
                d1.setYizhurenGuanxiId(list.get(i).getYizhurenGuanxiId());
                wh.add(d1);
            }
        }
        w.setInfos(wh);
        Map<String,Object> map = new HashMap<>();
        // The save prefers yizhuId_1, while getFourinfo prefers SpKeyBean.id. Example: if both
        // keys are set, loading uses id and saving uses yizhuId_1.
        if (!SpUtils.getInstance().getString(SpKeyBean.yizhuId_1,"").isEmpty()){
            map.put("yizhuId",SpUtils.getInstance().getString(SpKeyBean.yizhuId_1,""));
        }else{
            map.put("yizhuId",yizhuId);
        }
        // The row list is sent as a JSON string under "infos", not as a nested object.
        map.put("infos",new Gson().toJson(wh));
        Log.e("打印",map.toString());
        dialog.showLoading("正在保存中");
        msg.saveWillFourInfo(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                SaveThreeBean bean = new Gson().fromJson(json.toString(), SaveThreeBean.class);
                if (bean.getResult().equals("0")){
                    dialog.dismiss();
                    // Posted as a sticky event so a subscriber registered after this point still
                    // receives code 4.
                    EventBus.getDefault().postSticky(new MessageEvent(4,null));
                    // Storing the returned id under SpKeyBean.id makes the next getFourinfo load
                    // this saved record.
                    SpUtils.getInstance().putString(SpKeyBean.id,bean.getYizhuId());
                }else{
                    dialog.dismiss();
                    ToastUtils.showTextToas(mActivity,bean.getResultNote());
                }
            }
        });
    }

    /**
     * Builds a three-level picker from the parsed region lists and joins the picked levels with a
     * space after each one. Example: picks 0, 0, 0 give "Province City Area " with a trailing
     * space, which is stored as-is.
     */
    private void showPickerView(TextView tv, WillThreeBean.DatasBean d,int flag) {//弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size()>0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                tx+= " ";
                // The size checks return an empty segment instead of indexing into an empty level,
                // for example a province with no cities.
                tx += options2Items.size()>0 && options2Items.get(options1).size()>0 ?
                        options2Items.get(options1).get(option2) : "";
                tx+= " ";
                tx += options2Items.size()>0 && options3Items.get(options1).size()>0 && options3Items.get(options1).get(option2).size()>0 ? options3Items.get(options1).get(option2).get(options3) : "";
                tx+= " ";
                tv.setText(tx);
                if (flag==1){
                    d.setJiguan(tx);
                }else{
                    d.setZhuzhi(tx);
                }

            }
        })

                .setTitleText("籍贯选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs on the worker thread: reads province.json from assets, parses the provinces, and then
     * fills options2Items and options3Items with one entry per province, in province order.
     */
    private void initJsonData() {//解析数据
        // 获取assets目录下的json文件数据
        String JsonData = new GetJsonDataUtil().getJson(mActivity, "province.json");
        // 用Gson 转成实体
        options1Items = parseData(JsonData);

        //添加省份
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            // Each city adds its name to the second level and a copy of its area list to the
            // third, so the indices line up across all three lists.
            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = options1Items.get(i).getCityList().get(c).getName();//保存城市
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(options1Items.get(i).getCityList().get(c).getArea());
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
        // Tells the handler that parsing has finished; this is sent even if parseData reported a
        // failure, with whatever provinces were parsed.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Converts each element of the JSON array into a JsonBean with Gson. On an exception it posts
     * MSG_LOAD_FAILED and returns the entries parsed before the error, which may be an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray dada = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < dada.length(); i++) {
                JsonBean entity = gson.fromJson(dada.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * The most recently shown ethnicity popup; the item and cancel handlers dismiss it through
     * this field.
     */
    private PopupWindow popupWindow;
    /**
     * Restores full window opacity whenever the popup closes, whether by selection, cancel or
     * losing focus.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            TipsUtils.setBackgroundAlpha(getActivity(),1f);
        }
    };
    /**
     * Shows the ethnicity list as a bottom popup anchored to the activity's btn_save view and dims
     * the window to 0.8 while it is open. A tap writes the id and name into the bean and the name
     * into the card.
     */
    private void showPopupWindow(MinZuBean bean,TextView tv,WillThreeBean.DatasBean d) {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_minzu_window, null);
        //设置PopupWindow的宽高
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//第一个参数为布局，第二个为宽度，第三个为高度
        //设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        //设置PopupWindow的视图内容
        popupWindow.setContentView(contentView);
        //设置PopupWindow显示在底部
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.btn_save), Gravity.BOTTOM, 0, 0);
        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(mDismissListener);
        TipsUtils.setBackgroundAlpha(getActivity(),0.8f);
        //视图内容的操作
        RecyclerView rv = contentView.findViewById(R.id.rv);
        // Shows the ethnicity names in four vertical columns.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL);
        MinZuAdapter adapter = new MinZuAdapter(R.layout.minzu_list_item,bean.getDataList());
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        // The positions index `bean.getDataList()` directly because the adapter was built from
        // that same list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                tv.setText(bean.getDataList().get(position).getName());
                d.setMinzuId(bean.getDataList().get(position).getId());
                d.setMinzu(bean.getDataList().get(position).getName());
                // Dismissing here triggers mDismissListener, which undoes the dimming.
                popupWindow.dismiss();
            }
        });
        // Closes the popup without changing the card or the bean.
        TextView tv_no = contentView.findViewById(R.id.tv_no);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Fetches the education list on each tap. The reply is parsed with the MinZuBean shape, and a
     * one-level picker is shown whose option index maps straight back into getDataList().
     */
    private void getWenHua(View view,WillThreeBean.DatasBean d){
        msg.getToEducation(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                MinZuBean bean = new Gson().fromJson(json.toString(), MinZuBean.class);
                if (bean.getResult().equals("0")) {
                    //条件选择器
                    pvOptions1 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // The lookup is scoped to the tapped child layout, so only this card's
                            // education text changes.
                            TextView tv = (TextView) view.findViewById(R.id.tv_education);
                            tv.setText(bean.getDataList().get(options1).getName());
                            d.setWenhuachengduId(bean.getDataList().get(options1).getId());
                            d.setWenhuachengdu(bean.getDataList().get(options1).getName());
                        }
                    })
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();
                    // The names are added in dataList order, so options1 indexes both this list
                    // and getDataList().
                    List<String> urs = new ArrayList<>();
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        urs.add(bean.getDataList().get(i).getName());
                    }
                    //选项1
                    pvOptions1.setPicker(urs);//添加数据
                    pvOptions1.show();
                }

            }
        });
    }
    /**
     * Same flow as getWenHua for the nationality list; the pick writes guojiId and guoji.
     */
    private void getGuoJi(View view,WillThreeBean.DatasBean d){
        msg.getToCountry(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                MinZuBean bean = new Gson().fromJson(json.toString(), MinZuBean.class);
                if (bean.getResult().equals("0")) {
                    //条件选择器
                    pvOptions3 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            TextView tv = (TextView) view.findViewById(R.id.tv_guoji);
                            tv.setText(bean.getDataList().get(options1).getName());
                            d.setGuojiId( bean.getDataList().get(options1).getId());
                            d.setGuoji(bean.getDataList().get(options1).getName());
                        }
                    })
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();
                    List<String> urs = new ArrayList<>();
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        urs.add(bean.getDataList().get(i).getName());
                    }
                    //选项3
                    pvOptions3.setPicker(urs);//添加数据
                    pvOptions3.show();
                }

            }
        });
    }
    /**
     * Same flow as getWenHua for the relationship list; the pick writes yizhurenGuanxiId and
     * yizhuguanxi, which iftextNull checks last.
     */
    private void getGuanXi(View view,WillThreeBean.DatasBean d){
        msg.getToRelationship(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                MinZuBean bean = new Gson().fromJson(json.toString(), MinZuBean.class);
                if (bean.getResult().equals("0")) {
                    //条件选择器
                    pvOptions4 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            TextView tv = (TextView) view.findViewById(R.id.tv_guanxi);
                            tv.setText(bean.getDataList().get(options1).getName());
                            d.setYizhurenGuanxiId(bean.getDataList().get(options1).getId());
                            d.setYizhuguanxi(bean.getDataList().get(options1).getName());
                        }
                    })
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();
                    List<String> urs = new ArrayList<>();
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        urs.add(bean.getDataList().get(i).getName());
                    }
                    //选项4
                    pvOptions4.setPicker(urs);//添加数据
                    pvOptions4.show();
                }

            }
        });
    }

    /**
     * Formats the date as a zero-padded year, month and day with Chinese unit characters between
     * them, and this text is both shown and uploaded as the birthday.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }
    /**
     * Empty, because all loading starts in initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Layout that must contain rv_heir, btn_add, btn_save and btn_next for the bindings and click
     * handlers in this fragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.will_no_register_four_fragment;
    }
}
