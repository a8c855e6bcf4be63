/*
 * Connects four required views to the fragment's fields by id and routes pay button clicks to
 * onViewClicked through a debouncing listener. The constructor does every lookup, and unbind
 * clears those fields and the listener; a second unbind throws.
 */
package com.example.guominyizhuapp.activity.will.mediate.child;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MediateCoopertiveFragment_ViewBinding implements Unbinder {
  private MediateCoopertiveFragment target;

  private View btnPay;

  public MediateCoopertiveFragment_ViewBinding(final MediateCoopertiveFragment target,
          View source) {
    this.target = target;

    target.rvCooperative = Utils.findRequiredViewAsType(source, R.id.rv_cooperative, "field 'rvCooperative'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv_Allmoney = Utils.findRequiredViewAsType(source, R.id.tv_Allmoney, "field 'tv_Allmoney'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // Kept in a field so unbind can remove the click listener.
    btnPay = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that come in too quickly one after another.
    btnPay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MediateCoopertiveFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCooperative = null;
    target.tvMoney = null;
    target.tv_Allmoney = null;
    target.smart = null;

    btnPay.setOnClickListener(null);
    btnPay = null;
  }
}
