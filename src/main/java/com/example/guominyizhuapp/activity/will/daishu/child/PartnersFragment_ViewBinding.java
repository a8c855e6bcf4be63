/*
 * Finds the fragment's list, pay button and refresh layout in the inflated view, routes pay clicks
 * to onViewClicked, and clears all of it again on unbind.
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

public class PartnersFragment_ViewBinding implements Unbinder {
  private PartnersFragment target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View btnPayView;

  public PartnersFragment_ViewBinding(PartnersFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.rvPartners = Utils.findRequiredViewAsType(source, R.id.rv_partners, "field 'rvPartners'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, then
    // calls onViewClicked.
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
    PartnersFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPartners = null;
    target.btnPay = null;
    target.smart = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
