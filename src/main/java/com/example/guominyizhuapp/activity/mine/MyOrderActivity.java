/*
 * Shows the user's bill list, paged through GetReturnMsg.myZhangdanPage for the stored uid.
 * initView wires load-more and pull-to-refresh, then fetches page 1. Page-1 responses install a
 * new MyOrderListAdapter, and later pages append to it. Load-more compares the rows shown against
 * the server's totalCount, and refresh reloads every row on screen as a single page-1 request.
 */
package com.example.guominyizhuapp.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.mine.adapter.MyOrderListAdapter;
import com.example.guominyizhuapp.activity.mine.bean.MyOrderBean;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyOrderActivity extends BaseActivity {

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
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    @Override
    protected void initData() {

    }

    GetReturnMsg msg = new GetReturnMsg();
    /**
     * pageNo counts the pages of pageSize rows fetched by load-more; refresh requests page 1
     * without changing it.
     */
    int pageNo = 1, pageSize = 10;
    /**
     * Overwritten on every result of "0", even one with an empty list, and read by load-more.
     */
    int totalCount = 0;
    MyOrderListAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("我的账单");
        tvTittle.setTextSize(18);

        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page only while fewer rows are shown than the server's total;
                // e.g. with 20 rows and totalCount 20 it just closes the spinner. adapter is null
                // until page 1 arrives.
                if (adapter != null && adapter.getItemCount() < totalCount) {
                    smart.finishRefresh(2000, true);
                    pageNo += 1;
                    getOrder(pageNo, pageSize);
                } else {
                    smart.finishLoadMore();
                    smart.finishRefresh(2000, true);
                }
            }
        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smart.finishRefresh();
                smart.finishRefresh(2000, true);
                // Refresh asks for page 1 with a page size equal to the rows on screen; e.g.
                // after 30 rows on page 3 it requests page 1 of size 30.
                if (adapter != null && adapter.getItemCount() != 0) {
                    getOrder(1, adapter.getItemCount());
                }
            }
        });

        getOrder(pageNo, pageSize);


    }

    /**
     * Requests one page of bills. On result "0" it stores totalCount first; then a non-empty page
     * 1 replaces the adapter and layout manager, while a later page closes the load-more spinner
     * and appends. Any other result leaves the list unchanged.
     */
    private void getOrder(int page_no, int page_size) {
        msg.myZhangdanPage(SpUtils.getInstance().getString(SpKeyBean.uid, ""), String.valueOf(page_no), String.valueOf(page_size), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject s) {
                MyOrderBean data = new Gson().fromJson(s.toString(), MyOrderBean.class);
                if (data.getResult().equals("0")) {
                    // Integer.valueOf throws NumberFormatException when totalCount isn't a plain
                    // integer string.
                    totalCount = Integer.valueOf(data.getTotalCount());
                    List<MyOrderBean.DataBean> dataBeans = data.getDataList();
                    if (dataBeans.size() != 0) {
                        // Checks the requested page number, so a refresh call for page 1 with a
                        // larger size also lands here and rebuilds the whole list.
                        if (page_no == 1) {
                            adapter = new MyOrderListAdapter(R.layout.my_order_list_item, dataBeans);
                            rv.setLayoutManager(new LinearLayoutManager(mContext));
                            rv.setAdapter(adapter);
                        } else {
                            smart.finishLoadMore();
                            adapter.addData(dataBeans);
                            // Logs the row count after each append.
                            Log.e("adapter.getItemCount()", adapter.getItemCount() + "");
                        }

                    }
                }
            }
        });

        // This listener is set again on every getOrder call; tapping imgNo closes the screen.
        imgNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

}
