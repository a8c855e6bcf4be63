/*
 * Runs the withdrawal screen. It shows the stored withdrawable amount, lets the user fill in a
 * name, an account and an amount, and sends them with the stored uid through
 * GetReturnMsg.applyTixian. A result of "0" closes the screen, and any other result only shows the
 * server's note. TiXianActivity_ViewBinding fills the view fields and routes the three clickable
 * views to onViewClicked, so those fields are only usable after binding.
 */
package com.example.guominyizhuapp.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class TiXianActivity extends BaseActivity {

    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.btn_tixian)
    Button btnTixian;
    @BindView(R.id.tv_all_tixian)
    TextView tvAllTixian;
    @BindView(R.id.tv_ketixian)
    TextView tvKetixian;
    /**
     * Request helper for the withdrawal call; its reply arrives in the ReturnMessage passed to
     * applyTixian.
     */
    GetReturnMsg msg = new GetReturnMsg();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ti_xian;
    }

    /**
     * Nothing is fetched on open; the only data shown comes from local storage in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setTextSize(18);
        tvTittle.setText("提现");
        // The label is set only when the stored money string is non-empty; otherwise tvKetixian
        // keeps its layout text, which the tv_all_tixian branch later checks.
        if (!SpUtils.getInstance().getString(SpKeyBean.money, "").isEmpty()) {
            tvKetixian.setText("可提现金额:" + SpUtils.getInstance().getString(SpKeyBean.money, ""));
        }
    }

    @OnClick({R.id.btn_tixian, R.id.tv_all_tixian, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tixian:
                // Fields are checked in the order name, phone, amount, and only the first empty
                // one gets a toast, so nothing is sent. TextUtils.isEmpty tests only length, so a
                // field holding spaces passes.
                if (TextUtils.isEmpty(edName.getText().toString())) {
                    ToastUtils.showTextToas(this, "请输入名字");
                } else if (TextUtils.isEmpty(edPhone.getText().toString())) {
                    ToastUtils.showTextToas(this, "请输入手机号");
                } else if (TextUtils.isEmpty(edMoney.getText().toString())) {
                    ToastUtils.showTextToas(this, "请输入提现金额");
                } else {
                    // aliName takes the name field and aliZhanghao takes the phone field. The
                    // amount goes as the raw typed text and is never parsed or compared with the
                    // withdrawable amount here.
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("uid", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
                    stringMap.put("aliName", edName.getText().toString());
                    stringMap.put("aliZhanghao", edPhone.getText().toString());
                    stringMap.put("money", edMoney.getText().toString());
                    msg.applyTixian(stringMap, new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject jsonObject) {
                            CommenBean commenBean = new Gson().fromJson(jsonObject.toString(), CommenBean.class);
                            // "0" counts as success: the note is shown and the activity finishes.
                            // Any other code shows the note and keeps the form filled so the user
                            // can retry.
                            if (commenBean.getResult().equals("0")) {
                                ToastUtils.showTextToas(mContext, commenBean.getResultNote());
                                finish();
                            } else {
                                ToastUtils.showTextToas(mContext, commenBean.getResultNote());
                            }
                        }
                    });

                }

                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_all_tixian:
                // The gate is the label's text, not the stored value. The stored string is copied
                // as is, so a stored "120.50" puts "120.50" in the amount field.
                if (!tvKetixian.getText().toString().isEmpty()) {
                    edMoney.setText(SpUtils.getInstance().getString(SpKeyBean.money, ""));
                }


                break;
        }
    }
}
