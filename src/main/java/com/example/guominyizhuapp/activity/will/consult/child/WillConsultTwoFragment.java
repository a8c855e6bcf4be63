/*
 * Shows a paged list of cooperative units with pull-to-refresh and load-more, and opens a detail
 * screen when a row's detail area is tapped. initView sends the first request and installs both
 * listeners. Load-more advances pageNo and asks for the next page only while fewer rows are shown
 * than the server's totalCount; refresh asks for page 1 again. Every response goes through
 * getinfo's callback: a page-1 response replaces the adapter, a later page is appended, and
 * totalCount is updated each time. The fields pageNo, totalCount and adapter are shared by the two
 * listeners and the callback.
 */
package com.example.guominyizhuapp.activity.will.consult.child;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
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

public class WillConsultTwoFragment extends BaseFragment {

    GetReturnMsg msg=new GetReturnMsg();
    @BindView(R.id.rv_cooperative)
    RecyclerView rvCooperative;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    ZiXunCooperativeListAdapter adapter;
    MediateCommonBean resultbean;
    /**
     * pageNo is the last page that load-more asked for. totalCount comes from the latest
     * successful response and is the limit that load-more checks against.
     */
    int pageNo = 1;
    int pageSize = 10;
    int totalCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.will_consult_two_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // adapter stays null until this first response arrives, so a load-more gesture before then
        // falls into the else branch and just closes the footer.
        getinfo(pageNo, pageSize);
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Worked example: with totalCount 25 and 20 rows shown, page 3 of size 10 is
                // requested. Once 25 rows are shown, load-more only closes the footer.
                if (adapter != null && adapter.getItemCount() < totalCount) {
                    // This closes the refresh header after 2000 ms, marked as successful. The
                    // load-more footer stays open until the callback appends the next page.
                    smart.finishRefresh(2000, true);
                    pageNo++;
                    getinfo(pageNo, pageSize);
                } else {
                    // No more rows remain, so the footer is closed at once.
                    smart.finishLoadMore();
                    smart.finishRefresh(2000, true);
                }
            }
        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smart.finishRefresh();
                smart.finishRefresh(2000, true);
                // Refresh re-requests everything shown as one page of size getItemCount(). Because
                // this is page 1, the callback builds a new adapter and the list length stays the
                // same. With no rows shown, the default page size is sent.
                getinfo(1, adapter == null || adapter.getItemCount() == 0 ? pageSize : adapter.getItemCount());
            }
        });
    }

    /**
     * The parameters hide the fields of the same name. The callback's page-1 check uses the pageNo
     * argument, not the field.
     */
    private void getinfo(int pageNo, int pageSize) {
        msg.getHezuodanweiPage(pageNo, pageSize, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                resultbean= new Gson().fromJson(object.toString(), MediateCommonBean.class);
                // Only result "0" is handled. Any other result leaves the rows, totalCount and the
                // footer as they are.
                if (resultbean.getResult().equals("0")) {
                    totalCount = resultbean.getTotalCount();
                    List<MediateCommonBean.DataListBean> dataList=resultbean.getDataList();
                    for (int i = 0; i <resultbean.getDataList().size() ; i++) {
                        // Every row gets the danweiPrice value from shared preferences, or "" if
                        // it is unset. Its idCard is also blanked before the row is shown.
                        resultbean.getDataList().get(i).setMoney(SpUtils.getInstance().getString(SpKeyBean.danweiPrice,""));
                        resultbean.getDataList().get(i).setIdCard("");
                    }
                    // A page-1 response builds a new adapter and layout manager, which drops the
                    // rows shown before. A later page closes the footer and appends its rows.
                    if (pageNo == 1) {
                        adapter=new ZiXunCooperativeListAdapter(R.layout.zixun_cooperative_item, dataList);
                        rvCooperative.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rvCooperative.setAdapter(adapter);
                    }else {
                        smart.finishLoadMore();
                        adapter.addData(dataList);
                        Log.e("adapter.getItemCount()", "" + adapter.getItemCount());
                    }
                    // The listener is installed again after each successful response. It reads the
                    // row through the adapter passed in, so appended rows resolve too.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            MediateCommonBean.DataListBean bean= (MediateCommonBean.DataListBean) adapter.getItem(position);
                            Bundle bundle=new Bundle();
                            switch (view.getId()){
                                case R.id.rl_detail:
                                    // The detail screen receives the row id, the row's memberId as
                                    // "rongyunid", type "3" and zixun "2".
                                    bundle.putString("id", bean.getId());
                                    bundle.putString("rongyunid", bean.getMemberId());
                                    bundle.putString("type", "3");
                                    bundle.putString("zixun", "2");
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
        // This resets pageNo, so a later initView on this same instance starts again from page 1.
        pageNo = 1;
    }
}
