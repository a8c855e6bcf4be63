/*
 * Binds MineFragment's views: a mix of plain fields and thirteen views whose debounced clicks all
 * go to target.onViewClicked(View). Only the (target, source) constructor exists, so the caller
 * supplies the fragment's inflated root as source. The binding must be created after that view is
 * inflated, and unbind must run before the view is discarded. Lookups throw IllegalStateException
 * on a missing id or a wrong view class. unbind clears fields and listeners exactly once.
 */
package com.example.guominyizhuapp.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. It is nulled by unbind, and a later unbind call throws on seeing
   * null.
   */
  private MineFragment target;

  /**
   * Kept only for unbind to clear listeners. rlMsgView, llOurView and llShenqingView are the only
   * references to those views, since the fragment has no fields for them.
   */
  private View imgSetView;
  private View llMoneyView;
  private View llServerView;
  private View llOrderView;
  private View llUserinfoView;
  private View tvCompleteView;
  private View llCardView;
  private View llCooperativeView;
  private View tvPayView;
  private View llPartnersView;
  private View rlMsgView;
  private View llOurView;
  private View llShenqingView;

  /**
   * source must contain every id below. One missing view aborts the whole bind with
   * IllegalStateException, leaving fields bound so far set and the rest null.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    // img_set is both injected and clickable. The same instance is stored in imgSetView so its
    // listener can be detached in unbind.
    view = Utils.findRequiredView(source, R.id.img_set, "field 'imgSet' and method 'onViewClicked'");
    target.imgSet = Utils.castView(view, R.id.img_set, "field 'imgSet'", ImageView.class);
    imgSetView = view;
    // Debounced: a click arriving before an earlier debounced click is re-enabled on the next
    // main-thread pass is dropped, across all such listeners in the process.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this one method, passing itself, so MineFragment must
        // distinguish the sources by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    // The requested class here is RoundedImageView, from a third-party library. castView throws if
    // the layout uses a plain ImageView for img_user.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", RoundedImageView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // smart must be a SmartRefreshLayout, or a subclass of it, in the layout for the cast to
    // succeed.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onViewClicked'");
    target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    llMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_server, "field 'llServer' and method 'onViewClicked'");
    target.llServer = Utils.castView(view, R.id.ll_server, "field 'llServer'", LinearLayout.class);
    llServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userinfo, "field 'llUserinfo' and method 'onViewClicked'");
    target.llUserinfo = Utils.castView(view, R.id.ll_userinfo, "field 'llUserinfo'", LinearLayout.class);
    llUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_complete is a TextView yet is clickable. Its listener is attached to the view itself, so
    // the TextView must be reachable for touch for this to fire.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGeren = Utils.findRequiredViewAsType(source, R.id.tv_geren, "field 'tvGeren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onViewClicked'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cooperative, "field 'llCooperative' and method 'onViewClicked'");
    target.llCooperative = Utils.castView(view, R.id.ll_cooperative, "field 'llCooperative'", LinearLayout.class);
    llCooperativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1 and the views below receive no listener; only the fragment's fields refer to them.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvCompleteContent = Utils.findRequiredViewAsType(source, R.id.tv_complete_content, "field 'tvCompleteContent'", TextView.class);
    target.tvYizhuku = Utils.findRequiredViewAsType(source, R.id.tv_yizhuku, "field 'tvYizhuku'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.imgZu = Utils.findRequiredViewAsType(source, R.id.img_zu, "field 'imgZu'", ImageView.class);
    target.imgZu2 = Utils.findRequiredViewAsType(source, R.id.img_zu2, "field 'imgZu2'", ImageView.class);
    target.tvMember2 = Utils.findRequiredViewAsType(source, R.id.tv_member2, "field 'tvMember2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_partners, "field 'llPartners' and method 'onViewClicked'");
    target.llPartners = Utils.castView(view, R.id.ll_partners, "field 'llPartners'", LinearLayout.class);
    llPartnersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three views are looked up for their click only. Their description strings mention
    // just the method, because no field is injected.
    view = Utils.findRequiredView(source, R.id.rl_msg, "method 'onViewClicked'");
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_our, "method 'onViewClicked'");
    llOurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenqing, "method 'onViewClicked'");
    llShenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Same guard as other bindings: capture target, null the field, then throw if it was already
    // null.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every injected field is nulled so the fragment drops its view references after unbind.
    target.ReTittle = null;
    target.imgNo = null;
    target.imgSet = null;
    target.tvTittle = null;
    target.imgUser = null;
    target.imgXia = null;
    target.tvName = null;
    target.tvPhone = null;
    target.smart = null;
    target.llMoney = null;
    target.llServer = null;
    target.llOrder = null;
    target.llUserinfo = null;
    target.tvTime = null;
    target.tvComplete = null;
    target.tvGeren = null;
    target.llCard = null;
    target.llCooperative = null;
    target.tvDanwei = null;
    target.tvPay = null;
    target.tv1 = null;
    target.tvCompleteContent = null;
    target.tvYizhuku = null;
    target.tvMember = null;
    target.imgZu = null;
    target.imgZu2 = null;
    target.tvMember2 = null;
    target.llPartners = null;

    // Removing listeners matters because each one captures the fragment. The view fields are
    // dereferenced without a null check, so this code assumes the constructor completed.
    imgSetView.setOnClickListener(null);
    imgSetView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
    llServerView.setOnClickListener(null);
    llServerView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llUserinfoView.setOnClickListener(null);
    llUserinfoView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
    llCooperativeView.setOnClickListener(null);
    llCooperativeView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llPartnersView.setOnClickListener(null);
    llPartnersView = null;
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    llOurView.setOnClickListener(null);
    llOurView = null;
    llShenqingView.setOnClickListener(null);
    llShenqingView = null;
  }
}
