/*
 * Connects a MediateOneFragment to its layout: the constructor finds the rv and smart views by id
 * inside the source view and assigns them to the fragment's fields, and unbind sets those fields
 * back to null.
 */
package com.example.guominyizhuapp.fragment.will.tiaojie.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MediateOneFragment_ViewBinding implements Unbinder {
  private MediateOneFragment target;

  public MediateOneFragment_ViewBinding(MediateOneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MediateOneFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smart = null;
  }
}
