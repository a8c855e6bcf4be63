/*
 * Connects the fragment's rv and smart fields to the views with those ids inside the given root
 * view, and clears them again on unbind. findRequiredViewAsType fails when a view is missing or
 * has another type. unbind may run only once, and a second call throws IllegalStateException.
 */
package com.example.guominyizhuapp.fragment.will.daishu.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubstituteBookTwoFragment_ViewBinding implements Unbinder {
  private SubstituteBookTwoFragment target;

  public SubstituteBookTwoFragment_ViewBinding(SubstituteBookTwoFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubstituteBookTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smart = null;
  }
}
