/*
 * Shows the signed-in user's messages page by page in a RecyclerView inside a SmartRefreshLayout.
 * initView wires pull-to-refresh, which resets pageNo to 1, and load-more, which advances pageNo
 * only while fewer rows are shown than the server's totalCount. initData requests the first page.
 * Every request goes through getinfo, whose reply replaces the list for page 1, appends for later
 * pages, and refreshes totalCount.
 */
package com.example.guominyizhuapp.fragment.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.fragment.msg.adapter.MsgListAdapter;
import com.example.guominyizhuapp.fragment.msg.bean.MsgBean;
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

import java.util.ArrayList;

/**
 * 消息：分页显示用户的消息，下拉刷新，上拉加载更多。
 */
public class MsgFragment extends BaseFragment {
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    GetReturnMsg msg = new GetReturnMsg();
    MsgListAdapter adapter;
    /**
     * pageNo, pageSize and totalCount are shared by both listeners and the reply handler;
     * totalCount stays 0 until the first successful reply.
     */
    int pageNo = 1;
    int pageSize = 10;
    int totalCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(getActivity(), tvTittle);
        adapter = new MsgListAdapter(R.layout.msg_list_item, new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getinfo();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalCount 23 and 10 per page, pages 1 and 2 give 20 rows, so page 3 is
                // fetched; at 23 rows the next pull only stops the indicator.
                if (adapter != null && adapter.getItemCount() < totalCount) {
                    pageNo = pageNo + 1;
                    getinfo();
                } else {
                    refresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getinfo();
    }

    private void getinfo() {
        msg.myMessagePage(SpUtils.getInstance().getString(SpKeyBean.uid, ""), pageNo + "", pageSize + "", new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                // Both indicators are stopped whichever gesture started the request, and before
                // the result is checked, so a reply with a result other than "0" still ends the
                // animation.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                MsgBean bean = new Gson().fromJson(json.toString(), MsgBean.class);
                // Only result "0" changes the list or totalCount; any other reply leaves the shown
                // rows as they were.
                if (bean.getResult().equals("0")) {
                    totalCount = bean.getTotalCount();
                    if (pageNo == 1) {
                        adapter.setNewData(bean.getDataList());
                    } else {
                        adapter.addData(bean.getDataList());
                    }
                }
            }
        });
    }
}
