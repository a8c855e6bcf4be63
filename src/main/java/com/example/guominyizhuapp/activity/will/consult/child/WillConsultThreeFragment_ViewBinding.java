/*
 * Connects WillConsultThreeFragment's rvPartners and smart fields to the views with ids
 * rv_partners and smart in the given layout, and throws at once if either is missing or has
 * another type. unbind sets both fields to null and clears the target reference, so a second call
 * throws.
 */
package com.example.guominyizhuapp.activity.will.consult.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WillConsultThreeFragment_ViewBinding implements Unbinder {
  private WillConsultThreeFragment target;

  public WillConsultThreeFragment_ViewBinding(WillConsultThreeFragment target, View source) {
    this.target = target;

    target.rvPartners = Utils.findRequiredViewAsType(source, R.id.rv_partners, "field 'rvPartners'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WillConsultThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPartners = null;
    target.smart = null;
  }
}
