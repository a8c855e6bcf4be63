/*
 * Pages through cooperating units from the server into a selectable list, lets the user pick one,
 * then creates a paid order for it and opens the payment screen. getinfo fetches one page: page 1
 * builds a fresh CooperativeListAdapter, later pages append to it, and totalCount decides whether
 * load-more fetches again. Row clicks open the detail or comment screens, or mark a single row
 * selected, and the pay button reads that selection back from the adapter. EventBus messages
 * trigger a reload from page 1 or open a private Rong chat with the member ID saved by the last
 * pay press, so the registration in initView is paired with unregistering in onDestroy.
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

public class CooperativeFragment extends BaseFragment {

    /**
     * Every request here goes through this object, and responses come back through
     * ReturnMessage.returnJson.
     */
    GetReturnMsg msg = new GetReturnMsg();

    @BindView(R.id.rv_cooperative)
    RecyclerView rvCooperative;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * Id of the row last tapped through img_select.
     */
    private String danweigerenId = "";
    private String id = "";
    /**
     * Recomputed on each pay press from the rows' select flags; empty means no row is chosen.
     */
    private String selectdanweigerenId = "";
    /**
     * memberId of the selected row, saved by the pay handler and used later by goToChat as the
     * chat target.
     */
    private String rongyunid = "";
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Last page requested by load-more; event 41 resets it to 1.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Total row count reported by the server in the latest response; load-more stops once the
     * adapter holds this many rows.
     */
    int totalCount = 0;
    List<MediateCommonBean.DataListBean> dataList;
    CooperativeListAdapter adapter;
    MediateCommonBean resultbean;

    @Override
    protected int getLayoutId() {

        return R.layout.cooperative_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The guard avoids a second register call, which EventBus rejects for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getinfo(pageNo, pageSize);
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with 20 rows loaded of a totalCount of 35, pageNo goes from 2 to 3 and
                // page 3 is requested. With 35 rows loaded the footer just closes.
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
            public void onRefresh(RefreshLayout refreshlayout) {
                smart.finishRefresh();
                smart.finishRefresh(2000, true);
                // Reloads from page 1 with a size equal to the rows already shown, so one request
                // brings back the same span; after three pages of 10 this is getinfo(1, 30).
                // Before any adapter exists it uses pageSize.
                getinfo(1, adapter == null ? pageSize : adapter.getItemCount());


            }
        });
    }

    private void getinfo(int page, int size) {
        msg.getHezuodanweiPage(page, size, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                resultbean = new Gson().fromJson(json.toString(), MediateCommonBean.class);
                // Only a result of "0" updates anything; any other result leaves the list and
                // totals as they were.
                if (resultbean.getResult().equals("0")) {
                    btnPay.setText("支付￥" + SpUtils.getInstance().getString(SpKeyBean.danweiPrice, "") + ",开始沟通");
                    totalCount = resultbean.getTotalCount();
                    dataList =  resultbean.getDataList();
                    // Every row gets the stored unit price for display and an empty ID, so the
                    // adapter shows the credit code.
                    for (int i = 0 ; i<resultbean.getDataList().size();i++){
                        resultbean.getDataList().get(i).setMoney(SpUtils.getInstance().getString(SpKeyBean.danweiPrice, ""));
                        resultbean.getDataList().get(i).setIdCard("");
                    }
                    // Page 1 replaces the adapter entirely, which also drops any earlier selection
                    // because the rows are new objects. Later pages append to the existing
                    // adapter.
                    if (page == 1) {
                        adapter = new CooperativeListAdapter(R.layout.cooperative_list_item, dataList);
                        rvCooperative.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rvCooperative.setAdapter(adapter);

                    } else {
                        smart.finishLoadMore();
                        adapter.addData(dataList);
                        Log.e("adapter.getItemCount()", adapter.getItemCount() + "");
                    }
                    // Selection and pay read the adapter's rows, every page loaded so far.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // This listener is set again after each response, and it reads rows
                            // through the adapter handed to it.
                            MediateCommonBean.DataListBean item = (MediateCommonBean.DataListBean) adapter.getItem(position);
                            Bundle bundle = new Bundle();
                            switch (view.getId()) {


                                case R.id.rl_detail:
                                    bundle.putString("id", item.getId());
                                    bundle.putString("type", "1");

                                    startActivity(WillConsultDetailActivity.class, bundle);
                                    break;
                                case R.id.img_select:
                                    // Clears every flag before setting this one, so at most one
                                    // row is selected. notifyDataSetChanged then redraws each
                                    // check image.
                                    for (MediateCommonBean.DataListBean row : CooperativeFragment.this.adapter.getData()) {
                                        row.setSelect(false);
                                    }
                                    item.setSelect(true);
                                    danweigerenId = item.getId();
                                    adapter.notifyDataSetChanged();
                                    break;
                                case R.id.tv_pingjia:
                                    bundle.putString("id", item.getId());
                                    bundle.putString("type", "1");

                                    startActivity(CommentActivity.class, bundle);
                                    break;

                            }

                        }
                    });
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent event) {
        // Type 61 opens the chat and 41 reloads from the first page; other types are ignored.
        int kind = event.getMessageType();
        switch (kind) {
            case 61:
                goToChat();
                break;
            case 41://刷新
                pageNo = 1;
                // Resets paging so that load-more continues from page 2 after the reload.
                getinfo(1, pageSize);
                break;
        }
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                Map<String, String> params = new HashMap<>();
                params.put("memberId", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
                params.put("fuwushixiangId", SpUtils.getInstance().getString(SpKeyBean.fuwu_id, ""));
                params.put("money", SpUtils.getInstance().getString(SpKeyBean.danweiPrice, ""));
                params.put("danweigerenType", "1");
                selectdanweigerenId = "";

                // If several rows are flagged, the last one wins, and rongyunid comes from that
                // same row.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect()) {
                        selectdanweigerenId = adapter.getData().get(i).getId();
                        rongyunid = adapter.getData().get(i).getMemberId();
                    }
                }
                // No order request is sent until a row is selected.
                if (selectdanweigerenId.isEmpty()) {
                    ToastUtils.showTextToas(mActivity, "请选择合作单位");
                    return;
                }
                params.put("danweigerenId", selectdanweigerenId);
                msg.daishuYizhuCreateOrder(params, new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject json) {
                        SanJiOrderCreatBean bean = new Gson().fromJson(json.toString(), SanJiOrderCreatBean.class);
                        // Only a "0" result opens the payment screen, passing the stored price,
                        // the new order ID and orderType "1".
                        if (bean.getResult().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("money", SpUtils.getInstance().getString(SpKeyBean.danweiPrice, ""));
                            bundle.putString("orderId", bean.getOrderId());
                            bundle.putString("orderType", "1");
                            startActivity(SelectPayMoenyActivity.class, bundle);


                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void initData() {

    }

    public void goToChat() {
        // Uses rongyunid from the most recent pay press; before any pay press it is still the
        // empty string.
        msg.getNameHeadimg(SpUtils.getInstance().getString(SpKeyBean.uid, ""), rongyunid, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                RongYuninfoBean bean = new Gson().fromJson(json.toString(), RongYuninfoBean.class);
                // The chat opens only when the lookup succeeds and reports type "1".
                if (bean.getResult().equals("0") && bean.getType().equals("1")) {
                    Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
                    String targetId = rongyunid;
                    String title = bean.getNickName();
                    Bundle extras = new Bundle();
                    // The title extra is added only when a nickname came back; otherwise the
                    // bundle goes out without a title.
                    if (!TextUtils.isEmpty(title)) {

                        extras.putString("title", title);

                    }

                    RouteUtils.routeToConversationActivity(mActivity, type, targetId, extras);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

}
