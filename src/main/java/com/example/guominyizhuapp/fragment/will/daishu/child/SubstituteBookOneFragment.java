/*
 * Shows the user's own applications as a paged list with pull-to-refresh and load-more. getInfo
 * requests a page for the stored user id, builds a new adapter for page 1 or appends later pages,
 * and records the server's total so load-more knows when to stop. Row button taps are handled by
 * view id: open a chat after looking up the other party, reject, confirm completion, or go to
 * evaluation, with the last two told apart by the button's current text. pageNo, totalCount and
 * rongyunid are fields shared by these callbacks.
 */
package com.example.guominyizhuapp.fragment.will.daishu.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.bean.RongYuninfoBean;
import com.example.guominyizhuapp.activity.will.daishu.EvaluateActivity;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.fragment.will.daishu.adapter.SubstituteBookOneListAdapter;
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

public class SubstituteBookOneFragment extends BaseFragment {

  /**
   * Stays null until the first non-empty page-1 response arrives; both pull listeners check it
   * before use.
   */
  SubstituteBookOneListAdapter adapter;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.smart)
  SmartRefreshLayout smart;
  GetReturnMsg msg = new GetReturnMsg();
  /**
   * The page last requested by load-more; onResume sets it back to 1.
   */
  int pageNo = 1;
  int pageSize = 10;
  /**
   * The total reported by the server, compared with the loaded item count to decide whether more
   * pages exist.
   */
  int totalCount = 0;
  /**
   * The member id from the row whose chat button was tapped last; goToChat reads it because it
   * takes no argument.
   */
  private String rongyunid = "";

  @Override
  protected void initView(View view, @Nullable Bundle savedInstanceState) {
    getInfo(pageNo, pageSize);
    smart.setOnLoadMoreListener(
        new OnLoadMoreListener() {
          @Override
          public void onLoadMore(RefreshLayout refreshLayout) {
            // Example: with totalCount 25 and 20 rows loaded, pageNo becomes 3 and ten more rows
            // are requested; once 25 rows are loaded, the footer only closes.
            if (adapter != null && adapter.getItemCount() < totalCount) {
              smart.finishRefresh(2000, true);
              pageNo++;
              getInfo(pageNo, pageSize);
            } else {
              smart.finishLoadMore();
              smart.finishRefresh(2000, true);
            }
          }
        });
    smart.setOnRefreshListener(
        new OnRefreshListener() {
          @Override
          public void onRefresh(final RefreshLayout refreshlayout) {
            smart.finishRefresh();
            smart.finishRefresh(2000, true);
            if (adapter != null) {
              // Reloads every row shown so far as a single first page: with 30 rows shown it asks
              // for page 1 of size 30, so the list is rebuilt at the same length instead of
              // shrinking to ten.
              getInfo(1, adapter.getItemCount());
            }
          }
        });
  }

  /**
   * The parameters shadow the fields, so the callback decides between rebuilding and appending by
   * the page it requested, not by the current field value.
   */
  private void getInfo(final int pageNo, final int pageSize) {
    msg.myApplyPage(
        SpUtils.getInstance().getString(SpKeyBean.uid, ""),
        String.valueOf(pageNo),
        String.valueOf(pageSize),
        new ReturnMessage() {
          @Override
          public void returnJson(JsonObject jsonObject) {
            MyApplyDaiShuBean bean =
                new Gson().fromJson(jsonObject.toString(), MyApplyDaiShuBean.class);
            // Result "0" counts as success; any other result leaves the list untouched and shows
            // nothing.
            if (bean.getResult().equals("0")) {
              // An empty page leaves both the list and totalCount as they were.
              if (bean.getDataList().size() == 0) {
                return;
              } else {
                totalCount = bean.getTotalCount();
                List<MyApplyDaiShuBean.DataListBean> list = bean.getDataList();
                // Page 1 replaces the adapter entirely, which drops any rows appended earlier.
                if (pageNo == 1) {
                  adapter =
                      new SubstituteBookOneListAdapter(R.layout.substitute_list_item_fragment, list);
                  rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                  rv.setAdapter(adapter);
                } else {
                  smart.finishLoadMore();
                  // This branch can only run after onLoadMore has found a non-null adapter, so
                  // adapter is set here.
                  adapter.addData(list);
                }
                // The listener is attached again on every response so that the current adapter,
                // which may have just been replaced, always has one.
                adapter.setOnItemChildClickListener(
                    new BaseQuickAdapter.OnItemChildClickListener() {
                      @Override
                      public void onItemChildClick(
                          BaseQuickAdapter adapter, View view, int position) {
                        MyApplyDaiShuBean.DataListBean bean =
                            (MyApplyDaiShuBean.DataListBean) adapter.getItem(position);
                        switch (view.getId()) {
                          case R.id.btn_one:
                            rongyunid = bean.getMemberId();
                            goToChat();
                            break;
                          case R.id.btn_two:
                            // 拒绝
                            msg.daishuYizhuJujue(
                                SpUtils.getInstance().getString(SpKeyBean.uid, ""),
                                bean.getId(),
                                new ReturnMessage() {
                                  @Override
                                  public void returnJson(JsonObject jsonObject) {
                                    CommenBean bean =
                                        new Gson().fromJson(jsonObject.toString(), CommenBean.class);
                                    if (bean.getResult().equals("0")) {
                                      ToastUtils.showTextToas(mActivity, bean.getResultNote());
                                      // Reloads the first ten rows so that the rejected record
                                      // shows its new state.
                                      getInfo(1, 10);
                                    }
                                  }
                                });
                            break;
                          case R.id.btn_three:
                            // view is the tapped button itself, so this lookup returns it, and the
                            // label set by the list adapter selects the action.
                            Button btn = view.findViewById(R.id.btn_three);
                            if (btn.getText().toString().equals("确认完成")) {
                              // 确认完成
                              msg.daishuYizhuQuerenwancheng(
                                  SpUtils.getInstance().getString(SpKeyBean.uid, ""),
                                  bean.getId(),
                                  new ReturnMessage() {
                                    @Override
                                    public void returnJson(JsonObject jsonObject) {
                                      CommenBean bean =
                                          new Gson()
                                              .fromJson(jsonObject.toString(), CommenBean.class);
                                      if (bean.getResult().equals("0")) {
                                        ToastUtils.showTextToas(mActivity, bean.getResultNote());
                                        getInfo(1, 10);
                                      }
                                    }
                                  });
                            } else if (btn.getText().toString().equals("去评价")) {
                              // 去评价
                              Bundle bundle=new Bundle();
                              // Sends the record's service party, service type, id and icon to the
                              // evaluation screen under these keys.
                              bundle.putString("fuwuName",bean.getFuwufang());
                              bundle.putString("fuwuType",bean.getFuwushixiang());
                              bundle.putString("daishuyizhuId",bean.getId());
                              bundle.putString("icon",bean.getIcon());
                              startActivity(EvaluateActivity.class,bundle);
                            }
                            break;
                        }
                      }
                    });
              }
            }
          }
        });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Every return to this screen resets paging and reloads the first ten rows, so states changed
    // elsewhere, such as after an evaluation, show up.
    pageNo = 1;
    getInfo(1, 10);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.substitute_book_one_fragment;
  }

  @Override
  protected void initData() {}

  /**
   * Looks up the other party's nickname by member id, then opens a private chat with rongyunid as
   * the target. The chat opens only when the response has result "0" and type "1"; otherwise
   * nothing happens.
   */
  public void goToChat() {
    msg.getNameHeadimg(
        SpUtils.getInstance().getString(SpKeyBean.uid, ""),
        rongyunid,
        new ReturnMessage() {
          @Override
          public void returnJson(JsonObject jsonObject) {
            RongYuninfoBean bean =
                new Gson().fromJson(jsonObject.toString(), RongYuninfoBean.class);
            if (bean.getResult().equals("0")) {
              if (bean.getType().equals("1")) {
                Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                String targetId = rongyunid;
                String title = bean.getNickName();
                Bundle bundle = new Bundle();
                // The title is added only when the nickname is not empty; otherwise the bundle
                // passes no title.
                if (!TextUtils.isEmpty(title)) bundle.putString("title", title);
                RouteUtils.routeToConversationActivity(mActivity, conversationType, targetId, bundle);
              }
            }
          }
        });
  }
}
