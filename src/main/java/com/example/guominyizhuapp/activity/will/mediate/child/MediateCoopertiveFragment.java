/*
 * Shows a paged, pull-to-refresh list of cooperating mediation units, lets the user pick one, and
 * submits a mediation application for that unit before opening the payment screen. initView starts
 * two independent requests: one fills the price labels and stores the up-front amount, the other
 * loads the first page of the list. Choosing a row stores its id and member id in fields that the
 * pay button and goToChat read later. The pay button builds the application from values already
 * saved in shared preferences and sends the stored up-front amount as the fee. EventBus
 * registration happens in initView and is released in onDestroy.
 */
package com.example.guominyizhuapp.activity.will.mediate.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
import com.example.guominyizhuapp.activity.will.mediate.adapter.MediateCommonListAdapter;
import com.example.guominyizhuapp.activity.will.mediate.bean.MediateCommonBean;
import com.example.guominyizhuapp.activity.will.mediate.bean.SaveApplicationBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.bean.AllMoneyBean;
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

/**
 * 调解--合作单位列表
 */

public class MediateCoopertiveFragment extends BaseFragment {

    @BindView(R.id.rv_cooperative)
    RecyclerView rvCooperative;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_Allmoney)
    TextView tv_Allmoney;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Single request helper shared by the list, price, application and chat lookups.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Id of the selected unit; it stays empty until a row is chosen, which is what the pay button
     * tests.
     */
    private String danweigerenId = "";
    private String tiaojieMoneySum="";
    /**
     * Filled by getAllMoney and sent as the application's money, so it is empty if that request
     * has not succeeded yet.
     */
    private String tiaojieMoneyBefore="";
    /**
     * Member id of the selected row, used by goToChat as the conversation target.
     */
    private String rongyunid="";
    MediateCommonListAdapter adapter;
    MediateCommonBean resultbean;
    /**
     * Last page requested by load-more; only the load-more handler increments it, and refresh
     * passes 1 without changing it.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Server-reported total, compared with the adapter's item count to decide whether another page
     * exists.
     */
    int totalCount=0;
    @Override
    protected void initData() {
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // Both requests run at once and their responses can arrive in either order.
        getAllMoney();
        getinfo(pageNo,pageSize);
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: totalCount 25 with 20 rows shown requests the next page; at 25 rows, or
                // before the first page has produced an adapter, no request is made and the
                // spinner is stopped instead.
                if (adapter != null && adapter.getItemCount() < totalCount) {
                    smart.finishRefresh(2000,true);
                    pageNo++;
                    getinfo(pageNo,pageSize);
                } else {
                    smart.finishLoadMore();
                    smart.finishRefresh(2000,true);
                }
            }
        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is closed immediately and again after a delay. Example: with 30
                // rows shown the request is page 1 with size 30, which rebuilds the adapter with
                // all 30 rows in one call.
                smart.finishRefresh();
                smart.finishRefresh(2000,true);
                // 从第一页重新加载当前已显示的全部条目
                getinfo(1, adapter == null || adapter.getItemCount() == 0 ? pageSize : adapter.getItemCount());
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names. Page 1 replaces the adapter and layout
     * manager, and later pages are appended to the existing adapter.
     */
    private void getinfo(int pageNo, int pageSize) {
        msg.getHezuodanweiPage(pageNo, pageSize, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject result) {
                resultbean = new Gson().fromJson(result.toString(), MediateCommonBean.class);
                // Only result "0" updates the list; any other result leaves it unchanged and shows
                // nothing.
                if(resultbean.getResult().equals("0")){
                    totalCount=resultbean.getTotalCount();
                    List<MediateCommonBean.DataListBean> dataList = resultbean.getDataList();
                    // Tests the parameter, so a refresh that passes 1 rebuilds the list whatever
                    // the pageNo field holds.
                    if (pageNo == 1) {
                        adapter = new MediateCommonListAdapter(R.layout.mediate_list_item, dataList);
                        rvCooperative.setLayoutManager(new LinearLayoutManager(mActivity));
                        rvCooperative.setAdapter(adapter);
                    } else {
                        // Only appended pages stop the load-more spinner; the first page has none
                        // running.
                        smart.finishLoadMore();
                        adapter.addData(dataList);
                        Log.e("adapter.getItemCount()",""+adapter.getItemCount());
                    }
                    // The listener is set again after every successful page, replacing the
                    // previous one; inside it, adapter is the callback's parameter, not the field.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            MediateCommonBean.DataListBean item = (MediateCommonBean.DataListBean) adapter.getItem(position);
                            switch (view.getId()) {
                                case R.id.img_select:
                                    // 单选：先清除列表中全部条目的选中状态
                                    for (int i = 0; i < adapter.getData().size(); i++) {
                                        ((MediateCommonBean.DataListBean) adapter.getData().get(i)).setSelect(false);
                                    }
                                    // Example: choosing row 2 after row 0 clears row 0 in the loop
                                    // above, leaving row 2 as the only selected row.
                                    item.setSelect(true);
                                    // These two fields are what the pay button and goToChat act
                                    // on.
                                    danweigerenId = item.getId();
                                    rongyunid=item.getMemberId();
                                    // Redraws the whole list because every row's select state may
                                    // have changed.
                                    adapter.notifyDataSetChanged();
                                    break;
                                case R.id.rl_detail:
                                    Bundle bundle = new Bundle();
                                    // Passes the row id with type "1" to the detail screen.
                                    bundle.putString("id", item.getId());
                                    bundle.putString("type", "1");
                                    startActivity(WillConsultDetailActivity.class,bundle);
                                    break;
                            }
                        }
                    });

                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediate_coopertive_fragment;
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // The field is set only by row selection, so an empty value means no unit was
                // chosen and no request is sent.
                if (danweigerenId.isEmpty()) {
                    ToastUtils.showTextToas(mActivity, "请选择调解单位");
                } else {
                    Map<String, String> map = new HashMap<>();
                    // The user id comes from its dedicated key; the other values are read by
                    // literal keys, suffix 1 for the unprefixed fields and suffix 2 for the
                    // other-prefixed ones. A missing key is sent as an empty string.
                    map.put("memberId", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
                    map.put("name", SpUtils.getInstance().getString("name1", ""));
                    map.put("sex", SpUtils.getInstance().getString("sex1", ""));
                    map.put("birthday", SpUtils.getInstance().getString("born1", ""));
                    map.put("minzuId", SpUtils.getInstance().getString("minzu1", ""));
                    map.put("guojiId", SpUtils.getInstance().getString("guoji1", ""));
                    map.put("zhuzhi", SpUtils.getInstance().getString("zhuzhi1", ""));
                    map.put("address", SpUtils.getInstance().getString("xiangxizhuzhi1", ""));
                    map.put("phone", SpUtils.getInstance().getString("phone1", ""));
                    map.put("idCard", SpUtils.getInstance().getString("card1", ""));
                    map.put("qianzi", SpUtils.getInstance().getString("qianzi", ""));
                    map.put("gaozhishuQianzi", SpUtils.getInstance().getString("gaozhishuQianzi", ""));
                    map.put("otherName", SpUtils.getInstance().getString("name2", ""));
                    map.put("otherSex", SpUtils.getInstance().getString("sex2", ""));
                    map.put("otherBirthday", SpUtils.getInstance().getString("born2", ""));
                    map.put("otherMinzuId", SpUtils.getInstance().getString("minzu2", ""));
                    map.put("otherGuojiId", SpUtils.getInstance().getString("guoji2", ""));
                    map.put("otherZhuzhi", SpUtils.getInstance().getString("zhuzhi2", ""));
                    map.put("otherAddress", SpUtils.getInstance().getString("xiangxizhuzhi2", ""));
                    map.put("otherIdCard", SpUtils.getInstance().getString("card2", ""));
                    map.put("otherPhone", SpUtils.getInstance().getString("phone2", ""));
                    map.put("qingqiushixiang", SpUtils.getInstance().getString("request", ""));
                    map.put("shishiliyou", SpUtils.getInstance().getString("because", ""));
                    // The unit type is fixed at "1" in this fragment.
                    map.put("danweigerenType", "1");
                    map.put("danweigerenId", danweigerenId);
                    map.put("money", tiaojieMoneyBefore);
                    msg.saveApplication(map, new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject result) {
                            // The same response is parsed twice: SaveApplicationBean supplies the
                            // result and order id, SanJiOrderCreatBean supplies the money.
                            SaveApplicationBean bean = new Gson().fromJson(result.toString(), SaveApplicationBean.class);
                            if(bean.getResult().equals("0")){
                                SanJiOrderCreatBean resultbean = new Gson().fromJson(result.toString(), SanJiOrderCreatBean.class);
                                if(bean.getResult().equals("0")){
                                    Bundle bundle = new Bundle();
                                    bundle.putString("money",resultbean.getMoney());
                                    bundle.putString("orderId",bean.getOrderId());
                                    // Passes the server's money and order id to the payment screen
                                    // with order type "3".
                                    bundle.putString("orderType","3");
                                    startActivity(SelectPayMoenyActivity.class,bundle);
                                }
                            }

                        }
                    });
                }
                break;
        }
    }

    /**
     * Reads the message type and discards it, so events have no effect here.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent messageEvent) {
        messageEvent.getMessageType();
    }

    /**
     * Looks up the selected unit's member with getNameHeadimg and opens a private conversation
     * with it; rongyunid is empty if no row was selected.
     */
    public void goToChat() {
        msg.getNameHeadimg(SpUtils.getInstance().getString(SpKeyBean.uid, ""), rongyunid, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject result) {
                RongYuninfoBean resultbean = new Gson().fromJson(result.toString(), RongYuninfoBean.class);
                if (resultbean.getResult().equals("0")) {
                    // A conversation opens only when the lookup succeeds and its type is "1";
                    // every other response does nothing.
                    if (resultbean.getType().equals("1")) {
                        Conversation.ConversationType type;
                        String targetId;
                        String title;
                        type = Conversation.ConversationType.PRIVATE;
                        targetId = rongyunid;
                        title = resultbean.getNickName();
                        Bundle bundle = new Bundle();
                        // The title is added only when the returned nickname is non-empty.
                        if (!TextUtils.isEmpty(title)) {
                            bundle.putString("title", title);
                        }
                        RouteUtils.routeToConversationActivity(mActivity, type, targetId, bundle);
                    }
                }
            }
        });
    }

    /**
     * Loads the price values; only result "0" stores the up-front amount and writes both labels.
     */
    private void getAllMoney() {
        msg.getToAllKindPrice(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject result) {
                AllMoneyBean bean = new Gson().fromJson(result.toString(), AllMoneyBean.class);
                if(bean.getResult().equals("0")){
                    tiaojieMoneyBefore = bean.getTiaojieMoneyBefore();
                    tiaojieMoneySum = bean.getTiaojieMoneySum();
                    tvMoney.setText(tiaojieMoneyBefore);
                    tv_Allmoney.setText(tiaojieMoneySum);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
