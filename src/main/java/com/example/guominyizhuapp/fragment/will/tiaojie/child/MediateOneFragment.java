/*
 * Shows the current user's requests from myApply as a paged list in a RecyclerView inside a
 * SmartRefreshLayout; tapping an item opens a detail screen or a private chat. initView fetches
 * page 1, and the load-more and refresh listeners call getOneList again. getOneList parses each
 * reply and either builds a new adapter for page 1 or appends to the existing one. The adapter,
 * pageNo and totalCount are shared by the listeners and the network callbacks, so the adapter
 * exists only after the first successful reply. goToChat reads rongyunid, which the item click
 * sets just before calling it.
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
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.fragment.will.tiaojie.adapter.MediateOneListAdapter;
import com.example.guominyizhuapp.fragment.will.tiaojie.bean.MyApplyBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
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

public class MediateOneFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    GetReturnMsg msg = new GetReturnMsg();
    MediateOneListAdapter adapter;

    /**
     * pageNo is the last page asked for by load-more, and totalCount is the server total from the
     * latest successful reply, which caps paging.
     */
    int pageNo = 1;
    int pageSize = 10;
    int totalCount = 0;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

     // Fetches the first page at once; until that reply arrives adapter stays null, so refresh
     // sends nothing and load-more only closes its spinner.
     getOneList(pageNo,pageSize);

        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pages only while fewer items are shown than the server reports. Example:
                // totalCount 25 with 20 loaded moves pageNo from 2 to 3 and asks for 10 more; with
                // 25 loaded the spinner is just closed.
                if (adapter != null && adapter.getItemCount() < totalCount) {
                    smart.finishRefresh(2000,true);
                    pageNo++;
                    getOneList(pageNo,pageSize);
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
                    // Reloads everything shown as one page: page 1 with a size equal to the item
                    // count. For example, 20 items after two pages become one request for 20,
                    // which the page-1 branch turns into a fresh adapter.
                    getOneList(1,adapter.getItemCount());
                }

            }
        });
    }

    @Override
    protected void initData() {

    }


    /**
     * The parameters hide the fields of the same name, so the page check below uses the requested
     * page, not the field.
     */
    private void getOneList(int pageNo,int pageSize){

        msg.myApply(SpUtils.getInstance().getString(SpKeyBean.uid, ""), String.valueOf(pageNo), String.valueOf(pageSize), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {

              MyApplyBean myApplyBean = new Gson().fromJson(jsonObject.toString(),MyApplyBean.class);

              // Any result other than "0" leaves the list and the adapter unchanged.
              if (myApplyBean.getResult().equals("0")){

                  totalCount = myApplyBean.getTotalCount();
                  List<MyApplyBean.DataListBean> dataList = myApplyBean.getDataList();

                  // Page 1 replaces the whole adapter, which is how refresh resets the list; any
                  // other page appends to the adapter already shown.
                  if (pageNo == 1){
                      adapter = new MediateOneListAdapter(R.layout.mediate_list_fragment_item,dataList);
                      rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                      rv.setAdapter(adapter);
                  }else {
                      smart.finishLoadMore();
                      adapter.addData(dataList);
                      Log.e("adapter.getItemCount()",""+adapter.getItemCount());
                  }

                  // Set again on every reply because page 1 may have just created a new adapter.
                  adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                      @Override
                      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                           MyApplyBean.DataListBean dataListBean = (MyApplyBean.DataListBean) adapter.getItem(position);
                           switch (view.getId()){

                               case R.id.rl_item:

                                   // The id and state are stored before the sticky event is posted
                                   // and the activity starts, so both are in place when the detail
                                   // screen opens; EventBus keeps a sticky event for subscribers
                                   // that register later.
                                   SpUtils.getInstance().putString(SpKeyBean.tiaojieId,dataListBean.getId());
                                   SpUtils.getInstance().putString(SpKeyBean.mediate_state,dataListBean.getState());

                                   EventBus.getDefault().postSticky(new MessageEvent(12, null));
                                   startActivity(MediateDetailActivity.class);
                                   break;

                               case R.id.btn1:

                                   // goToChat reads this field and takes no parameter, so the
                                   // field must be set first.
                                   rongyunid = dataListBean.getTiaojieyuanId();
                                   goToChat();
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
        return R.layout.mediate_one_fragment;
    }

    private String rongyunid = "";
    /**
     * Looks up the partner's profile and opens a private conversation only when result is "0" and
     * type is "1"; otherwise nothing happens.
     */
    public void goToChat(){
        msg.getNameHeadimg(SpUtils.getInstance().getString(SpKeyBean.uid, ""),rongyunid,new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                RongYuninfoBean rongYuninfoBean = new Gson().fromJson(jsonObject.toString(), RongYuninfoBean.class);
                if (rongYuninfoBean.getResult().equals("0") && rongYuninfoBean.getType().equals("1")) {
                    Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                    // Read when the reply arrives, so it uses whatever rongyunid holds at that
                    // moment.
                    String targetId = rongyunid;
                    String title = rongYuninfoBean.getNickName();

                    Bundle bundle = new Bundle();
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
        // Resets paging so that a recreated view starts again from page 1.
        pageNo = 1;
    }
}
