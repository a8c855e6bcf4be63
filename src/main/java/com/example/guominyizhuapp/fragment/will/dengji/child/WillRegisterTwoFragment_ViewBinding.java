/*
 * Binds a WillRegisterTwoFragment's rvOne list and smart refresh layout to the views with ids
 * rv_one and smart under the source view, and clears both fields again on unbind.
 */
package com.example.guominyizhuapp.fragment.will.dengji.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WillRegisterTwoFragment_ViewBinding implements Unbinder {
  private WillRegisterTwoFragment target;

  public WillRegisterTwoFragment_ViewBinding(WillRegisterTwoFragment target, View source) {
    this.target = target;

    target.rvOne = Utils.findRequiredViewAsType(source, R.id.rv_one, "field 'rvOne'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WillRegisterTwoFragment target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOne = null;
    target.smart = null;
  }
}
