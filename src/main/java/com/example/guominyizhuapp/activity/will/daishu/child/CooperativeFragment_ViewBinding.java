/*
 * Connects CooperativeFragment's view fields to views found in the given root and routes btn_pay
 * clicks to onViewClicked through a debouncing listener. unbind reverses this by clearing the
 * fields and the click listener, and it may run only once per instance.
 */
package com.example.guominyizhuapp.activity.will.daishu.child;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CooperativeFragment_ViewBinding implements Unbinder {
  private CooperativeFragment target;

  private View btnPayView;

  public CooperativeFragment_ViewBinding(final CooperativeFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups: Butter Knife throws if the ID is missing or the view has the wrong type,
    // and names the field in the message.
    target.rvCooperative = Utils.findRequiredViewAsType(source, R.id.rv_cooperative, "field 'rvCooperative'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    // Kept so that unbind can detach the click listener later.
    btnPayView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the current one has been
    // handled, so a fast double tap on pay calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CooperativeFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCooperative = null;
    target.btnPay = null;
    target.smart = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
