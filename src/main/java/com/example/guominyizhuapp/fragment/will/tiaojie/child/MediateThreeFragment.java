/*
 * Shows the current user's clients from myKehu as a paged list in a RecyclerView inside a
 * SmartRefreshLayout. Each item can open a detail screen, start a private chat with the applicant,
 * or report the mediation as failed or succeeded. initView fetches page 1, and the load-more and
 * refresh listeners call getThreeList again. getThreeList parses each reply and either builds a
 * new adapter for page 1 or appends to the current one. The adapter, pageNo and totalCount are
 * shared by the listeners and the network callbacks, and goToChat reads rongyunid, which the chat
 * button sets first.
 */
package com.example.guominyizhuapp.fragment.will.tiaojie.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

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
import com.example.guominyizhuapp.fragment.will.tiaojie.adapter.MediateThreeListAdapter;
import com.example.guominyizhuapp.fragment.will.tiaojie.bean.MyKehuBean;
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

public class MediateThreeFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    GetReturnMsg msg = new GetReturnMsg();
    MediateThreeListAdapter adapter;

    /**
     * pageNo is the last page asked for by load-more, and totalCount is the server total from the
     * latest successful reply, which limits paging.
     */
    int pageNo = 1;
    int pageSize = 10;
    int totalCount = 0;


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Fetches the first page at once; until that reply arrives adapter is null, so refresh
        // sends nothing and load-more only closes its spinner.
        getThreeList(pageNo,pageSize);

        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pages only while fewer items are shown than the server total. Example: with
                // totalCount 30 and 10 loaded, pageNo goes from 1 to 2 and 10 more are asked for;
                // with 30 loaded the spinner is just closed.
                if (adapter != null && adapter.getItemCount() < totalCount) {
                    smart.finishRefresh(2000,true);
                    pageNo++;
                    getThreeList(pageNo,pageSize);
                }else {
                    smart.finishLoadMore();
                    smart.finishRefresh(2000,true);
                }
            }
        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smart.finishRefresh();
                smart.finishRefresh(2000,true);
                if (adapter!=null){
                    // Reloads every item shown as a single page: page 1 sized to the item count.
                    // For example, 30 items become one request for 30, and the page-1 branch then
                    // replaces the adapter.
                    getThreeList(1,adapter.getItemCount());
                }

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * The parameters hide the fields of the same name, so the page check below uses the requested
     * page and not the field.
     */
    private void getThreeList(int pageNo,int pageSize){


        msg.myKehu(SpUtils.getInstance().getString(SpKeyBean.uid, ""), String.valueOf(pageNo), String.valueOf(pageSize), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                MyKehuBean myKehuBean = new Gson().fromJson(jsonObject.toString(),MyKehuBean.class);
                // Any result other than "0" leaves the list and the adapter unchanged.
                if (myKehuBean.getResult().equals("0")){
                    totalCount = myKehuBean.getTotalCount();
                    List<MyKehuBean.DataListBean> dataList = myKehuBean.getDataList();
                    // Page 1 builds a new adapter, which is how refresh resets the list; later
                    // pages append to the adapter already shown.
                    if (pageNo==1){
                        adapter = new MediateThreeListAdapter(R.layout.mediate_list_fragment_item,dataList);
                        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rv.setAdapter(adapter);
                    }else {
                        smart.finishLoadMore();
                        adapter.addData(dataList);
                        Log.e("adapter.getItemCount()",""+adapter.getItemCount());
                    }
                    // Attached again on every reply because page 1 may have just replaced the
                    // adapter.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                            MyKehuBean.DataListBean item = (MyKehuBean.DataListBean) adapter.getItem(position);
                            switch (view.getId()){

                                case R.id.rl_item:

                                    // The id and state are stored before the sticky event is
                                    // posted and the activity starts, so both exist when the
                                    // detail screen opens; EventBus keeps a sticky event for
                                    // subscribers that register later.
                                    SpUtils.getInstance().putString(SpKeyBean.tiaojieId, item.getId());
                                    SpUtils.getInstance().putString(SpKeyBean.mediate_state, item.getState());
                                    EventBus.getDefault().postSticky(new MessageEvent(12, null));
                                    startActivity(MediateDetailActivity.class);
                                    break;

                                case R.id.btn1:

                                    // In this list the chat partner is the applicant, and goToChat
                                    // reads this field, so it is set first.
                                    rongyunid = item.getShenqingrenId();
                                    goToChat();
                                    break;

                                case R.id.btn2:

                                    // Reports the item as failed by its id; on result "0" it shows
                                    // the server's note as a toast, and the list is not reloaded,
                                    // so the row keeps its old state.
                                    msg.tiaojieShibai(SpUtils.getInstance().getString(SpKeyBean.uid, ""), item.getId(), new ReturnMessage() {
                                        @Override
                                        public void returnJson(JsonObject jsonObject) {

                                            CommenBean commenBean = new Gson().fromJson(jsonObject.toString(),CommenBean.class);
                                            if (commenBean.getResult().equals("0")){
                                                ToastUtils.showTextToas(mActivity,commenBean.getResultNote());

                                            }
                                        }
                                    });
                                    break;

                                case R.id.btn3:
                                    // Reports success with the fixed note text "调解成功" ("mediation
                                    // succeeded"); on result "0" only a toast appears, and the
                                    // list is not refreshed.
                                    msg.tiaojieSucess(SpUtils.getInstance().getString(SpKeyBean.uid, ""), item.getId(), "调解成功", new ReturnMessage() {
                                        @Override
                                        public void returnJson(JsonObject jsonObject) {
                                            CommenBean commenBean = new Gson().fromJson(jsonObject.toString(),CommenBean.class);
                                            if (commenBean.getResult().equals("0")){
                                                ToastUtils.showTextToas(mActivity,commenBean.getResultNote());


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
    protected int getLayoutId() {
        return R.layout.mediate_three_fragment;
    }

    private String rongyunid = "";
    /**
     * Looks up the partner's profile and opens a private conversation only when result is "0" and
     * type is "1"; any other reply does nothing.
     */
    public void goToChat(){
        msg.getNameHeadimg(SpUtils.getInstance().getString(SpKeyBean.uid, ""),rongyunid,new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                RongYuninfoBean rongYuninfoBean = new Gson().fromJson(jsonObject.toString(), RongYuninfoBean.class);
                if (rongYuninfoBean.getResult().equals("0") && rongYuninfoBean.getType().equals("1")) {
                    Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                    // Read when the reply arrives, so a later click that changes rongyunid before
                    // then changes the chat target.
                    String targetId = rongyunid;
                    String title = rongYuninfoBean.getNickName();

                    Bundle bundle = new Bundle();
                    // An empty nickname leaves the title out of the bundle.
                    if (!TextUtils.isEmpty(title)) {
                        bundle.putString("title", title);
                    }
                    RouteUtils.routeToConversationActivity(mActivity, conversationType, targetId, bundle);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets paging so that a recreated view starts from page 1.
        pageNo = 1;
    }
}
