/*
 * Fills in one step of a will registration form for the signed-in member and saves the chosen
 * relationship to the will. On start, initData asks the server for the member's profile, the list
 * of relationships for the picker, and any relationship already saved for this will. Picking an
 * option sets guanxi_id. The next and save buttons send it through saveInfo. A successful save
 * stores the returned will id in SpUtils and posts a MessageEvent. The fetch step reads that id
 * back on its next run.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.mine.bean.MinZuBean;
import com.example.guominyizhuapp.activity.mine.bean.UserInfoBean;
import com.example.guominyizhuapp.activity.will.register.bean.GetOneinfoBean;
import com.example.guominyizhuapp.activity.will.register.bean.SaveInfoBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.fragment.will.dengji.adapter.WillSelectListAdapter;
import com.example.guominyizhuapp.fragment.will.dengji.child.WillRegisterTwoFragment;
import com.example.guominyizhuapp.http.ReturnMessage;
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

import org.greenrobot.eventbus.EventBus;

public class WillNoRegisterOneFragment extends BaseFragment {
    @BindView(R.id.rv_phone)
    RecyclerView rvPhone;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.img_zheng)
    ImageView imgZheng;
    @BindView(R.id.img_fan)
    ImageView imgFan;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.lin_select)
    LinearLayout linSelect;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_ture_name)
    TextView tvTureName;
    @BindView(R.id.tv_hu_card)
    TextView tvHuCard;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_countury)
    TextView tvCountury;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_cards)
    TextView tvCards;
    /**
     * One client shared by all four requests: profile, relationship list, saved record and save.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Stays null until the relationship list arrives, so tapping the selector before then does
     * nothing.
     */
    OptionsPickerView pvOptions;
    /**
     * Empty until the user picks an option or getoneinfo loads a saved one; saving is refused
     * while it is empty.
     */
    private String guanxi_id = "";
    PromptDialog dialog;
    private String yizhuId = "";
    /**
     * Record id returned by getoneinfo; when non-empty, saveInfo sends it with the will id so the
     * server gets an existing record rather than a new one.
     */
    private String id = "";
    WillRegisterTwoFragment willRegisterTwoFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.will_no_register_one_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        willRegisterTwoFragment = new WillRegisterTwoFragment();
        // The next button shows this loading dialog, and saveInfo dismisses it when a save reply
        // arrives with any result.
        dialog = new PromptDialog(mActivity);
    }

    @Override
    protected void initData() {
        // Both methods fire requests at once and their replies may land in any order; each reply
        // writes only its own views and fields.
        selectUserInfo();
        getoneinfo();
    }

    private void getoneinfo() {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("memberId", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
        // Prefer the stored will id, otherwise fall back to the one saved by this step
        if (!SpUtils.getInstance().getString(SpKeyBean.id, "").isEmpty()) {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.id, "");
        } else {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "");
        }
        stringStringMap.put("yizhuId", yizhuId);
        // Because this reply also sets guanxi_id, a member with a saved relationship can press
        // next without opening the picker.
        msg.getWillOneInfo(stringStringMap, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                GetOneinfoBean bean = new Gson().fromJson(jsonObject.toString(), GetOneinfoBean.class);
                // Any result other than "0" leaves id, the label and guanxi_id as they were.
                if (bean.getResult().equals("0")) {
                    id = bean.getId();
                    tvSelect.setText(bean.getYizhurenGuanxiName());
                    guanxi_id = bean.getYizhurenGuanxiId();
                }
            }
        });
    }

    @OnClick({R.id.lin_select, R.id.btn_next, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_select:
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.btn_next:
                if (!guanxi_id.isEmpty()) {
                    // The loading dialog is shown only when the guard passes, so an empty
                    // selection gets a toast instead of a dialog.
                    dialog.showLoading("正在保存中");
                    saveInfo();
                } else {
                    ToastUtils.showTextToas(mActivity, "请选择遗嘱关系");
                }
                break;
            case R.id.btn_save:
                // This path shows no loading dialog; saveInfo still applies its own empty check.
                saveInfo();
                break;
        }
    }

    private void saveInfo() {
        // Repeats the empty check because the save button reaches here without the check used by
        // next.
        if (guanxi_id.isEmpty()) {
            ToastUtils.showTextToas(mActivity, "请选择与遗嘱人的关系");
            return;
        }
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("type", SpUtils.getInstance().getString(SpKeyBean.will_type, ""));
        stringStringMap.put("memberId", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
        stringStringMap.put("yizhurenGuanxiId", guanxi_id);
        // For example, with no saved record, id is "" and the request carries only type, memberId
        // and yizhurenGuanxiId.
        if (!id.isEmpty()) {
            // The will id sent here is read from SpKeyBean.id, not from the yizhuId field chosen
            // in getoneinfo.
            stringStringMap.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.id, ""));
            stringStringMap.put("id", id);
        }
        msg.saveWillOneInfo(stringStringMap, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                SaveInfoBean bean = new Gson().fromJson(jsonObject.toString(), SaveInfoBean.class);
                if (bean.getResult().equals("0")) {
                    dialog.dismiss();
                    // The same returned id goes under both keys, so the next getoneinfo finds it
                    // through SpKeyBean.id first. Event code 1 is posted for whatever subscribers
                    // listen for it.
                    SpUtils.getInstance().putString(SpKeyBean.yizhuId_1, bean.getYizhuId());
                    EventBus.getDefault().post(new MessageEvent(1, null));
                    SpUtils.getInstance().putString(SpKeyBean.id, bean.getYizhuId());
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    private void selectUserInfo() {
        msg.getUserInfo(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                UserInfoBean userInfoBean = new Gson().fromJson(jsonObject.toString(), UserInfoBean.class);
                if (userInfoBean.getResult().equals("0")) {
                    tvName.setText(userInfoBean.getRealName());
                    tvTureName.setText(userInfoBean.getUsedName());
                    tvCard.setText(userInfoBean.getIdCard());
                    tvHuCard.setText(userInfoBean.getHuzhaohao());
                    tvSex.setText(userInfoBean.getSex());
                    tvCountury.setText(userInfoBean.getGuojiName());
                    tvAddress.setText(userInfoBean.getZhuzhi());
                    Glide.with((Activity) mActivity).load(userInfoBean.getIdCardZheng()).into(imgZheng);
                    Glide.with((Activity) mActivity).load(userInfoBean.getIdCardFan()).into(imgFan);
                    // The three phone values are added in a fixed order, and the adapter receives
                    // them as they come.
                    List<String> lists = new ArrayList<>();
                    lists.add(userInfoBean.getPhone1());
                    lists.add(userInfoBean.getPhone2());
                    lists.add(userInfoBean.getPhone3());
                    WillSelectListAdapter willSelectListAdapter = new WillSelectListAdapter(R.layout.will_kind_select_item, lists);
                    rvPhone.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvPhone.setAdapter(willSelectListAdapter);

                }
            }
        });
        msg.getToRelationship(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                MinZuBean bean = new Gson().fromJson(jsonObject.toString(), MinZuBean.class);
                if (bean.getResult().equals("0")) {
                    // The picker is built only after a successful reply; its listener holds on to
                    // this reply's bean for later lookups.
                    pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tvSelect.setText(bean.getDataList().get(options1).getName());
                            // options1 indexes dataList directly, which works because the labels
                            // below are added in the same order.
                            guanxi_id = bean.getDataList().get(options1).getId();
                        }
                    })
                            .setTextColorCenter(Color.BLACK)
                            .setLineSpacingMultiplier(1.6f)
                            .setDividerColor(Color.parseColor("#000000"))
                            .build();
                    // For example, with dataList [A, B], the labels are [nameA, nameB], and
                    // picking position 1 shows nameB and stores B's id.
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        strings.add(bean.getDataList().get(i).getName());
                    }
                    pvOptions.setPicker(strings);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
