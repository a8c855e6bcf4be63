/*
 * Shows a paged server list of partner persons, lets the user pick one row, then creates an order
 * for that person and opens the payment screen. getinfo loads one page and either builds a new
 * adapter (page 1) or appends to the existing one. Pull-to-refresh and load-more both go through
 * getinfo. The pay click stores the selected row's member id in rongyunid, and goToChat reads it
 * when an EventBus message of type 61 arrives, so the chat target is the row chosen at the last
 * pay click. pageNo, totalCount and the adapter are shared between the listeners and the network
 * callbacks.
 */
package com.example.guominyizhuapp.activity.will.daishu.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.bean.RongYuninfoBean;
import com.example.guominyizhuapp.activity.will.check.SelectPayMoenyActivity;
import com.example.guominyizhuapp.activity.will.check.bean.SanJiOrderCreatBean;
import com.example.guominyizhuapp.activity.will.consult.WillConsultDetailActivity;
import com.example.guominyizhuapp.activity.will.daishu.CommentActivity;
import com.example.guominyizhuapp.activity.will.daishu.adapter.CooperativeListAdapter;
import com.example.guominyizhuapp.activity.will.mediate.bean.MediateCommonBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.common.MessageEvent;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartnersFragment extends BaseFragment {

    @BindView(R.id.rv_partners)
    RecyclerView rvPartners;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    MediateCommonBean resultbean;
    GetReturnMsg msg = new GetReturnMsg();
    private String danweigerenId = "";
    private String id = "";
    private String selectdanweigerenId = "";
    /**
     * Rows of the latest response only; the adapter holds every row loaded so far.
     */
    List<MediateCommonBean.DataListBean> dataList;
    CooperativeListAdapter adapter;
    /**
     * Member id of the selected row, written by the pay click and read by goToChat.
     */
    private String rongyunid = "";
    /**
     * Next page to request on load-more; starts at 1 and grows by one per load-more that fetches.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Total row count reported by the server; load-more stops fetching once the adapter holds this
     * many.
     */
    int totalCount = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.partners_fragment;
    }


    /**
     * Registers for EventBus once, because EventBus throws on a second registration of the same
     * subscriber. Then it loads page 1 and installs the refresh and load-more listeners.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getinfo(pageNo, pageSize);
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalCount 25 and 20 rows shown it requests page 3; with 25 rows
                // shown it only ends the load-more animation.
                if (adapter != null && adapter.getItemCount() < totalCount) {
                    smart.finishRefresh(2000, true);
                    pageNo++;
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
                // Refresh reloads everything shown so far as one page. After three pages of 10
                // rows it calls getinfo(1, 30), which rebuilds the adapter because the page
                // argument is 1. With no adapter yet it asks for one normal page.
                int size = adapter == null ? pageSize : adapter.getItemCount();
                getinfo(1, size);
            }
        });

    }


    /**
     * Fetches one page; the callback acts only when result is "0", otherwise nothing on screen
     * changes. The pageNo parameter, not the field, decides between a new adapter and an append.
     */
    private void getinfo(int pageNo, int pageSize) {
        msg.getHezuogerenPage(pageNo, pageSize, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject returnJsonObject) {
                resultbean = new Gson().fromJson(returnJsonObject.toString(), MediateCommonBean.class);
                if (resultbean.getResult().equals("0")) {
                    totalCount = resultbean.getTotalCount();
                    dataList = resultbean.getDataList();
                    // The button text changes only when a price is stored; otherwise it keeps its
                    // layout text.
                    if (!SpUtils.getInstance().getString(SpKeyBean.gerenPrice, "").isEmpty()) {
                        btnPay.setText("支付￥" + SpUtils.getInstance().getString(SpKeyBean.gerenPrice, "") + ",开始沟通");
                    }
                    // Each row takes the gerenPrice setting, as the button text does.
                    for (int i = 0; i < resultbean.getDataList().size(); i++) {
                        resultbean.getDataList().get(i).setMoney(SpUtils.getInstance().getString(SpKeyBean.gerenPrice, ""));
                    }
                    // Page 1 replaces the adapter, dropping earlier rows and any selection; later
                    // pages append and end the load-more animation.
                    if (pageNo == 1) {
                        adapter = new CooperativeListAdapter(R.layout.cooperative_list_item, dataList);
                        rvPartners.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rvPartners.setAdapter(adapter);
                    } else {
                        smart.finishLoadMore();
                        adapter.addData(dataList);
                        Log.e("adapter.getItemCount()", adapter.getItemCount() + "");
                    }
                    // Set again on every response; the handler reads the adapter's rows, every
                    // page loaded so far.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            MediateCommonBean.DataListBean c = (MediateCommonBean.DataListBean) adapter.getItem(position);
                            Bundle bundle = new Bundle();
                            switch (view.getId()) {
                                // Single choice: every loaded row is cleared before the tapped one
                                // is marked, then the whole list redraws.
                                case R.id.img_select:
                                    //点击选择个人（单选）
                                    for (MediateCommonBean.DataListBean row : PartnersFragment.this.adapter.getData()) {
                                        row.setSelect(false);
                                    }
                                    c.setSelect(true);
                                    danweigerenId = c.getId();
                                    adapter.notifyDataSetChanged();
                                    break;
                                // The detail and comment screens both receive the row id with type
                                // "2".
                                case R.id.rl_detail:
                                    bundle.putString("id", c.getId());
                                    bundle.putString("type", "2");

                                    startActivity(WillConsultDetailActivity.class, bundle);
                                    break;
                                case R.id.tv_pingjia:
                                    bundle.putString("id", c.getId());
                                    bundle.putString("type", "2");
                                    startActivity(CommentActivity.class, bundle);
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
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the posting thread, so getinfo and goToChat start on whatever thread posted the
     * event. Type 41 reloads from page 1; type 61 opens the chat.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent msg) {
        int messageType = msg.getMessageType();
        switch (messageType) {
            case 41:
                pageNo = 1;
                getinfo(pageNo, pageSize);
                break;
            case 61:
                goToChat();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Needs a selected row; without one it shows a toast and sends nothing. The order carries the
     * user id, the service id, the stored price and danweigerenType "2".
     */
    @OnClick(R.id.btn_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                Map<String, String> map = new HashMap<>();
                map.put("memberId", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
                map.put("fuwushixiangId", SpUtils.getInstance().getString(SpKeyBean.fuwu_id, ""));
                map.put("money", SpUtils.getInstance().getString(SpKeyBean.gerenPrice, ""));
                map.put("danweigerenType", "2");
                String selectedId = "";
                // Scans every loaded row; the last selected row wins and also sets the chat
                // target.
                for (int i = 0; adapter != null && i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect()) {
                        selectedId = adapter.getData().get(i).getId();
                        rongyunid = adapter.getData().get(i).getMemberId();
                    }
                }
                if (selectedId.isEmpty()) {
                    ToastUtils.showTextToas(mActivity, "请选择合作个人");
                    return;
                }
                map.put("danweigerenId", selectedId);

                // On result "0" the payment screen opens with the new order id and orderType "1";
                // any other result is ignored.
                msg.daishuYizhuCreateOrder(map, new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject returnJsonObject) {
                        SanJiOrderCreatBean creatBean = new Gson().fromJson(returnJsonObject.toString(), SanJiOrderCreatBean.class);
                        if (creatBean.getResult().equals("0")) {
                            Bundle b = new Bundle();
                            // The payment screen gets gerenPrice, the price the order was created
                            // with.
                            b.putString("money", SpUtils.getInstance().getString(SpKeyBean.gerenPrice, ""));
                            b.putString("orderId", creatBean.getOrderId());
                            b.putString("orderType", "1");
                            startActivity(SelectPayMoenyActivity.class, b);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Looks up the chat partner using the current user id and rongyunid. The private conversation
     * opens only when result is "0" and type is "1", and it is titled with the nickname only if
     * one is returned.
     */
    public void goToChat() {
        msg.getNameHeadimg(SpUtils.getInstance().getString(SpKeyBean.uid, ""), rongyunid, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject returnJsonObject) {
                RongYuninfoBean rybean = new Gson().fromJson(returnJsonObject.toString(), RongYuninfoBean.class);
                if (rybean.getResult().equals("0")) {
                    if (rybean.getType().equals("1")) {
                        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                        String mTargetId = rongyunid;
                        String title = rybean.getNickName();
                        Bundle mBundle = new Bundle();
                        if (!TextUtils.isEmpty(title)) {
                            mBundle.putString("title", title);
                        }
                        RouteUtils.routeToConversationActivity(getActivity(), conversationType, mTargetId, mBundle);
                    }

                }
            }
        });

    }
}
