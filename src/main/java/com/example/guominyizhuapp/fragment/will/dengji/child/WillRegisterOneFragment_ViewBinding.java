/*
 * Wires the fragment's two view fields to rv_one and smart in the inflated view. Lookup fails if
 * either view is missing or of the wrong type. unbind clears both fields and the stored target, so
 * a second unbind throws IllegalStateException.
 */
package com.example.guominyizhuapp.fragment.will.dengji.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WillRegisterOneFragment_ViewBinding implements Unbinder {
  private WillRegisterOneFragment target;

  public WillRegisterOneFragment_ViewBinding(WillRegisterOneFragment target, View source) {
    this.target = target;

    target.rvOne = Utils.findRequiredViewAsType(source, R.id.rv_one, "field 'rvOne'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WillRegisterOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOne = null;
    target.smart = null;
  }
}
