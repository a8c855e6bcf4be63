/*
 * Sets the fragment's RecyclerView and SmartRefreshLayout fields by id when it is constructed, and
 * nulls both again on unbind.
 */
package com.example.guominyizhuapp.fragment.will.dengji.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WillRegisterThreeFragment_ViewBinding implements Unbinder {
  private WillRegisterThreeFragment target;

  public WillRegisterThreeFragment_ViewBinding(WillRegisterThreeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails and names the quoted field if the id is missing from the layout
    // or the view has another type.
    target.rvOne = Utils.findRequiredViewAsType(source, R.id.rv_one, "field 'rvOne'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WillRegisterThreeFragment target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOne = null;
    target.smart = null;
  }
}
