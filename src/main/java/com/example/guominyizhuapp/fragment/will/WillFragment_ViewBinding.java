/*
 * Binds WillFragment's title-bar views from the inflated layout into its fields, and clears them
 * again on unbind. unbind works only once per binding.
 */
package com.example.guominyizhuapp.fragment.will;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class WillFragment_ViewBinding implements Unbinder {
  private WillFragment target;

  /**
   * The caller supplies the source view. Each lookup throws if its id is missing or the view has
   * the wrong type.
   */
  public WillFragment_ViewBinding(WillFragment target, View source) {
    this.target = target;

    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
  }

  @Override
  public void unbind() {
    WillFragment target = this.target;
    // target is nulled right after this check, so a second call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.imgNo = null;
    target.imgXia = null;
    target.ReTittle = null;
    target.tvTittle = null;
  }
}
