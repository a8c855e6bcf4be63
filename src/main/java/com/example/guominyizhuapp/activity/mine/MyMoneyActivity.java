/*
 * Shows the user's commission screen: a stored balance read through SpUtils and a paged list of
 * entries fetched with GetReturnMsg.myYongjinPage. initView sets up the title bar, shows the
 * stored balance, fetches page 1 and wires load-more. onResume sets pageNo back to 1 and fetches
 * again, so each return to the screen rebuilds the list. A page-1 response creates a new
 * MyMoneyListAdapter, later pages append to it, and the server's totalCount decides whether
 * load-more asks for another page. The withdraw button opens TiXianActivity.
 */
package com.example.guominyizhuapp.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.mine.adapter.MyMoneyListAdapter;
import com.example.guominyizhuapp.activity.mine.bean.MyMoneyBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class MyMoneyActivity extends BaseActivity {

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
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_my_yu)
    TextView tvMyYu;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    @Override
    protected void initData() {

    }

    /**
     * Used by every getOrder call; each response comes back through the ReturnMessage callback
     * passed with the request.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * pageNo is advanced by load-more and is set back to 1 in onResume, which reloads the list
     * from the first page.
     */
    int pageNo = 1, pageSize = 10;
    /**
     * Row count the server reports. It is only updated when a non-empty page arrives, so until
     * then load-more has no more pages to ask for.
     */
    int totalCount = 0;
    /**
     * Null until the first non-empty page 1 arrives, and replaced by a new instance on every later
     * page-1 response.
     */
    MyMoneyListAdapter adapter;
    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this,ReTittle);
        // Pull-to-refresh is off here; the list is reloaded through onResume and extended only
        // through load-more.
        smart.setEnableRefresh(false);

        imgNo.setVisibility(View.INVISIBLE);
        tvTittle.setText("我的佣金");
        tvTittle.setTextSize(18);
        ReTittle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An empty stored string is skipped, so the balance label keeps its layout text when
        // nothing has been saved.
        if (!SpUtils.getInstance().getString(SpKeyBean.money,"").isEmpty()){
            tvMoney.setText(SpUtils.getInstance().getString(SpKeyBean.money,""));
        }
        getOrder(pageNo,pageSize);
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages are requested only while the rows shown are fewer than the server's
                // total; otherwise load-more is closed at once. The first page may not have
                // arrived yet, so the adapter can still be null.
                if (adapter != null && adapter.getItemCount() < totalCount) {
                    smart.finishRefresh(2000, true);
                    // pageNo advances before the request; e.g. with 10 rows shown and totalCount
                    // 25 it becomes 2 and asks for the next 10 rows.
                    pageNo += 1;
                    getOrder(pageNo, pageSize);
                } else {
                    smart.finishLoadMore();
                    smart.finishRefresh(2000, true);
                }
            }
        });

    }

    /**
     * Requests one page of commission entries for the stored uid, sending page number and size as
     * strings. On result "0" with a non-empty list it records totalCount. Page 1 then installs a
     * fresh adapter and layout manager, replacing any rows shown, while any other page closes the
     * load-more spinner and appends. A different result or an empty list leaves the list and
     * totalCount as they were.
     */
    private void getOrder(int page_no, int page_size) {
        msg.myYongjinPage(SpUtils.getInstance().getString(SpKeyBean.uid,""), String.valueOf(page_no), String.valueOf(page_size), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject s) {
                // Gson maps the whole JSON object onto MyMoneyBean; getResult() and getDataList()
                // must come back non-null, or the checks below throw NullPointerException.
                MyMoneyBean data = new Gson().fromJson(s.toString(), MyMoneyBean.class);
                if (data.getResult().equals("0")) {
                    if (data.getDataList().size() != 0) {
                        // Integer.valueOf throws NumberFormatException when totalCount isn't a
                        // plain integer string.
                        totalCount = Integer.valueOf(data.getTotalCount());
                        List<MyMoneyBean.DataBean> dataBeans = data.getDataList();
                        // Tests the page this request was sent for, not the pageNo field, so each
                        // reply is handled by the page it asked for.
                        if (page_no == 1) {
                            adapter = new MyMoneyListAdapter(R.layout.my_order_list_item, dataBeans);
                            rv.setLayoutManager(new LinearLayoutManager(mContext));
                            rv.setAdapter(adapter);
                        } else {
                            smart.finishLoadMore();
                            adapter.addData(dataBeans);
                        }

                    }
                }
            }
        });

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_money;
    }

    @OnClick({R.id.ll_back, R.id.tv_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_tixian:
                startActivity(TiXianActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting pageNo together with the page-1 fetch makes the next load-more ask for page 2
        // again.
        pageNo = 1;
        getOrder(pageNo,pageSize);
        // The stored balance is read again on each return, so a value saved while another screen
        // was open shows up here.
        if (!SpUtils.getInstance().getString(SpKeyBean.money,"").isEmpty()){
            tvMoney.setText(SpUtils.getInstance().getString(SpKeyBean.money,""));
        }
    }
}
