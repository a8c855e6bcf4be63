/*
 * Assigns the list fragment's RecyclerView and refresh layout from the inflated view by id, and
 * sets them back to null on unbind. Both views are required, so a missing or wrongly typed view
 * throws at bind time, and after unbind the fields stay null until a new binding.
 */
package com.example.guominyizhuapp.fragment.will.daishu.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubstituteBookOneFragment_ViewBinding implements Unbinder {
  private SubstituteBookOneFragment target;

  @UiThread
  public SubstituteBookOneFragment_ViewBinding(SubstituteBookOneFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubstituteBookOneFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smart = null;
  }
}
