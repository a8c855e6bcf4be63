/*
 * Shows a paged list of consultants from getYizhukuPeoplePage, with pull-to-refresh and load-more
 * driven by a SmartRefreshLayout. initView sends the first request. Each successful response
 * records the server's total count, which load-more compares against, and then either builds a new
 * adapter for page 1 or appends rows to the current adapter. pageNo is the only counter that moves
 * between requests. Tapping a row's r1 view opens WillConsultDetailActivity with that consultant's
 * id.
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
import com.example.guominyizhuapp.activity.will.consult.adapter.WillConsultListAdapter;
import com.example.guominyizhuapp.activity.will.consult.bean.YiZhuKuZhuanYuanBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class WillConsultOneFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Sends each request; page number and size go to getYizhukuPeoplePage as strings.
     */
    GetReturnMsg msg = new GetReturnMsg();

    WillConsultListAdapter adapter;
    /**
     * Last page requested by load-more; it starts at 1 and only load-more increases it.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Total reported by the last successful response; it stays 0 until then, so load-more requests
     * nothing before the first list arrives.
     */
    int totalCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.will_consult_one_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The adapter exists only after the first response, so the refresh and load-more handlers
        // allow for it still being absent.
        getinfo(pageNo, pageSize);
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages of 10 and totalCount 25, load-more requests page 2 at 10
                // rows and page 3 at 20 rows. At 25 rows the else branch only ends the spinner.
                if (adapter != null && adapter.getItemCount() < totalCount) {
                    smart.finishRefresh(2000, true);
                    pageNo = pageNo + 1;
                    getinfo(pageNo, pageSize);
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
                // reload everything shown so far as a single first page
                getinfo(1, adapter == null ? pageSize : adapter.getItemCount());
            }
        });
    }

    /**
     * These parameters shadow the fields of the same names, so the pageNo == 1 test below checks
     * the page actually requested, not the field.
     */
    private void getinfo(int pageNo, int pageSize) {
        msg.getYizhukuPeoplePage(pageNo + "", pageSize + "", new ReturnMessage() {
            @Override
            public void returnJson(JsonObject josn) {
                YiZhuKuZhuanYuanBean bean = new Gson().fromJson(josn.toString(), YiZhuKuZhuanYuanBean.class);
                // A response whose result is not 0 changes nothing: the rows and totalCount stay
                // as they were.
                if (bean.getResult().equals("0")) {
                    totalCount = bean.getTotalCount();
                    List<YiZhuKuZhuanYuanBean.DataListBean> beanList = bean.getDataList();
                    // Page 1 replaces the adapter and all its rows, which is how both the first
                    // load and a refresh reset the list.
                    if (pageNo == 1) {
                        adapter = new WillConsultListAdapter(R.layout.will_consult_list_item, beanList);
                        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rv.setAdapter(adapter);
                    } else {
                        // Ends the load-more spinner only after the appended page has arrived.
                        smart.finishLoadMore();
                        adapter.addData(beanList);
                        Log.e("adapter.getItemCount()", "" + adapter.getItemCount());
                    }
                    // Registered again on every successful response, so whichever adapter is
                    // current carries the listener.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            YiZhuKuZhuanYuanBean.DataListBean datalist = (YiZhuKuZhuanYuanBean.DataListBean) adapter.getItem(position);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", datalist.getId());
                            bundle.putString("type", "3");
                            bundle.putString("zixun", "1");
                            // Passes the row's id with the fixed markers type 3 and zixun 1; the
                            // third list passes zixun 3 instead.
                            startActivity(WillConsultDetailActivity.class, bundle);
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
