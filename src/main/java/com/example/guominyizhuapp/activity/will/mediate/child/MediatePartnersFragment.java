/*
 * Lists mediation partners page by page and starts a paid mediation application for the one the
 * user picks. initView loads the prices and the first page. Pulling up appends further pages until
 * the list holds the server's total count, and pulling down reloads everything shown as page one.
 * Tapping an item's selector records its id and member id; the pay button sends that id with both
 * parties' details from preferences, and a successful save opens the payment screen. goToChat uses
 * the recorded member id to open a private conversation.
 */
package com.example.guominyizhuapp.activity.will.mediate.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class MediatePartnersFragment extends BaseFragment {


    @BindView(R.id.rv_partners)
    RecyclerView rvPartners;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.tv_fuhao)
    TextView tvFuhao;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.r1)
    RelativeLayout r1;
    @BindView(R.id.tv_need2)
    TextView tvNeed2;
    @BindView(R.id.tv_fuhao2)
    TextView tvFuhao2;
    @BindView(R.id.tv_Allmoney)
    TextView tv_Allmoney;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.btn_pay)
    Button btnPay;

    /**
     * Created by the first successful page-one response and replaced on each refresh; it is null
     * until then, which both pull listeners check.
     */
    MediateCommonListAdapter adapter;
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Id of the selected partner; it stays empty until an item's selector is tapped, and the pay
     * button stops while it is empty.
     */
    private String danweigerenId = "";
    /**
     * Total price shown in tv_Allmoney; it is displayed but not sent with the application.
     */
    private String tiaojieMoneySum = "";
    /**
     * Price sent as the application's money field; it stays empty until getAllMoney succeeds.
     */
    private String tiaojieMoneyBefore = "";
    /**
     * Member id of the selected partner, used as the conversation target in goToChat.
     */
    private String rongyunid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.mediate_partners_fragment;
    }

    /**
     * Page to request on the next load-more; it starts at 1 and is only ever incremented.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Server-reported item total, updated on every successful page response and compared with the
     * adapter's size to decide whether more pages exist.
     */
    int totalCount = 0;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The price request and the first-page request run independently, so either may return
        // first.
        getAllMoney();
        getinfo(pageNo, pageSize);

        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalCount 25 and pages of 10, successive pulls fetch pages 2 and
                // 3, giving 10, then 20, then 25 items; the next pull finds 25 not below 25 and
                // only closes the loading indicator. A null adapter means page one has not
                // arrived, so nothing is requested.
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
                // reload everything already shown as a single first page
                getinfo(1, adapter == null ? pageSize : adapter.getItemCount());
            }
        });


    }

    @Override
    protected void initData() {

    }

    /**
     * The parameters shadow the fields of the same names, so the callback compares the requested
     * page, not the field, with 1.
     */
    private void getinfo(int pageNo, int pageSize) {
        msg.getHezuogerenPage(pageNo, pageSize, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                MediateCommonBean resultbean = new Gson().fromJson(object.toString(), MediateCommonBean.class);
                if (resultbean.getResult().equals("0")) {
                    totalCount = resultbean.getTotalCount();
                    List<MediateCommonBean.DataListBean> dataList = resultbean.getDataList();
                    // Page one builds a fresh adapter, discarding the old list and the selection
                    // flags in it. Later pages are appended and close the load-more indicator.
                    if (pageNo == 1) {
                        adapter = new MediateCommonListAdapter(R.layout.mediate_list_item, dataList);
                        rvPartners.setLayoutManager(new LinearLayoutManager(mActivity));
                        rvPartners.setAdapter(adapter);
                    } else {
                        smart.finishLoadMore();
                        adapter.addData(dataList);
                        Log.e("adapter.getItemCount()", adapter.getItemCount() + "");
                    }
                    // The listener is set again after every successful response so that it belongs
                    // to the current adapter; inside it, the adapter parameter shadows the field.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                            MediateCommonBean.DataListBean item = (MediateCommonBean.DataListBean) adapter.getItem(position);
                            switch (view.getId()) {
                                case R.id.img_select:
                                    // Single choice: every item is unselected before the tapped
                                    // one is marked, then the whole list is redrawn so all
                                    // selectors update.
                                    for (Object data : adapter.getData()) {
                                        ((MediateCommonBean.DataListBean) data).setSelect(false);
                                    }
                                    item.setSelect(true);
                                    danweigerenId = item.getId();
                                    rongyunid = item.getMemberId();
                                    adapter.notifyDataSetChanged();
                                    break;
                                case R.id.rl_detail:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", item.getId());
                                    bundle.putString("type", "2");
                                    MediatePartnersFragment.this.startActivity(WillConsultDetailActivity.class, bundle);
                                    break;
                            }
                        }
                    });
                }

            }
        });
    }


    @OnClick(R.id.btn_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // Without a selected partner the request is never sent.
                if (danweigerenId.isEmpty()) {
                    ToastUtils.showTextToas(mActivity, "请选择调解个人");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // First-party fields come from preference keys ending in 1 and other-party fields
                // from keys ending in 2, while qianzi, gaozhishuQianzi, request and because have
                // no suffix; any missing key is sent as an empty string.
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

                map.put("danweigerenType", "2");
                map.put("danweigerenId", danweigerenId);
                // Uses the price loaded by getAllMoney, so this is empty if that request has not
                // yet succeeded.
                map.put("money", tiaojieMoneyBefore);
                msg.saveApplication(map, new ReturnMessage() {
                    @Override
                    public void returnJson(JsonObject object) {
                        SaveApplicationBean bean = new Gson().fromJson(object.toString(), SaveApplicationBean.class);
                        if (bean.getResult().equals("0")) {
                            // The same response is parsed twice: the order id comes from the
                            // SaveApplicationBean view and the amount from the SanJiOrderCreatBean
                            // view.
                            SanJiOrderCreatBean bean1 = new Gson().fromJson(object.toString(), SanJiOrderCreatBean.class);
                            if (bean.getResult().equals("0")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("money", bean1.getMoney());
                                bundle.putString("orderId", bean.getOrderId());
                                bundle.putString("orderType", "3");
                                MediatePartnersFragment.this.startActivity(SelectPayMoenyActivity.class, bundle);
                            }

                        }

                    }
                });
                break;
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void getEventmessage(MessageEvent event) {
        event.getMessageType();
    }

    /**
     * With no partner selected, rongyunid is empty and is sent as such. The conversation opens
     * only when the lookup returns result "0" with type "1".
     */
    public void goToChat() {
        msg.getNameHeadimg(SpUtils.getInstance().getString(SpKeyBean.uid, ""), rongyunid, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                RongYuninfoBean bean = new Gson().fromJson(object.toString(), RongYuninfoBean.class);
                if (bean.getResult().equals("0") && bean.getType().equals("1")) {
                    Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
                    String targetId = rongyunid;
                    String title = bean.getNickName();
                    Bundle bundle = new Bundle();
                    // An empty nickname leaves the title out of the bundle entirely.
                    if (!TextUtils.isEmpty(title)) {
                        bundle.putString("title", title);
                    }
                    RouteUtils.routeToConversationActivity(mActivity, type, targetId, bundle);
                }

            }
        });

    }

    /**
     * Fetches the price list; on success it keeps both amounts, one for the payment request and
     * one for display, and shows them.
     */
    private void getAllMoney() {
        msg.getToAllKindPrice(new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                AllMoneyBean bean = new Gson().fromJson(object.toString(), AllMoneyBean.class);
                if (bean.getResult().equals("0")) {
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
        // Pairs with the guarded registration in initView.
        EventBus.getDefault().unregister(this);
    }

}
