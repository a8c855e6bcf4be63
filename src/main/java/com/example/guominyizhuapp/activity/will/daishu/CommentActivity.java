/*
 * Shows a paged list of evaluations for one item, identified by the "id" and "type" extras, with
 * pull-to-refresh and load-more. initData reads the extras, sends the first request and installs
 * the listeners, but only when extras exist. getInfo sends id, type, page number and page size
 * through hezuodanweigerenPingjiaPage. Its callback replaces the adapter for page 1 and appends
 * rows for any later page. The fields pageNo, totalCount and adapter are shared by the listeners
 * and that callback.
 */
package com.example.guominyizhuapp.activity.will.daishu;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.daishu.adapter.CommentListAdapter;
import com.example.guominyizhuapp.activity.will.daishu.bean.EvaluateBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class CommentActivity extends BaseActivity {

    GetReturnMsg msg = new GetReturnMsg();
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    CommentListAdapter adapter;
    private String id = "";
    private String type = "";
    int pageNo = 1;
    int pageSize = 10;
    /**
     * totalCount comes from the latest successful response. Load-more compares the shown row count
     * with it.
     */
    int totalCount = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("评价");
        tvTittle.setTextSize(18);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, no request is sent and the refresh and load-more listeners are never
        // installed.
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getString("type");
            getInfo(pageNo, pageSize);
            smart.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Worked example: with totalCount 23 and 20 rows shown, page 3 of size 10 is
                    // requested. Once 23 rows are shown, the footer is just closed.
                    if (adapter != null && adapter.getItemCount() < totalCount) {
                        // This closes the refresh header after 2000 ms. The load-more footer stays
                        // open until the next page arrives in the callback.
                        smart.finishRefresh(2000, true);
                        pageNo++;
                        getInfo(pageNo, pageSize);
                    } else {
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
                    // Refresh asks for page 1 with a size equal to the rows shown, so it reloads
                    // the same number of rows into a new adapter. Before the first response,
                    // adapter is null and the default page size is used.
                    getInfo(1, adapter == null ? pageSize : adapter.getItemCount());
                }
            });
        }
        // The back image is wired outside the extras check, so it closes the screen even when
        // nothing was loaded.
        imgNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The parameters hide the fields of the same name. The callback's page-1 check uses the pageNo
     * argument.
     */
    private void getInfo(int pageNo, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("id", id);
        // Page number and size are sent as decimal strings, for example "2" and "10".
        map.put("pageNo",String.valueOf(pageNo));
        map.put("pageSize",String.valueOf(pageSize));
        msg.hezuodanweigerenPingjiaPage(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                EvaluateBean bean = new Gson().fromJson(object.toString(), EvaluateBean.class);
                // Only result "0" updates the list. Any other result leaves the rows, totalCount
                // and the footer unchanged.
                if (bean.getResult().equals("0")) {
                    totalCount = bean.getTotalCount();
                    List<EvaluateBean.DataListBean> dataList = bean.getDataList();
                    // A page-1 response builds a new adapter, which discards the rows shown
                    // before.
                    if (pageNo == 1) {
                        adapter = new CommentListAdapter(R.layout.comment_list_item, dataList);
                        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
                        rvComment.setAdapter(adapter);
                    } else {
                        // The footer from a load-more gesture is closed only here, once a later
                        // page has arrived.
                        smart.finishLoadMore();
                        adapter.addData(dataList);
                        Log.e("adapter.getItemCount()", "" + adapter.getItemCount());
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }
}
