/*
 * Binds the payment-choice screen's views to its activity: nine views are stored in activity
 * fields, and four clickable views (two payment options, the pay button and back) send debounced
 * clicks to one onViewClicked(View) handler. unbind() reverses both steps, and a second call
 * throws.
 */
package com.example.guominyizhuapp.activity.will.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class SelectPayMoenyActivity_ViewBinding implements Unbinder {
  private SelectPayMoenyActivity target;

  /**
   * Kept only so unbind() can detach the listener; the pay button and back view are stored nowhere
   * else.
   */
  private View reWechatClickView;

  private View reZhifubaoClickView;

  private View btnPayClickView;

  private View llBackClickView;

  public SelectPayMoenyActivity_ViewBinding(SelectPayMoenyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups throw if any id is missing or has the wrong type. The target is final so the listeners
   * can capture it.
   */
  public SelectPayMoenyActivity_ViewBinding(final SelectPayMoenyActivity target, View source) {
    this.target = target;

    View view;
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The WeChat and Alipay rows are both fields and click sources; the handler receives the
    // tapped row as p0.
    view = Utils.findRequiredView(source, R.id.re_wechat, "field 'reWechat' and method 'onViewClicked'");
    target.reWechat = Utils.castView(view, R.id.re_wechat, "field 'reWechat'", RelativeLayout.class);
    reWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_zhifubao, "field 'reZhifubao' and method 'onViewClicked'");
    target.reZhifubao = Utils.castView(view, R.id.re_zhifubao, "field 'reZhifubao'", RelativeLayout.class);
    reZhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgWechat = Utils.findRequiredViewAsType(source, R.id.img_wechat, "field 'imgWechat'", ImageView.class);
    target.imgZhifubao = Utils.findRequiredViewAsType(source, R.id.img_zhifubao, "field 'imgZhifubao'", ImageView.class);
    // The pay button is looked up only to attach its listener, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPayMoenyActivity target = this.target;
    // A cleared target means unbind() has already run, so a repeat call fails here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNo = null;
    target.tvTittle = null;
    target.ReTittle = null;
    target.tv1 = null;
    target.tvMoney = null;
    target.reWechat = null;
    target.reZhifubao = null;
    target.imgWechat = null;
    target.imgZhifubao = null;

    // The listeners still hold the activity through the captured target, so each one is removed
    // before its view reference is dropped.
    reWechatClickView.setOnClickListener(null);
    reWechatClickView = null;
    reZhifubaoClickView.setOnClickListener(null);
    reZhifubaoClickView = null;
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
