/*
 * Shows the current user's registration records in a pull-to-refresh list, in pages, and sends
 * taps on each row to a screen chosen by the record's state code. getListone builds the request
 * from the stored uid and page numbers. Its reply either rebuilds the adapter (page 1) or appends
 * to it, and then attaches the child-click listener again. Load-more compares the adapter's item
 * count with the server's totalCount to decide whether to ask for the next page, while
 * pull-to-refresh and EventBus message 999 both reload page 1. The fragment registers with
 * EventBus in initView and unregisters in onDestroy.
 */
package com.example.guominyizhuapp.fragment.will.dengji.child;

import android.os.Bundle;
import android.util.Log;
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

public class WillRegisterOneFragment extends BaseFragment {


    /**
     * A single request helper is shared by the list, change and delete calls.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * adapter stays null until the first successful reply, which is why both listeners check it
     * first.
     */
    WillRegisterOneListAdapter adapter;
    @BindView(R.id.rv_one)
    RecyclerView rvOne;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * pageNo counts loaded pages; a reply for page 1 (the first load or a refresh) sets it back to
     * 1.
     */
    int pageNo = 1;
    /**
     * Only the load-more and first-load paths read these fields. The refresh and event reloads
     * pass the literals 1 and 10 directly.
     */
    int pageSize = 10;
    /**
     * totalCount is taken from the most recent successful reply. It is 0 before any reply has
     * arrived.
     */
    int totalCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.will_register_one_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initView on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The first load uses the pageNo field, which is 1 on creation and is set back to 1 in
        // onDestroy.
        getListone(pageNo, pageSize);

        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalCount 23 and 20 rows loaded, 20 < 23, so pageNo goes from 2
                // to 3 and page 3 is requested. Once all 23 rows are loaded, the else branch
                // closes the footer without sending a request.
                if (adapter != null && adapter.getItemCount() < totalCount) {
                    // finishRefresh(2000, true) closes the refresh header after a 2000 ms delay
                    // and marks it as successful.
                    smart.finishRefresh(2000, true);
                    pageNo++;
                    getListone(pageNo, pageSize);
                } else {
                    smart.finishLoadMore();
                    smart.finishRefresh(2000, true);
                }
            }
        });

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed before the request is sent, so the indicator does not wait
                // for the network reply.
                smart.finishRefresh();
                smart.finishRefresh(2000, true);
                if (adapter != null) {
                    // A page-1 reply builds a new adapter and resets the pageNo field, so the next
                    // load-more asks for page 2.
                    getListone(1, 10);
                }
            }
        });
    }

    /**
     * The parameters shadow the fields of the same name. The callback reads the parameter pageNo,
     * so each reply is handled according to the page it requested, not according to the field's
     * value when the reply arrives.
     */
    private void getListone(int pageNo, int pageSize) {
        Map<String, String> map = new HashMap<>();
        // Every value is sent as a string. The uid falls back to an empty string when none is
        // stored.
        map.put("uid", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
        map.put("type", "1");
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        msg.getYizhudengjiPage(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                // Only result "0" is handled. Any other result leaves the list, the adapter and
                // totalCount unchanged.
                WillOneListFragmentBean bean = new Gson().fromJson(object.toString(), WillOneListFragmentBean.class);
                if (bean.getResult().equals("0")) {
                    // totalCount is refreshed on every successful page, so load-more always
                    // compares against the latest server count.
                    totalCount = bean.getTotalCount();
                    List<WillOneListFragmentBean.DataListBean> dataList = bean.getDataList();
                    if (pageNo == 1) {
                        WillRegisterOneFragment.this.pageNo = 1;
                        // A page-1 reply replaces the adapter with a new one built on dataList and
                        // sets the layout manager again, so earlier rows are dropped rather than
                        // merged.
                        adapter = new WillRegisterOneListAdapter(R.layout.will_register_list_item_fragment, dataList);
                        rvOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rvOne.setAdapter(adapter);
                    } else {
                        // On later pages the footer is closed here, once the data has arrived.
                        smart.finishLoadMore();
                        adapter.addData(dataList);
                        Log.e("adapter.getItemCount()", adapter.getItemCount() + "");
                        // addData already notifies the insert.

                    }
                    // The listener is set after every successful reply. A page-1 reply creates a
                    // new adapter that needs its own listener, and on later pages the same adapter
                    // simply receives a new one.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                            Bundle bundle = new Bundle();
                            // The adapter parameter shadows the field. The item is read from the
                            // adapter that was tapped, at the tapped position.
                            final WillOneListFragmentBean.DataListBean item = (WillOneListFragmentBean.DataListBean) adapter.getItem(position);
                            switch (view.getId()) {
                                case R.id.rl_item:
                                    // 编辑、待审查、已通过、不通过、待收货、待生效、已生效 变更中
                                    switch (item.getState()) {
                                        // States "0" and "7" both open the edit screen. The record
                                        // id is stored under SpKeyBean.id and also passed as
                                        // "yid".
                                        case "0":
                                        case "7":
                                            // 编辑中
                                            SpUtils.getInstance().putString(SpKeyBean.id, item.getId());
                                            bundle.putString("yid", item.getId());
                                            // 从登记界面进入
                                            bundle.putString("will_type", "1");
                                            startActivity(WillRegisterEditActivity.class, bundle);
                                            break;
                                        // States 1, 2, 3, 5 and 6 all open AllWillResultActivity
                                        // with the state in will_type_state and the id in all_yid.
                                        // State 5 also passes bianma and danhao.
                                        case "1":
                                            // 待审查
                                            bundle.putString("will_type_state", "1");
                                            bundle.putString("all_yid", item.getId());
                                            bundle.putString("will_type","1");
                                            startActivity(AllWillResultActivity.class, bundle);
                                            break;
                                        case "2":
                                            // 已通过
                                            bundle.putString("will_type_state", "2");
                                            bundle.putString("all_yid", item.getId());
                                            bundle.putString("will_type","1");
                                            startActivity(AllWillResultActivity.class, bundle);
                                            break;
                                        case "3":
                                            // 未通过
                                            bundle.putString("will_type_state", "3");
                                            bundle.putString("all_yid", item.getId());
                                            bundle.putString("will_type","1");
                                            startActivity(AllWillResultActivity.class, bundle);
                                            break;
                                        // A row tap in state "4" opens nothing. Its button still
                                        // reaches the logistics screen through the "查看物流" label.
                                        case "4":
                                            break;
                                        case "5":
                                            // 待生效
                                            bundle.putString("will_type_state", "5");
                                            bundle.putString("bianma", item.getBianma());
                                            bundle.putString("danhao", item.getDanhao());
                                            bundle.putString("all_yid", item.getId());
                                            bundle.putString("will_type","1");
                                            startActivity(AllWillResultActivity.class, bundle);

                                            break;
                                        case "6":
                                            // 已生效
                                            bundle.putString("will_type_state", "6");
                                            bundle.putString("all_yid", item.getId());
                                            bundle.putString("will_type","1");
                                            startActivity(AllWillResultActivity.class, bundle);
                                            break;
                                    }
                                    break;
                                case R.id.btn:
                                    // view is the tapped button, and findViewById on a view whose
                                    // own id matches returns that view. The action is chosen from
                                    // the text the adapter set for the state; for example, state 6
                                    // shows "变更信息" and takes the change branch.
                                    Button button = (Button) view.findViewById(R.id.btn);
                                    if (button.getText().toString().equals("寄送资料")) {
                                        bundle.putString("type", "1");
                                        bundle.putString("will_type_yid", item.getId());
                                        bundle.putString("will_type","1");
                                        startActivity(SendMsgActivity.class, bundle);
                                    } else if (button.getText().toString().equals("变更信息")) {
                                        // On result "0", the returned yizhuId and will_type "1"
                                        // are stored before WillRegisterActivity starts. The
                                        // server's note is shown as a toast in both outcomes.
                                        msg.changeYizhuInfo(item.getId(), new ReturnMessage() {
                                            @Override
                                            public void returnJson(JsonObject object) {
                                                WillThreeBean bean = new Gson().fromJson(object.toString(), WillThreeBean.class);
                                                if (bean.getResult().equals("0")) {
                                                    SpUtils.getInstance().putString(SpKeyBean.id, bean.getYizhuId());
                                                    SpUtils.getInstance().putString(SpKeyBean.will_type, "1");
                                                    startActivity(WillRegisterActivity.class);
                                                    ToastUtils.showTextToas(getActivity(), bean.getResultNote());
                                                } else {
                                                    ToastUtils.showTextToas(getActivity(), bean.getResultNote());
                                                }
                                            }
                                        });
                                    } else if (button.getText().toString().equals("查看物流")) {
                                        // The logistics screen receives only bianma and danhao,
                                        // not the record id.
                                        bundle.putString("bianma", item.getBianma());
                                        bundle.putString("danhao", item.getDanhao());
                                        startActivity(LogisticsActivity.class, bundle);
                                    }
                                    break;
                                case R.id.ll_delete:
                                    // The toast appears as soon as the tap happens, before the
                                    // server replies. The reply is parsed with the list bean
                                    // because only getResult is read from it.
                                    ToastUtils.showTextToas(mActivity, "删除");
                                    msg.deleteYizhu(item.getId(), new ReturnMessage() {
                                        @Override
                                        public void returnJson(JsonObject object) {
                                            // 以删除接口自身的返回结果为准
                                            WillOneListFragmentBean deleteResult = new Gson().fromJson(object.toString(), WillOneListFragmentBean.class);
                                            if (deleteResult != null && "0".equals(deleteResult.getResult())) {
                                                ToastUtils.showTextToas(mActivity, "删除成功");
                                                // Removes the row at the position captured when it
                                                // was tapped. The adapter's remove also notifies the
                                                // RecyclerView of the change.
                                                adapter.remove(position);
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

    /**
     * POSTING delivers the event on whichever thread posted it. Only type 999 is acted on, and
     * because it reloads page 1, the whole list is rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent event) {
        switch (event.getMessageType()) {
            case 999:
                getListone(1, 10);
                break;
        }

    }


    /**
     * Nothing is loaded here; the first request is sent from initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register in initView. pageNo is also reset, so a later
        // initView on this instance starts again from page 1.
        EventBus.getDefault().unregister(this);
        pageNo = 1;
    }
}
