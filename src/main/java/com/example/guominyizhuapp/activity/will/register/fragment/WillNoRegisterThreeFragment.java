/*
 * Edits the list of people named in a will on one registration step. It loads the rows saved for
 * the current will id, shows them in a RecyclerView through WillNoThreeHeirListAdapter, and lets
 * the user add, delete and fill in rows. The field list is the shared state: the load callback
 * creates it, add appends to it, delete replaces it, each picker writes into one of its beans, and
 * iftextNull reads it to validate and submit. Place fields come from a three-level
 * province/city/area picker whose data is parsed from an asset on a worker thread, started through
 * mHandler when the view is set up. A successful save stores the returned will id and posts a
 * sticky event.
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

public class WillNoRegisterThreeFragment extends BaseFragment {
    /**
     * Static, so every instance of this fragment shares it; it is set to true once the place data
     * finishes parsing, and nothing here resets it.
     */
    private static boolean isLoaded = false;
    @BindView(R.id.rv_heir)
    RecyclerView rvHeir;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Every server request in this fragment goes through this one instance. Results arrive in
     * ReturnMessage callbacks rather than as return values, so any code that needs a response
     * lives inside those callbacks.
     */
    private GetReturnMsg msg = new GetReturnMsg();
    WillNoThreeHeirListAdapter adapter;
    LinearLayoutManager manager;
    PromptDialog dialog;
    /**
     * Rows shown and edited on screen. It is null until the first load response arrives, which is
     * why the add button and iftextNull both check for null first. After a delete it points to a
     * new list of cloned rows.
     */
    List<WillThreeBean.DatasBean> list;
    /**
     * Scratch list used only while deleting a row; it then becomes the new value of list.
     */
    List<WillThreeBean.DatasBean> beanList;
    /**
     * Will id used for loading; saving also falls back to it when yizhuId_1 is empty.
     */
    public String yizhuId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.will_no_register_three_fragment;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // The value 1 equals MSG_LOAD_DATA, so this starts parsing the province data in the
        // background right away, before any place picker can be opened.
        mHandler.sendEmptyMessage(1);
        // Created before the load request so that the save path can show its loading dialog.
        dialog = new PromptDialog(mActivity);


        getThreeinfo();

    }

    /**
     * Fetches the rows for the current will and builds the adapter from them; on a result of "0"
     * with no rows, it shows one blank row instead. It also installs the row child-click listener
     * that routes each tapped field to its picker. Any other result leaves list null and the
     * screen without an adapter.
     */
    public void getThreeinfo() {
        // Loading prefers the id stored under SpKeyBean.id, which is written after a successful
        // save, and falls back to yizhuId_1. Saving checks these two keys in the opposite order.
        if (!SpUtils.getInstance().getString(SpKeyBean.id, "").isEmpty()) {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.id, "");
        } else {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "");
        }
        msg.getWillThreeInfo(yizhuId, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject returnJsonObject) {
                WillThreeBean bean = new Gson().fromJson(returnJsonObject.toString(), WillThreeBean.class);
                // Only "0" counts as success; other results are dropped without a message.
                if (bean.getResult().equals("0")) {
                    list = bean.getInfos();
                    if (list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {

                            // The heading depends on will_type being "1", "2" or "3"; for any
                            // other value the heading from the server is kept.
                            if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("1")) {
                                list.get(i).setPname("继承人信息");
                            } else if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("2")) {
                                list.get(i).setPname("受赠人信息");
                            } else if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("3")) {
                                list.get(i).setPname("受遗人信息");
                            }

                            // Copies the server's display names into the fields that iftextNull
                            // checks. Without this, loaded rows whose ids are set would still fail
                            // validation with the "please choose" messages.
                            list.get(i).setMinzu(list.get(i).getMinzuName());
                            list.get(i).setWenhuachengdu(list.get(i).getWenhuachengduName());
                            list.get(i).setGuoji(list.get(i).getGuojiName());
                            list.get(i).setYizhuguanxi(list.get(i).getYizhurenGuanxiName());
                        }

                        //适配器
                        adapter = new WillNoThreeHeirListAdapter(R.layout.will_no_three_list_item, list);
                        manager = new LinearLayoutManager(getActivity());
                        rvHeir.setLayoutManager(manager);
                        rvHeir.setAdapter(adapter);
                        rvHeir.setNestedScrollingEnabled(false);

                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                ToastUtils.showTextToas(getActivity(), position + "");
                                ToastUtils.showTextToas(getActivity(), "图片" + position);
                            }
                        });


                    } else {
                        // An empty server list still yields one editable row, so the user always
                        // has a form to fill in.
                        list = new ArrayList<>();
                        WillThreeBean.DatasBean beans = new WillThreeBean.DatasBean();
                        if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("1")) {
                            beans.setPname("继承人信息");
                        } else if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("2")) {
                            beans.setPname("受赠人信息");
                        } else if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("3")) {
                            beans.setPname("受遗人信息");
                        }

                        // Every string is set to "" rather than left null, because iftextNull
                        // calls equals("") on each field and a null would throw.
                        beans.setId("");
                        beans.setSort(0);
                        beans.setSelect(false);
                        beans.setName("");
                        beans.setSex("");
                        beans.setBirthday("");
                        beans.setMinzuId("");
                        beans.setMinzu("");
                        beans.setJiguan("");
                        beans.setWenhuachengduId("");
                        beans.setWenhuachengdu("");
                        beans.setZhiye("");
                        beans.setGuojiId("");
                        beans.setMinzu("");
                        beans.setGuoji("");
                        beans.setZhiye("");
                        beans.setZhuzhi("");
                        beans.setAddress("");
                        beans.setIdCard("");
                        beans.setPhone("");
                        beans.setYizhurenGuanxiId("");
                        beans.setYizhuguanxi("");
                        beans.setMinzuName("");
                        beans.setWenhuachengduName("");
                        beans.setGuojiName("");
                        beans.setYizhurenGuanxiName("");
                        list.add(beans);

                        //适配器
                        adapter = new WillNoThreeHeirListAdapter(R.layout.will_no_three_list_item, list);
                        manager = new LinearLayoutManager(getActivity());
                        rvHeir.setLayoutManager(manager);
                        rvHeir.setAdapter(adapter);
                        rvHeir.setNestedScrollingEnabled(false);


                    }


                    // Installed after both branches. The id of the tapped child decides which
                    // field of the row is edited.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // The item at the tapped position is the bean that every case below
                            // writes into.
                            WillThreeBean.DatasBean bean = (WillThreeBean.DatasBean) adapter.getItem(position);
                            switch (view.getId()) {
                                case R.id.img_delete:
                                    // Marking the row and then copying only unmarked rows removes
                                    // exactly the tapped row. Sorts are renumbered so they stay
                                    // 0..n-1: deleting the middle of three rows with sorts 0, 1, 2
                                    // leaves two clones with sorts 0 and 1. Deleting the only row
                                    // leaves an empty list, and a later save then sends an empty
                                    // infos array, because the validation loop never runs.
                                    bean.setSelect(true);

                                    //根据是否isSelect判断是否删除
                                    beanList = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (!list.get(i).isSelect()) {
                                            beanList.add(list.get(i).clone());
                                        }
                                    }
                                    for (int j = 0; j < beanList.size(); j++) {
                                        beanList.get(j).setSort(j);
                                    }
                                    list = beanList;
                                    adapter.setNewData(list);
                                    adapter.notifyItemChanged(position);
                                    break;
                                case R.id.rl_born_time:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    // Here view is the tapped row child, so tv_time is looked up
                                    // inside that row; the bean keeps the same formatted text that
                                    // is shown.
                                    TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                                        @Override
                                        public void onTimeSelect(Date date, View v) {
                                            ((TextView) view.findViewById(R.id.tv_time)).setText(getTime(date));
                                            bean.setBirthday(getTime(date));
                                        }
                                    })
                                            .build();

                                    // The row keeps its old birthday until a date is confirmed in
                                    // the picker.
                                    pvTime.show();
                                    break;
                                case R.id.rl_minzu:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    // The nation list is fetched again on every tap. Only a "0"
                                    // result opens the popup, which writes the choice into this
                                    // row's tv_minzu and bean.
                                    msg.getToMinZu(new ReturnMessage() {
                                        @Override
                                        public void returnJson(JsonObject returnJsonObject) {
                                            MinZuBean minZuBean = new Gson().fromJson(returnJsonObject.toString(), MinZuBean.class);
                                            if (minZuBean.getResult().equals("0")) {
                                                TextView tv = view.findViewById(R.id.tv_minzu);
                                                showPopupWindow(minZuBean, tv, bean);
                                            }
                                        }
                                    });
                                    break;
                                case R.id.rl_jiguan:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    TextView tvJiGuan = (TextView) view.findViewById(R.id.tv_jiguan);
                                    // Type 1 makes the three-level picker write into jiguan; the
                                    // address case below passes 2, so its result goes to zhuzhi.
                                    showPickerView(tvJiGuan, bean, 1);
                                    break;
                                case R.id.rl_education:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    getWenHua(view, bean);
                                    break;
                                // This case only hides the keyboard; no picker is opened for it.
                                case R.id.rl_zhiye:
                                    KeyboardUtil.hideKeyboard(getActivity());

                                    break;
                                case R.id.rl_guoji:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    getGuoJi(view, bean);
                                    break;
                                case R.id.rl_address:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
                                    showPickerView(tvAddress, bean, 2);
                                    break;
                                case R.id.rl_guanxi:
                                    KeyboardUtil.hideKeyboard(getActivity());
                                    getGuanXi(view, bean);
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
     * Add appends a blank row, while save and next both run the same validate-and-save in
     * iftextNull. Neither button moves to another screen here.
     */
    @OnClick({R.id.btn_add, R.id.btn_next, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // A new row gets the heading of the will_type, as the blank first row does. Its
                // sort equals the current size, so sorts stay 0..n-1 as long as no gaps exist.
                WillThreeBean.DatasBean bean = new WillThreeBean.DatasBean();

                if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("1")) {
                    bean.setPname("继承人信息");
                } else if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("2")) {
                    bean.setPname("受赠人信息");
                } else if (SpUtils.getInstance().getString(SpKeyBean.will_type, "").equals("3")) {
                    bean.setPname("受遗人信息");
                }
                bean.setId("");
                // Before the first load response list is null, so the tap is dropped instead of
                // adding a row.
                if (list != null) {
                    bean.setSort(list.size());
                } else {
                    break;
                }
                bean.setSelect(false);
                bean.setName("");
                bean.setBirthday("");
                bean.setSex("");
                bean.setMinzuId("");
                bean.setMinzu("");
                bean.setJiguan("");
                bean.setWenhuachengduId("");
                bean.setWenhuachengdu("");
                bean.setZhiye("");
                bean.setGuojiId("");
                bean.setMinzu("");
                bean.setGuoji("");
                bean.setZhiye("");
                bean.setZhuzhi("");
                bean.setAddress("");
                bean.setIdCard("");
                bean.setPhone("");
                bean.setYizhurenGuanxiId("");
                bean.setYizhuguanxi("");
                bean.setMinzuName("");
                bean.setWenhuachengduName("");
                bean.setGuojiName("");
                bean.setYizhurenGuanxiName("");
                list.add(bean);
                // The new row is last, so only that position is announced to the adapter and
                // scrolled into view.
                adapter.notifyItemInserted(list.size() - 1);
                rvHeir.scrollToPosition(list.size() - 1);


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
     * Validates every row in list and sends them to the server only if all of them pass. Rows are
     * checked in order, and fields in a fixed order; the first empty field shows its toast and
     * stops the whole save, so nothing is sent while any row is incomplete. A null list, meaning
     * nothing has loaded yet, returns without a message.
     */
    private void iftextNull() {//最后保存列表中数据  如果有未填的则用户不让跳转
        WillThreeBean bean = new WillThreeBean();
        List<WillThreeBean.DatasBean> list2 = new ArrayList<>();
        if (list == null) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {

            // The checks read the display fields (minzu, wenhuachengdu, guoji, yizhuguanxi), not
            // the ids, so a row counts as filled once its text is set.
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
                ToastUtils.showTextToas(mActivity, "请输入正确身份证号");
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

            // The copy sent to the server carries ids for nation, education, nationality and
            // relation, but not their names. Text fields such as name, jiguan and zhuzhi are sent
            // as typed or picked.
            WillThreeBean.DatasBean beans = new WillThreeBean.DatasBean();
            beans.setId(list.get(i).getId());
            beans.setSort(list.get(i).getSort());
            beans.setName(list.get(i).getName());
            beans.setSex(list.get(i).getSex());
            beans.setBirthday(list.get(i).getBirthday());
            beans.setMinzuId(list.get(i).getMinzuId());
            beans.setJiguan(list.get(i).getJiguan());
            beans.setWenhuachengduId(list.get(i).getWenhuachengduId());
            beans.setZhiye(list.get(i).getZhiye());
            beans.setGuojiId(list.get(i).getGuojiId());
            beans.setZhuzhi(list.get(i).getZhuzhi());
            beans.setAddress(list.get(i).getAddress());
            beans.setIdCard(list.get(i).getIdCard());
            beans.setPhone(list.get(i).getPhone());
            beans.setYizhurenGuanxiId(list.get(i).getYizhurenGuanxiId());


            list2.add(beans);
        }
        bean.setInfos(list2);

        Map<String, Object> map = new HashMap<>();
        // Saving prefers yizhuId_1 and uses the yizhuId field resolved during load only when that
        // key is empty.
        if (!SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "").isEmpty()) {
            map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, ""));
        } else {
            map.put("yizhuId", yizhuId);
        }
        // infos is sent as one JSON string of the copied rows, not as a nested map.
        map.put("infos", new Gson().toJson(list2));
        Log.e("打印", map.toString() + "");


        // The loading dialog is dismissed in both result branches of the callback.
        dialog.showLoading("正在保存中");
        msg.saveWillThreeInfo(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject returnJsonObject) {
                SaveThreeBean bean = new Gson().fromJson(returnJsonObject.toString(), SaveThreeBean.class);
                if (bean.getResult().equals("0")) {
                    dialog.dismiss();
                    // On success, a sticky MessageEvent with code 3 is posted, and the returned
                    // will id is stored under SpKeyBean.id, which getThreeinfo reads first on the
                    // next load.
                    EventBus.getDefault().postSticky(new MessageEvent(3, null));
                    SpUtils.getInstance().putString(SpKeyBean.id, bean.getYizhuId());
                } else {
                    dialog.dismiss();
                    // On failure, the server's resultNote is shown and the rows stay as they are
                    // for another try.
                    ToastUtils.showTextToas(mActivity, bean.getResultNote());
                }
            }
        });


    }

    /**
     * Each field holds the picker most recently built by its method; a new picker is built on
     * every tap.
     */
    OptionsPickerView pvOptions1;
    OptionsPickerView pvOptions2;
    OptionsPickerView pvOptions3;
    OptionsPickerView pvOptions4;

    /**
     * Fetches the education list and shows a one-level picker of its names. Picking an entry
     * writes the name into the row's tv_education, and both the id and the name into the bean. The
     * response is parsed with MinZuBean, whose dataList entries supply the id and name.
     */
    private void getWenHua(View view, WillThreeBean.DatasBean bean) {
        msg.getToEducation(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject returnJsonObject) {
                MinZuBean list = new Gson().fromJson(returnJsonObject.toString(), MinZuBean.class);
                if (list.getResult().equals("0")) {
                    pvOptions1 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            ((TextView) view.findViewById(R.id.tv_education)).setText(list.getDataList().get(options1).getName());
                            bean.setWenhuachengduId(list.getDataList().get(options1).getId());
                            bean.setWenhuachengdu(list.getDataList().get(options1).getName());

                        }
                    }).setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setLineSpacingMultiplier((float) 1.6)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();

                    // Picker rows are the names in server order, so options1 indexes straight back
                    // into getDataList().
                    List<String> list1 = new ArrayList<>();
                    for (int i = 0; i < list.getDataList().size(); i++) {
                        list1.add(list.getDataList().get(i).getName());
                    }

                    pvOptions1.setPicker(list1);

                    pvOptions1.show();


                }
            }
        });

    }

    /**
     * Same flow as getWenHua, for the nationality list; it writes tv_guoji, guojiId and guoji.
     */
    private void getGuoJi(View view, WillThreeBean.DatasBean bean) {
        msg.getToCountry(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject returnJsonObject) {
                MinZuBean list = new Gson().fromJson(returnJsonObject.toString(), MinZuBean.class);
                if (list.getResult().equals("0")) {
                    pvOptions3 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            ((TextView) view.findViewById(R.id.tv_guoji)).setText(list.getDataList().get(options1).getName());
                            bean.setGuojiId(list.getDataList().get(options1).getId());
                            bean.setGuoji(list.getDataList().get(options1).getName());

                        }
                    }).setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setLineSpacingMultiplier((float) 1.6)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();

                    List<String> list1 = new ArrayList<>();
                    for (int i = 0; i < list.getDataList().size(); i++) {
                        list1.add(list.getDataList().get(i).getName());
                    }

                    pvOptions3.setPicker(list1);
                    pvOptions3.show();


                }
            }
        });

    }

    /**
     * Same flow as getWenHua, for the relation list; it writes tv_guanxi, yizhurenGuanxiId and
     * yizhuguanxi.
     */
    private void getGuanXi(View view, WillThreeBean.DatasBean bean) {
        msg.getToRelationship(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject returnJsonObject) {
                MinZuBean list = new Gson().fromJson(returnJsonObject.toString(), MinZuBean.class);
                if (list.getResult().equals("0")) {
                    pvOptions4 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            ((TextView) view.findViewById(R.id.tv_guanxi)).setText(list.getDataList().get(options1).getName());
                            bean.setYizhurenGuanxiId(list.getDataList().get(options1).getId());
                            bean.setYizhuguanxi(list.getDataList().get(options1).getName());

                        }
                    }).setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setLineSpacingMultiplier((float) 1.6)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();

                    List<String> list1 = new ArrayList<>();
                    for (int i = 0; i < list.getDataList().size(); i++) {
                        list1.add(list.getDataList().get(i).getName());
                    }

                    pvOptions4.setPicker(list1);
                    pvOptions4.show();


                }
            }
        });

    }

    /**
     * Opens the three-level place picker over options1Items, options2Items and options3Items, and
     * writes the joined choice into tv and into the bean field chosen by type. It reads whatever
     * those lists hold at tap time, so it depends on initJsonData having filled them.
     */
    private void showPickerView(TextView tv, WillThreeBean.DatasBean bean, int type) {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                tx += " " + (options2Items.size() > 0 &&
                        options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "");
                tx += " " + (options2Items.size() > 0 &&
                        options3Items.get(options1).size() > 0 &&
                        options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "") + " ";
                tv.setText(tx);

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

        // The three lists are aligned by index, which the selection callback relies on when it
        // indexes options2Items and options3Items with options1.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器


        pvOptions.show();


    }

    /**
     * options1Items holds the provinces; options2Items.get(i) holds the city names of province i;
     * options3Items.get(i).get(c) holds the areas of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Message codes for mHandler; initView sends the literal 1, which is MSG_LOAD_DATA.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Set on the first MSG_LOAD_DATA, so repeated messages do not start a second parse.
     */
    private Thread thread;

    /**
     * Drives the province-data load. MSG_LOAD_DATA starts the worker, MSG_LOAD_SUCCESS sets
     * isLoaded, and MSG_LOAD_FAILED is received but changes nothing.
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
                                // 子线程中解析省市区数据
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
     * Runs on the worker thread. It reads province.json from assets, parses it, and fills the
     * three picker lists by walking each province's cities and each city's areas. After a parse
     * error, both MSG_LOAD_FAILED and MSG_LOAD_SUCCESS are sent, since the success message follows
     * whatever parseData returned.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(mActivity, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For a province with two cities, options2Items gains one list of two names, and
        // options3Items gains one list holding two area lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Each city's areas are copied into a new list, so every inner list of
                // options3Items is created here.
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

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
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses the JSON array element by element into JsonBean. Any exception stops the loop, sends
     * MSG_LOAD_FAILED and returns the elements parsed so far, so the result may be shorter than
     * the array or empty, but it is never null.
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

    private PopupWindow popupWindow;

    /**
     * Shows the nation choices as a four-column grid in a popup at the bottom of the window,
     * dimming the rest to 0.8 alpha until the popup closes. Tapping an entry writes its name into
     * tv and its id and name into datasBean, then closes the popup; tv_no closes it without a
     * change. The popup is kept in a field so the click handlers can dismiss it.
     */
    private void showPopupWindow(MinZuBean bean, TextView tv, WillThreeBean.DatasBean datasBean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_minzu_window, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        //设置PopupWindow的视图内容
        popupWindow.setContentView(view);
        //设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.btn_save), Gravity.BOTTOM, 0, 0);
        //设置popupWindow的消失监听事件
        popupWindow.setOnDismissListener(mDismissListener);
        //设置屏幕透明度
        TipsUtils.setBackgroundAlpha(getActivity(), 0.8f);


        RecyclerView rvMinzu = view.findViewById(R.id.rv);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        MinZuAdapter adapter = new MinZuAdapter(R.layout.minzu_list_item, bean.getDataList());
        rvMinzu.setLayoutManager(manager);
        rvMinzu.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view1, int position) {
                // position indexes bean.getDataList() directly, because the grid adapter was built
                // from that same list.
                tv.setText(bean.getDataList().get(position).getName());
                datasBean.setMinzuId(bean.getDataList().get(position).getId());
                datasBean.setMinzu(bean.getDataList().get(position).getName());
                popupWindow.dismiss();
            }
        });

        TextView tvNo = view.findViewById(R.id.tv_no);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Resets the background alpha set in showPopupWindow; each popup created there shares this one
     * listener.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            //窗口消失，透明度复原
            TipsUtils.setBackgroundAlpha(getActivity(), 1f);
        }
    };

    /**
     * Formats a picked date as a four-digit year, a two-digit month and a two-digit day, each
     * followed by its Chinese unit character. A new formatter is built on every call, so no
     * formatter state is shared between calls.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }


}
