/*
 * Shows the current user's substitute-writing requests as a paged list that is filled from the
 * server, extended on load-more, and reloaded on pull-to-refresh and on every resume. All loading
 * goes through getInfo, which parses the reply, records totalCount, and then either builds a new
 * adapter for page 1 or appends rows to the existing one. The pageNo field holds the last page
 * requested. Row buttons either open a private chat with the row's member, through the rongyunid
 * field that goToChat reads, or report the item as finished and reload the first page.
 */
package com.example.guominyizhuapp.fragment.will.daishu.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.bean.RongYuninfoBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.fragment.will.daishu.adapter.SubstituteBookTwoListAdapter;
import com.example.guominyizhuapp.fragment.will.daishu.bean.MyApplyDaiShuBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class SubstituteBookTwoFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    GetReturnMsg msg = new GetReturnMsg();
    SubstituteBookTwoListAdapter adapter;
    /**
     * pageNo is the last page requested. totalCount is the server's total row count from the last
     * successful reply, and load-more compares it with the number of rows the adapter holds.
     */
    int pageNo = 1, pageSize = 10, totalCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.substitute_book_two_fragment;
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Loads the first page as soon as the views are bound; onResume also asks for page 1, so
        // the adapter can be rebuilt again right afterwards.
        getInfo(pageNo, pageSize);
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page only while fewer rows are shown than the server reports;
                // for example, 10 shown of 25 total sends page 2. With no adapter yet, or with
                // every row shown, only the spinners are stopped.
                if (adapter != null && adapter.getItemCount() < totalCount) {
                    smart.finishRefresh(2000, true);
                    // pageNo is raised before the call, so it names the page now being fetched.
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
            public void onRefresh(RefreshLayout refreshlayout) {
                smart.finishRefresh();
                smart.finishRefresh(2000, true);
                if (adapter != null) {
                    // Reloads from page 1 with a page size equal to the rows now shown, so one
                    // request brings back the same number of rows; for example, 30 rows after
                    // three pages. The page-1 branch of getInfo then swaps in a new adapter. The
                    // pageNo field is left unchanged, so the next load-more continues after the
                    // last page fetched.
                    getInfo(1, adapter.getItemCount());
                }
            }
        });
    }

    /**
     * The page number and size are sent as strings together with the uid stored in SpUtils, and
     * the reply is handled in returnJson.
     */
    private void getInfo(int pageNO, int pageSize) {
        msg.myDaixiePage(SpUtils.getInstance().getString(SpKeyBean.uid, ""), String.valueOf(pageNO), String.valueOf(pageSize), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                MyApplyDaiShuBean bean = new Gson().fromJson(object.toString(), MyApplyDaiShuBean.class);
                // Only a result of "0" is handled; any other result leaves the list and the
                // load-more footer as they are.
                if (bean.getResult().equals("0")) {
                    totalCount = bean.getTotalCount();
                    // An empty later page only finishes load-more; an empty first page still
                    // replaces the adapter so no old rows stay on screen.
                    if (bean.getDataList().size() == 0 && pageNO != 1) {
                        smart.finishLoadMore();
                        return;
                    }
                    List<MyApplyDaiShuBean.DataListBean> dataList = bean.getDataList();
                    if (pageNO == 1) {
                        // Page 1 always gets a fresh adapter and layout manager, so any rows
                        // loaded from earlier pages are dropped.
                        adapter = new SubstituteBookTwoListAdapter(R.layout.substitute_list_item_fragment, dataList);
                        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rv.setAdapter(adapter);
                    } else {
                        smart.finishLoadMore();
                        // addData appends the rows and announces the inserted range itself.
                        adapter.addData(dataList);
                    }
                    // The click listener is set after each successful load, either on the new
                    // adapter or again on the existing one.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // The callback's adapter parameter hides the field, so the row is read
                            // from the adapter that was clicked.
                            MyApplyDaiShuBean.DataListBean item = (MyApplyDaiShuBean.DataListBean) adapter.getItem(position);
                            switch (view.getId()) {
                                case R.id.btn_one:
                                    // goToChat reads the member id from the rongyunid field, so
                                    // the id must be stored before the call.
                                    rongyunid = item.getMemberId();
                                    goToChat();
                                    break;
                                case R.id.btn_three:
                                    // Reports the row's id as completed. On success it shows the
                                    // server's note and reloads the first 10 rows, which replaces
                                    // the adapter.
                                    msg.daishuYizhuWancheng(SpUtils.getInstance().getString(SpKeyBean.uid, ""), item.getId(), new ReturnMessage() {
                                        @Override
                                        public void returnJson(JsonObject object) {
                                            CommenBean bean = new Gson().fromJson(object.toString(), CommenBean.class);
                                            if (bean.getResult().equals("0")) {
                                                ToastUtils.showTextToas(mActivity, bean.getResultNote());
                                                pageNo = 1;
                                                getInfo(1, 10);
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this fragment resets paging and reloads only the first 10 rows, so pages
        // loaded earlier are discarded.
        pageNo = 1;
        getInfo(1, 10);
    }

    /**
     * Member id of the chat partner, set by a row's chat button just before goToChat runs.
     */
    private String rongyunid = "";

    public void goToChat() {
        // Asks the server for the partner's display data. The chat screen opens only when result
        // is "0" and type is "1"; in every other case nothing happens.
        msg.getNameHeadimg(SpUtils.getInstance().getString(SpKeyBean.uid, ""), rongyunid, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                RongYuninfoBean bean = new Gson().fromJson(object.toString(), RongYuninfoBean.class);
                if (bean.getResult().equals("0")) {
                    if (bean.getType().equals("1")) {
                        Conversation.ConversationType conversationType;
                        String title;
                        conversationType = Conversation.ConversationType.PRIVATE;
                        String targetId = rongyunid;
                        title = bean.getNickName();
                        Bundle bundle = new Bundle();
                        // The title is put in the bundle only when the nickname is non-empty; an
                        // empty nickname sends no title key at all.
                        if (!TextUtils.isEmpty(title)) {
                            bundle.putString("title", title);
                        }
                        RouteUtils.routeToConversationActivity(mActivity, conversationType, targetId, bundle);
                    }
                }
            }
        });
    }

}
