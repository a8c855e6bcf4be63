/*
 * Shows tracking for one shipment. initView reads the courier code and tracking number from the
 * intent extras and prepares the list, then initData sends them to GetReturnMsg.kuaidiniaoChaxun.
 * The callback parses the reply into LogisticsBean. On success it fills the company, number and
 * state texts and lists the track points newest first; otherwise it shows the server's note as a
 * toast.
 */
package com.example.guominyizhuapp.activity.will.register;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.adapter.LogisticsListAdapter;
import com.example.guominyizhuapp.activity.will.register.bean.LogisticsBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 物流信息：按快递编码和单号查询物流轨迹，最新的一条在最上面。
 */
public class LogisticsActivity extends BaseActivity {

    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    GetReturnMsg msg = new GetReturnMsg();
    LogisticsListAdapter adapter;
    /**
     * Both default to empty strings, so the query still receives non-null arguments when no extras
     * arrive.
     */
    private String bianma = "";
    private String danhao = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("物流信息");
        tvTittle.setTextSize(18);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString with a default returns that default when the key is absent, so neither
            // value becomes null here.
            bianma = bundle.getString("bianma", "");
            danhao = bundle.getString("danhao", "");
        }
        // A LinearLayoutManager built without an orientation lays items out vertically.
        recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        msg.kuaidiniaoChaxun(bianma, danhao, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                // The JsonObject is turned back into text and re-parsed so Gson can map it onto
                // the bean.
                LogisticsBean bean = new Gson().fromJson(object.toString(), LogisticsBean.class);
                // Only result "0" with a data block counts as success; any other result, or a
                // missing data block, goes to the toast branch.
                if (bean.getResult().equals("0") && bean.getDataAnzhou() != null) {
                    LogisticsBean.DataAnzhouBean data = bean.getDataAnzhou();
                    tvCompany.setText(data.getShipperCode());
                    tvNumber.setText(data.getLogisticCode());
                    tvState.setText(stateName(data.getState()));
                    // 快递鸟按时间先后返回轨迹，列表第一条显示最新的
                    List<LogisticsBean.DataAnzhouBean.TracesBean> traces = new ArrayList<>();
                    if (data.getTraces() != null) {
                        traces.addAll(data.getTraces());
                    }
                    // Example: traces [A, B, C] arrive oldest first and become [C, B, A], so C
                    // shows at the top.
                    Collections.reverse(traces);
                    // A fresh adapter is built for each reply instead of updating an earlier one.
                    adapter = new LogisticsListAdapter(R.layout.logistics_list_item, traces);
                    recycler.setAdapter(adapter);
                } else {
                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                }
            }
        });
    }

    /**
     * 快递鸟的物流状态：0 暂无轨迹，1 已揽收，2 在途中，3 已签收，4 问题件
     */
    private String stateName(String state) {
        // A null state shows as an empty label.
        if (state == null) {
            return "";
        }
        switch (state) {
            case "0":
                return "暂无轨迹信息";
            case "1":
                return "已揽收";
            case "2":
                return "在途中";
            case "3":
                return "已签收";
            case "4":
                return "问题件";
            // Unknown codes pass through as their raw text, so "5" displays as 5.
            default:
                return state;
        }
    }

    /**
     * The back row closes this screen.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }
}
