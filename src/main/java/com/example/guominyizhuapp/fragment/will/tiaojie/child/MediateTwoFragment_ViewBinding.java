/*
 * Binds the fragment's rv and smart fields to the views with those ids under the given root view;
 * unbind sets both fields back to null.
 */
package com.example.guominyizhuapp.fragment.will.tiaojie.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MediateTwoFragment_ViewBinding implements Unbinder {
  private MediateTwoFragment target;

  public MediateTwoFragment_ViewBinding(MediateTwoFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or one of another type makes it throw, with the
    // quoted field name in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MediateTwoFragment target = this.target;
    // A second unbind call throws, since the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smart = null;
  }
}
