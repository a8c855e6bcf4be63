/*
 * Butter Knife binding for WillConsultTwoFragment. On construction it looks up the list and the
 * refresh layout by id in the given root view and writes them into the fragment's fields. unbind
 * sets those fields to null and clears the target, so a second unbind throws
 * IllegalStateException.
 */
package com.example.guominyizhuapp.activity.will.consult.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WillConsultTwoFragment_ViewBinding implements Unbinder {
  private WillConsultTwoFragment target;

  @UiThread
  public WillConsultTwoFragment_ViewBinding(WillConsultTwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type. The
    // string names the field in that error.
    target.rvCooperative = Utils.findRequiredViewAsType(source, R.id.rv_cooperative, "field 'rvCooperative'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WillConsultTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCooperative = null;
    target.smart = null;
  }
}
