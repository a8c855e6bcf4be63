/*
 * Looks up each bound view of `WillConsultActivity` by id, stores it in the activity's fields, and
 * clears those fields again on `unbind`. The one-argument constructor searches the window's decor
 * view. `findRequiredViewAsType` fails with an exception when an id is absent or the view has
 * another type. The string passed with each lookup names the field in that error.
 */
package com.example.guominyizhuapp.activity.will.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.guominyizhuapp.R;

public class WillConsultActivity_ViewBinding implements Unbinder {
  private WillConsultActivity target;

  @UiThread
  public WillConsultActivity_ViewBinding(WillConsultActivity target) {
    // Uses the whole window as the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WillConsultActivity_ViewBinding(WillConsultActivity target, View source) {
    this.target = target;

    // Each lookup must succeed, or binding stops at that field with an exception.
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WillConsultActivity target = this.target;
    // `unbind` works once; a second call finds `target` null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.imgNo = null;
    target.tvTittle = null;
    target.ReTittle = null;
    target.tab = null;
    target.viewPager = null;
  }
}
