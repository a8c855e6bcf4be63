/*
 * Connects a MediateThreeFragment to its layout: the constructor finds the rv and smart views by
 * id inside the source view and stores them in the fragment, and unbind sets those fields back to
 * null.
 */
package com.example.guominyizhuapp.fragment.will.tiaojie.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MediateThreeFragment_ViewBinding implements Unbinder {
  private MediateThreeFragment target;

  public MediateThreeFragment_ViewBinding(MediateThreeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MediateThreeFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smart = null;
  }
}
