/*
 * Shows one page at a time of the entries returned by getYizhudengjiPage for type "2", and sends
 * taps on each row to other screens. initView registers with EventBus, asks for page 1, and sets
 * up pull-to-refresh and load-more on the SmartRefreshLayout; both of these call getTwoList. A
 * reply for page 1 builds a new adapter, and a reply for a later page appends to the current one.
 * The totalCount from each reply decides whether load-more asks for another page. An EventBus
 * message of type 999 reloads page 1, and onDestroy unregisters.
 */
package com.example.guominyizhuapp.fragment.will.dengji.child;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.AllWillResultActivity;
import com.example.guominyizhuapp.activity.will.register.LogisticsActivity;
import com.example.guominyizhuapp.activity.will.register.SendMsgActivity;
import com.example.guominyizhuapp.activity.will.register.WillRegisterActivity;
import com.example.guominyizhuapp.activity.will.register.WillRegisterEditActivity;
import com.example.guominyizhuapp.activity.will.register.bean.WillThreeBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.fragment.will.dengji.adapter.WillRegisterOneListAdapter;
import com.example.guominyizhuapp.fragment.will.dengji.bean.WillOneListFragmentBean;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WillRegisterTwoFragment extends BaseFragment {
    @BindView(R.id.rv_one)
    RecyclerView rvOne;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Makes every network call in this fragment: the page request, the delete and the change
     * request. Each answer arrives through a ReturnMessage callback.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Null until the first successful reply. Load-more and refresh both check it, so a gesture
     * made before any data has loaded requests nothing.
     */
    WillRegisterOneListAdapter adapter;
    /**
     * The next page to request. Load-more advances it; a reply for page 1 and onDestroy reset it to 1.
     */
    int pageNo = 1;
    /**
     * Used only by the first load and by load-more; refresh and the 999 event pass 10 directly.
     */
    int pageSize = 10;
    /**
     * Row count the server reports, replaced on every successful reply; load-more compares it with
     * the adapter's item count.
     */
    int totalCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.will_register_two_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so a repeated initView on this
        // instance must skip the call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The first load uses the field values, so it requests page 1 with size 10.
        getTwoList(pageNo, pageSize);


        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalCount 25 and 10 rows shown, page 2 is requested; after 20
                // rows, page 3; at 25 rows the else branch runs and no request is sent.
                if (adapter != null && adapter.getItemCount() < totalCount) {
                    // Closes any open refresh header after 2000 ms as a success. The load-more
                    // footer stays open until the page reply reaches finishLoadMore.
                    smart.finishRefresh(2000, true);
                    pageNo = pageNo + 1;
                    getTwoList(pageNo, pageSize);
                } else {
                    // Nothing more to fetch, so the load-more footer is closed at once.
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
                if (adapter != null) {
                    // Asks for the first page again, which replaces the adapter rather than
                    // appending to it; its reply sets the field pageNo back to 1.
                    getTwoList(1, 10);
                }

            }
        });
    }

    /**
     * Builds the request from the stored uid, type "2" and the given page. The reply is handled in
     * the callback. The parameter pageNo hides the field, so inside the reply it means the page
     * that was requested, not the field's current value.
     */
    private void getTwoList(int pageNo, int pageSize) {
        Map<String, String> map = new HashMap<>();
        // An empty uid is sent if none has been stored.
        map.put("uid", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
        map.put("type", "2");
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        msg.getYizhudengjiPage(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                // Only a result of "0" is acted on. Any other result leaves the list, the listener
                // and an open load-more footer as they were.
                WillOneListFragmentBean bean = new Gson().fromJson(json.toString(), WillOneListFragmentBean.class);
                if (bean.getResult().equals("0")) {
                    totalCount = bean.getTotalCount();
                    List<WillOneListFragmentBean.DataListBean> result = bean.getDataList();
                    // A page-1 reply discards the rows already shown. Example: after 30 rows have
                    // loaded, a refresh leaves a new adapter holding only the first 10.
                    if (pageNo == 1) {
                        // The outer-class qualifier is needed because the parameter of the same
                        // name hides the field.
                        WillRegisterTwoFragment.this.pageNo = 1;
                        adapter = new WillRegisterOneListAdapter(R.layout.will_register_list_item_fragment, result);
                        rvOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rvOne.setAdapter(adapter);
                    } else {
                        // Closes the footer that onLoadMore left open when it requested this page.
                        smart.finishLoadMore();
                        adapter.addData(result);
                    }

                    // Set again after every successful reply, so an adapter newly built for page 1
                    // also gets it. On appended pages it replaces the existing listener with an
                    // identical one.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Bundle bundle = new Bundle();
                            // Here adapter is the callback's parameter, which hides the field. The
                            // item is cast to DataListBean, the type the adapter was built from.
                            WillOneListFragmentBean.DataListBean bean1 = (WillOneListFragmentBean.DataListBean) adapter.getItem(position);
                            switch (view.getId()) {
                                case R.id.rl_item:
                                    // The state string picks the screen. "0" and "7" store the id
                                    // under SpKeyBean.id and open the editor. "1", "2", "3", "5"
                                    // and "6" open AllWillResultActivity and pass the state as
                                    // will_type_state. "4", and any value not listed, does
                                    // nothing.
                                    switch (bean1.getState()) {
                                        case "0":
                                            SpUtils.getInstance().putString(SpKeyBean.id, bean1.getId());
                                            bundle.putString("yid", bean1.getId());
                                            bundle.putString("will_type", "2");
                                            startActivity(WillRegisterEditActivity.class, bundle);
                                            break;
                                        case "1":
                                            bundle.putString("will_type_state", "1");
                                            bundle.putString("all_yid", bean1.getId());
                                            bundle.putString("will_type", "2");
                                            startActivity(AllWillResultActivity.class, bundle);
                                            break;
                                        case "2":
                                            bundle.putString("will_type_state", "2");
                                            bundle.putString("all_yid", bean1.getId());
                                            bundle.putString("will_type", "2");
                                            startActivity(AllWillResultActivity.class, bundle);
                                            break;
                                        case "3":
                                            bundle.putString("will_type_state", "3");
                                            bundle.putString("all_yid", bean1.getId());
                                            bundle.putString("will_type", "2");
                                            startActivity(AllWillResultActivity.class, bundle);
                                            break;
                                        case "4":
                                            break;
                                        case "5":
                                            bundle.putString("will_type_state", "5");
                                            // Only state "5" also sends bianma and danhao to the
                                            // result screen.
                                            bundle.putString("bianma", bean1.getBianma());
                                            bundle.putString("danhao", bean1.getDanhao());
                                            bundle.putString("all_yid", bean1.getId());
                                            bundle.putString("will_type", "2");
                                            startActivity(AllWillResultActivity.class, bundle);
                                            break;
                                        case "6":
                                            bundle.putString("will_type_state", "6");
                                            bundle.putString("all_yid", bean1.getId());
                                            bundle.putString("will_type", "2");
                                            startActivity(AllWillResultActivity.class, bundle);
                                            break;
                                        case "7":
                                            SpUtils.getInstance().putString(SpKeyBean.id, bean1.getId());
                                            bundle.putString("yid", bean1.getId());
                                            bundle.putString("will_type", "2");
                                            startActivity(WillRegisterEditActivity.class, bundle);
                                            break;
                                    }
                                    break;
                                case R.id.ll_delete:
                                    // This toast appears before the request is sent. Only a result
                                    // of "0" removes the row, at the position captured when it was
                                    // tapped; any other result shows nothing.
                                    ToastUtils.showTextToas(mActivity, "删除");
                                    msg.deleteYizhu(bean1.getId(), new ReturnMessage() {
                                        @Override
                                        public void returnJson(JsonObject json) {
                                            if (json.get("result").getAsString().equals("0")) {
                                                ToastUtils.showTextToas(mActivity, "删除成功");
                                                adapter.remove(position);
                                            }
                                        }
                                    });
                                    break;

                                case R.id.btn:
                                    // View.findViewById returns the view itself when its id
                                    // matches, so btn is the tapped button. The action depends on
                                    // its current label text, which must match one of three fixed
                                    // strings exactly; any other label does nothing.
                                    Button btn = view.findViewById(R.id.btn);
                                    if (btn.getText().toString().equals("寄送资料")) {
                                        // First label: opens SendMsgActivity with type "1" and the
                                        // row id under will_type_yid.
                                        bundle.putString("type", "1");
                                        bundle.putString("will_type_yid", bean1.getId());
                                        bundle.putString("will_type", "2");
                                        startActivity(SendMsgActivity.class, bundle);
                                    } else if (btn.getText().toString().equals("变更信息")) {
                                        // Second label: the server must accept the change before
                                        // navigation happens. The result note is shown as a toast
                                        // either way.
                                        msg.changeYizhuInfo(bean1.getId(), new ReturnMessage() {
                                            @Override
                                            public void returnJson(JsonObject object1) {
                                                WillThreeBean bean2 = new Gson().
                                                        fromJson(object1.toString(), WillThreeBean.class);
                                                if (bean2.getResult().equals("0")) {
                                                    // WillRegisterActivity is started without a bundle,
                                                    // so the id the server returns and will_type "2"
                                                    // reach it only through these SpUtils entries.
                                                    SpUtils.getInstance().putString(SpKeyBean.id, bean2.getYizhuId());
                                                    SpUtils.getInstance().putString(SpKeyBean.will_type, "2");
                                                    startActivity(WillRegisterActivity.class);
                                                    ToastUtils.showTextToas(getActivity(), bean2.getResultNote());

                                                } else {
                                                    ToastUtils.showTextToas(getActivity(), bean2.getResultNote());
                                                }
                                            }
                                        });
                                    } else if (btn.getText().toString().equals("查看物流")) {
                                        // Third label: opens LogisticsActivity with the row's
                                        // bianma and danhao.
                                        bundle.putString("bianma", bean1.getBianma());
                                        bundle.putString("danhao", bean1.getDanhao());
                                        startActivity(LogisticsActivity.class, bundle);
                                    }
                                    break;
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * POSTING runs this handler on the thread that posted the event. Only message type 999 acts:
     * it reloads page 1, which replaces the whole list.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent event) {
        int code = event.getMessageType();
        if (code == 999) {
            getTwoList(1, 10);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so this instance receives no more events once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        pageNo = 1;
    }
}
