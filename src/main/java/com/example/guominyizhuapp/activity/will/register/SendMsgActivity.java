/*
 * Lets the user submit a courier tracking number, either for a will's documents (type "1") or for
 * a trust contract (type "2"). initData reads the type and the will or trust id from the launching
 * Intent and fetches the receiving address to display. Only when extras exist does it also fetch
 * the courier company list, which fills a picker. Picking a company stores its id in
 * kuaidiCompanyId. The confirm button requires that id, the stored id and the typed number to be
 * non-empty, then posts them through GetReturnMsg; on result "0" type 1 closes the screen and type
 * 2 opens LogisticsActivity.
 */
package com.example.guominyizhuapp.activity.will.register;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.example.guominyizhuapp.activity.will.register.adapter.SelectKuaiDiListAdapter;
import com.example.guominyizhuapp.activity.will.register.bean.GetKuaiDiAdressBean;
import com.example.guominyizhuapp.activity.will.register.bean.GetKuaiDiBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//寄送资料
public class SendMsgActivity extends BaseActivity {
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.r1)
    LinearLayout r1;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_ture)
    Button btnTure;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_company_phone)
    TextView tvCompanyPhone;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.ed_danhao)
    EditText edDanhao;
    /**
     * Built only inside the company-list callback, so it stays null until that reply arrives. It
     * also stays null if there were no extras or the reply's result was not "0".
     */
    OptionsPickerView pvOptions1;
    PopupWindow popupWindow;
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Company list reply, kept so that the picker's selected position can be mapped back to that
     * company's name and id.
     */
    GetKuaiDiBean bean;
    public String yizhuId = "";//遗嘱Id
    public String kuaidiCompanyId = "";//快递公司ID
    public String kuaidiDanhao = "";//快递单号
    /**
     * Confirm compares this with "1" and "2" only, so any other value makes the confirm button do
     * nothing.
     */
    public String type = "";//1:寄送资料，2：寄送信托合同

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_msg;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
    }

    @Override
    protected void initData() {
        // Without extras, type stays empty, so confirm does nothing, and the company list is never
        // requested.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            yizhuId = bundle.getString("will_type_yid");
            tvTittle.setText("寄送资料");
            tvTittle.setTextSize(18);
            //获取快递公司列表
            initOptionPicker();
        }
        // The receiving address is requested whether or not extras exist. The company name, phone
        // and address are filled only when the reply's result is "0"; otherwise the views keep
        // their layout text.
        msg.getToExpressAddress(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject data) {
                GetKuaiDiAdressBean bean = new Gson().fromJson(data.toString(), GetKuaiDiAdressBean.class);
                if (bean.getResult().equals("0")) {
                    tvCompany.setText(bean.getName());
                    tvCompanyPhone.setText(bean.getPhone());
                    tvCompanyAddress.setText(bean.getAddress());
                }
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.btn_ture, R.id.rl_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_ture:
                if (type.equals("1")) {//寄送资料
                    // The tracking number is read when confirm is pressed rather than as the user
                    // types. All three values must be non-empty before any request is sent.
                    kuaidiDanhao = edDanhao.getText().toString();
                    if (yizhuId.isEmpty() || kuaidiCompanyId.isEmpty() || kuaidiDanhao.isEmpty()) {
                        ToastUtils.showTextToas(mContext, "请填写完整内容");
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("yizhuId", yizhuId);
                        map.put("kuaidiCompanyId", kuaidiCompanyId);
                        map.put("kuaidiDanhao", kuaidiDanhao);
                        // On result "0" the server's note is shown as a toast and the screen
                        // closes. Any other result leaves the screen open without a message.
                        msg.sendData(map, new ReturnMessage() {
                            @Override
                            public void returnJson(JsonObject data) {
                                CommenBean bean = new Gson().fromJson(data.toString(), CommenBean.class);
                                if (bean.getResult().equals("0")) {
                                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    finish();
                                }
                            }
                        });
                    }
                } else if (type.equals("2")) {//寄送信托合同
                    kuaidiDanhao = edDanhao.getText().toString();
                    if (yizhuId.isEmpty() || kuaidiCompanyId.isEmpty() || kuaidiDanhao.isEmpty()) {
                        ToastUtils.showTextToas(mContext, "请填写完整内容");
                    } else {
                        // Unlike type 1, this request also sends the signed-in member id from
                        // SpUtils, or an empty string if none is stored, and it sends yizhuId
                        // under the key xintuoId.
                        Map<String, String> map = new HashMap<>();
                        map.put("memberId", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
                        map.put("xintuoId", yizhuId);
                        map.put("kuaidiCompanyId", kuaidiCompanyId);
                        map.put("kuaidiDanhao", kuaidiDanhao);
                        // On success this screen stays open underneath. LogisticsActivity is
                        // started with the tracking number passed under "danhao".
                        msg.getYizhuxintuoJihetong(map, new ReturnMessage() {
                            @Override
                            public void returnJson(JsonObject data) {
                                CommenBean bean = new Gson().fromJson(data.toString(), CommenBean.class);
                                if (bean.getResult().equals("0")) {
                                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    //去物流信息页面
                                    Bundle bundle = new Bundle();
                                    bundle.putString("danhao", kuaidiDanhao);
                                    startActivity(LogisticsActivity.class, bundle);
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.rl_select:
                //选择快递公司
                if (pvOptions1 != null) {
                    pvOptions1.show();
                }
                break;
        }
    }

    /**
     * 初始化快递公司选择器
     */
    private void initOptionPicker() {
        // Positions in the picker follow the order of the reply's data list, so options1 indexes
        // straight into it. For example, picking the third name gives options1 = 2, which selects
        // the third company's name and id.
        msg.getToExpressCompany(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject data) {
                bean = new Gson().fromJson(data.toString(), GetKuaiDiBean.class);
                if (bean.getResult().equals("0")) {
                    pvOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tvContent.setText(bean.getDataList().get(options1).getName());
                            kuaidiCompanyId = bean.getDataList().get(options1).getId();
                        }
                    }).setTextColorCenter(Color.BLACK) //设置选中项的颜色
                            .setLineSpacingMultiplier(1.6f) //设置两横线之间的间隔倍数
                            .setDividerColor(Color.parseColor("#000000")) //设置分割线的颜色
                            .build();
                    // Names are copied in list order so that picker position i matches
                    // getDataList().get(i).
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        list.add(bean.getDataList().get(i).getName());
                    }
                    pvOptions1.setPicker(list);
                }
            }
        });
    }

    /**
     * Shows the companies from bean in a drop-down list under the select row and dims the window
     * to 0.8 alpha until it is dismissed. bean must already hold a loaded list, since the adapter
     * is built from its data list.
     */
    private void showPopupWindow() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.pop_minzu_window, null);

        // Focusable, so a touch outside the popup dismisses it, which in turn fires
        // mDismissListener.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        //显示在选择框的下方
        popupWindow.showAsDropDown(findViewById(R.id.rl_select));
        popupWindow.setOnDismissListener(mDismissListener);
        //调用下面的代码后，出现一个透明层的背景。
        TipsUtils.setBackgroundAlpha(this, 0.8f);
        RecyclerView rv = view.findViewById(R.id.rv);

        LinearLayout ll = view.findViewById(R.id.ll);
        // The inflated layout's ll section is hidden, so only the list is shown here.
        ll.setVisibility(View.GONE);

        SelectKuaiDiListAdapter adapter = new SelectKuaiDiListAdapter(R.layout.popup_kuaidi_item, bean.getDataList());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ((GetKuaiDiBean.DataListBean) adapter.getItem(position)).getName();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sets the window alpha back to 1 when the popup closes, undoing the 0.8 dimming applied in
     * showPopupWindow.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            TipsUtils.setBackgroundAlpha(SendMsgActivity.this, 1f);
        }
    };
}
