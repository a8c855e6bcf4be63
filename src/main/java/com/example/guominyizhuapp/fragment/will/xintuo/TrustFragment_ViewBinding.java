/*
 * Binds TrustFragment's rv and smart fields to the views found by id under the given root view;
 * unbind sets both fields back to null.
 */
package com.example.guominyizhuapp.fragment.will.xintuo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrustFragment_ViewBinding implements Unbinder {
  private TrustFragment target;

  public TrustFragment_ViewBinding(TrustFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a missing view or one of another type makes the call throw,
    // naming the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrustFragment target = this.target;
    // Guards against unbinding twice, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smart = null;
  }
}
