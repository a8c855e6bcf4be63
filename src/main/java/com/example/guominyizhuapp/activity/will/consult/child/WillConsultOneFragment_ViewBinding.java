/*
 * Connects WillConsultOneFragment's rv and smart fields to the views with those ids in the given
 * layout, and fails at once if either is missing or has another type. No click listeners are
 * attached, so unbind only sets the two fields to null and throws if called a second time.
 */
package com.example.guominyizhuapp.activity.will.consult.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WillConsultOneFragment_ViewBinding implements Unbinder {
  private WillConsultOneFragment target;

  public WillConsultOneFragment_ViewBinding(WillConsultOneFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WillConsultOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smart = null;
  }
}
