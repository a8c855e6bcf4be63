/*
 * Connects MediatePartnersFragment's annotated fields and its pay-button handler to an inflated
 * layout. The constructor looks up each view by id, stores it in the fragment and routes
 * pay-button clicks to onViewClicked. unbind nulls the fields and detaches that listener. The
 * button view is kept separately because the fragment's field is cleared first, and the listener
 * must still be removed afterwards.
 */
package com.example.guominyizhuapp.activity.will.mediate.child;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MediatePartnersFragment_ViewBinding implements Unbinder {
  private MediatePartnersFragment target;

  private View btnPayView;

  @UiThread
  public MediatePartnersFragment_ViewBinding(final MediatePartnersFragment target, View source) {
    this.target = target;

    target.rvPartners = Utils.findRequiredViewAsType(source, R.id.rv_partners, "field 'rvPartners'", RecyclerView.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.tvFuhao = Utils.findRequiredViewAsType(source, R.id.tv_fuhao, "field 'tvFuhao'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", RelativeLayout.class);
    target.tvNeed2 = Utils.findRequiredViewAsType(source, R.id.tv_need2, "field 'tvNeed2'", TextView.class);
    target.tvFuhao2 = Utils.findRequiredViewAsType(source, R.id.tv_fuhao2, "field 'tvFuhao2'", TextView.class);
    target.tv_Allmoney = Utils.findRequiredViewAsType(source, R.id.tv_Allmoney, "field 'tv_Allmoney'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    View view;
    // Looked up first as a plain View so that one reference serves both the listener and the typed
    // field; the description names both uses for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding one to the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediatePartnersFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of running on a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPartners = null;
    target.tvNeed = null;
    target.tvFuhao = null;
    target.tvMoney = null;
    target.r1 = null;
    target.tvNeed2 = null;
    target.tvFuhao2 = null;
    target.tv_Allmoney = null;
    target.smart = null;
    target.btnPay = null;

    // Removes the listener so that the button no longer holds the fragment through the captured
    // target.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
