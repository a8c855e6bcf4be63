/*
 * Shows a paged list of mediation applications for the stored user id. The list comes from
 * msg.beiApply and sits in a RecyclerView inside a SmartRefreshLayout. initView loads page one and
 * wires the load-more and refresh gestures, and both go back through getTwoList. That method
 * builds the adapter on page one, appends rows on later pages and keeps totalCount current. After
 * each non-empty response, adapterclick attaches the row button handlers, which call the server,
 * open a chat through goToChat, or save the row id and state in SpUtils and post a sticky
 * MessageEvent before opening MediateDetailActivity.
 */
package com.example.guominyizhuapp.fragment.will.tiaojie.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.bean.RongYuninfoBean;
import com.example.guominyizhuapp.activity.will.mediate.MediateDetailActivity;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.fragment.will.tiaojie.adapter.MediateTwoListAdapter;
import com.example.guominyizhuapp.fragment.will.tiaojie.bean.MyApplyBean;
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

import org.greenrobot.eventbus.EventBus;

public class MediateTwoFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Stays null until a first non-empty page one arrives, which is why both gesture handlers
     * check for null first.
     */
    MediateTwoListAdapter adapter;
    /**
     * Next page to request; only onLoadMore increments it, so a refresh does not reset it.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Server total for the list, updated only from non-empty responses; onLoadMore compares the
     * shown item count against it.
     */
    int totalCount = 0;
    /**
     * Set from the clicked row just before goToChat reads it as the chat target.
     */
    private String rongyunid = "";

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediate_three_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Requests the first page with the default size of ten rows.
        getTwoList(pageNo, pageSize);

        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Loads another page only while fewer rows are shown than the server total. With
                // totalCount 25 and 10 rows shown, pageNo becomes 2 and ten more rows are
                // requested; with 25 shown, the else branch just ends the load-more state.
                if (adapter != null && adapter.getItemCount() < totalCount) {
                    smart.finishRefresh(2000, true);//传入false表示刷新失败
                    pageNo += 1;
                    getTwoList(pageNo, pageSize);
                } else {
                    smart.finishLoadMore();
                    smart.finishRefresh(2000, true);//传入false表示刷新失败
                }


            }
        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smart.finishRefresh();
                smart.finishRefresh(2000, true);//传入false表示刷新失败

                if (adapter != null) {
                    // Re-fetches all rows shown so far as one page one, e.g. 20 rows after two
                    // pages, so getTwoList builds a fresh adapter.
                    getTwoList(1, adapter.getItemCount());
                }

            }
        });
    }


    /**
     * The pageNo parameter hides the field of the same name, so the page-one check below uses the
     * requested page, not the fragment's counter.
     */
    private void getTwoList(int pageNo, int rows) {
        msg.beiApply(SpUtils.getInstance().getString(SpKeyBean.uid, ""),
                String.valueOf(pageNo), String.valueOf(rows), new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject json) {
                        MyApplyBean bean = new Gson().fromJson(json.toString(), MyApplyBean.class);
                        // A result of "0" counts as success; other results and empty data lists
                        // leave the current rows and totalCount untouched.
                        if (bean.getResult().equals("0")) {
                            if (bean.getDataList().size() != 0) {
                                totalCount = bean.getTotalCount();

                                List<MyApplyBean.DataListBean> list = bean.getDataList();

                                // Page one replaces the adapter and layout manager, which is how a
                                // refresh drops older rows; later pages append to the existing
                                // adapter and close the load-more spinner.
                                if (pageNo == 1) {
                                    adapter = new MediateTwoListAdapter(R.layout.mediate_list_fragment_item, list);
                                    rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    rv.setAdapter(adapter);
                                } else {

                                    smart.finishLoadMore();
                                    adapter.addData(list);

                                    Log.e("adapter.getItemCount()", adapter.getItemCount() + "");
                                }
                                // Runs after every non-empty response, so the listener is set
                                // again on the same adapter for each appended page.
                                adapterclick(adapter);
                            }
                        }

                    }
                });

    }

    private void adapterclick(MediateTwoListAdapter adapter) {

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyApplyBean.DataListBean bean = (MyApplyBean.DataListBean) adapter.getItem(position);

                String state = bean.getState();
                switch (view.getId()) {
                    case R.id.btn1:
                        Button btn = view.findViewById(R.id.btn1);
                        // The button's label picks its action: the first label sends a refusal for
                        // this row's id and shows the server note on success, the second opens a
                        // chat with the row's mediator.
                        if (btn.getText().toString().equals("拒绝调解")) {
                            msg.refuseTiaojie(SpUtils.getInstance().getString(SpKeyBean.uid, ""),
                                    bean.getId(), new ReturnMessage() {
                                        @Override
                                        public void returnJson(JsonObject json) {
                                            CommenBean bean = new Gson().fromJson(json.toString(), CommenBean.class);
                                            if (bean.getResult().equals("0")) {
                                                ToastUtils.showTextToas(mActivity,bean.getResultNote());
                                            }
                                        }
                                    });
                        } else if (btn.getText().toString().equals("联系调解员")) {
                            rongyunid = bean.getTiaojieyuanId();
                            goToChat();
                        }


                        break;
                    case R.id.btn2:
                        // The id and state go into SpUtils and a sticky event with code 11 is
                        // posted before the detail screen starts; a sticky event is still
                        // delivered to a subscriber that registers after it was posted.
                        SpUtils.getInstance().putString(SpKeyBean.tiaojieId, bean.getId());
                        SpUtils.getInstance().putString(SpKeyBean.mediate_state, bean.getState());
                        EventBus.getDefault().postSticky(new MessageEvent(11, null));
                        startActivity(MediateDetailActivity.class);
                        break;
                    case R.id.img_type:
                        // Opens the same detail screen, with event code 11 for state "1" and 12
                        // for any other state; here the activity starts before the event is posted
                        // and the values are saved.
                        if (state.equals("1")) {
                            startActivity(MediateDetailActivity.class);
                            EventBus.getDefault().postSticky(new MessageEvent(11, null));
                            SpUtils.getInstance().putString(SpKeyBean.tiaojieId, bean.getId());
                            SpUtils.getInstance().putString(SpKeyBean.mediate_state, bean.getState());
                        } else {
                            startActivity(MediateDetailActivity.class);
                            EventBus.getDefault().postSticky(new MessageEvent(12, null));
                            SpUtils.getInstance().putString(SpKeyBean.tiaojieId, bean.getId());
                            SpUtils.getInstance().putString(SpKeyBean.mediate_state, bean.getState());
                        }

                        break;
                }
            }
        });

    }

    /**
     * Looks up display info for rongyunid, so that field must be set before this call.
     */
    public void goToChat() {
        msg.getNameHeadimg(SpUtils.getInstance().getString(SpKeyBean.uid, ""), rongyunid, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                RongYuninfoBean bean = new Gson().fromJson(json.toString(),RongYuninfoBean.class);
                if (bean.getResult().equals("0")){
                    // Opens a private conversation only for a successful response with type "1";
                    // the nickname is added as the title extra only when it is non-empty.
                    if (bean.getType().equals("1")){
                        // 跳转到单聊
                        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
                        String id = rongyunid;
                        String title = bean.getNickName();
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(title)) {
                            bundle.putString("title", title);
                        }
                        RouteUtils.routeToConversationActivity(mActivity, type, id, bundle);
                    }
                }
            }
        });


    }
}
