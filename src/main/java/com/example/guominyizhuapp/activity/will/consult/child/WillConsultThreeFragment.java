/*
 * Shows a paged list of cooperating parties from getHezuogerenPage. It uses the same page, refresh
 * and load-more scheme as WillConsultOneFragment, but with ZiXunCooperativeListAdapter. Before
 * display, every row's money is replaced by the value stored in SpUtils under
 * SpKeyBean.gerenPrice, so rows show that stored value rather than any price in the response.
 * resultbean keeps the latest parsed response. Tapping a row's rl_detail view opens
 * WillConsultDetailActivity with the row's id and member id.
 */
package com.example.guominyizhuapp.activity.will.consult.child;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.consult.WillConsultDetailActivity;
import com.example.guominyizhuapp.activity.will.consult.adapter.ZiXunCooperativeListAdapter;
import com.example.guominyizhuapp.activity.will.mediate.bean.MediateCommonBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class WillConsultThreeFragment extends BaseFragment {
    @BindView(R.id.rv_partners)
    RecyclerView rvPartners;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Holds only the most recent response; every callback replaces it.
     */
    MediateCommonBean resultbean;
    ZiXunCooperativeListAdapter adapter;
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Total from the last successful response; load-more stops requesting once the adapter holds
     * this many rows.
     */
    int totalCount = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.will_consult_three_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // First request; its response creates the adapter that refresh and load-more depend on.
        getinfo(pageNo,pageSize);
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // adapter is created by the first response; until that response has arrived
                // there is nothing more to load.
                if (adapter != null && adapter.getItemCount() < totalCount){
                    smart.finishRefresh(2000,true);
                    // Example: with totalCount 15 and 10 rows shown, load-more requests page 2.
                    // Once that page adds 5 rows, 15 is not below 15, so further load-more only
                    // stops the spinner.
                    pageNo = pageNo + 1;
                    getinfo(pageNo, pageSize);
                }else {
                    smart.finishLoadMore();
                    smart.finishRefresh(2000,true);
                }
            }

        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smart.finishRefresh();
                smart.finishRefresh(2000,true);
                // reload everything shown so far as a single first page
                getinfo(1, adapter == null ? pageSize : adapter.getItemCount());
            }
        });
    }

    private void getinfo(int pageNo, int pageSize) {
        // Unlike the consultant list, page number and size are passed here as ints.
        msg.getHezuogerenPage(pageNo, pageSize, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject josn) {
                resultbean = new Gson().fromJson(josn.toString(), MediateCommonBean.class);
                // Only result 0 updates the list; any other response leaves the rows shown as they
                // were.
                if (resultbean.getResult().equals("0")){
                    totalCount = resultbean.getTotalCount();
                    List<MediateCommonBean.DataListBean> mediatebeanlist = resultbean.getDataList();
                    // Read on every response, so rows loaded later pick up a changed stored price,
                    // while rows already shown keep the price they were given.
                    String p = SpUtils.getInstance().getString(SpKeyBean.gerenPrice, "");
                    if (!p.isEmpty()){
                    }
                    // Every row's price is overwritten with the stored gerenPrice, empty if none
                    // is stored, before display.
                    for (int i = 0;i<resultbean.getDataList().size();i++){
                        resultbean.getDataList().get(i).setMoney(p);
                    }
                    // Tests the requested page, not the field; page 1, which refresh also
                    // requests, replaces the adapter and its rows.
                    if (pageNo == 1) {
                        adapter = new ZiXunCooperativeListAdapter(R.layout.zixun_cooperative_item, mediatebeanlist);
                        rvPartners.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rvPartners.setAdapter(adapter);
                    }else {
                        // Stops the load-more spinner once a later page has been appended.
                        smart.finishLoadMore();
                        adapter.addData(mediatebeanlist);
                        Log.e("adapter.getItemCount()", "" + adapter.getItemCount());
                    }
                    // Registered again on each successful response so the current adapter always
                    // carries the listener.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            MediateCommonBean.DataListBean item = (MediateCommonBean.DataListBean) adapter.getItem(position);
                            // rl_detail is the only child view the adapter registers for clicks,
                            // so it is the only case handled.
                            switch (view.getId()){
                                case R.id.rl_detail:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", item.getId());
                                    // The row's member id is passed under the key rongyunid; zixun
                                    // 3 marks this list, where the consultant list passes 1.
                                    bundle.putString("rongyunid", item.getMemberId());
                                    bundle.putString("type", "3");
                                    bundle.putString("zixun", "3");
                                    startActivity(WillConsultDetailActivity.class, bundle);
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pageNo = 1;
    }
}
