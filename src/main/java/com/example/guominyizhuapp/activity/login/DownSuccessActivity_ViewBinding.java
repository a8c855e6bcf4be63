/*
 * Finds the activity's title-bar layout in the window's views and stores it in the activity's
 * field, then clears that field again on unbind.
 */
package com.example.guominyizhuapp.activity.login;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class DownSuccessActivity_ViewBinding implements Unbinder {
  private DownSuccessActivity target;

  public DownSuccessActivity_ViewBinding(DownSuccessActivity target) {
    // The window's decor view is used as the lookup root, so the search covers the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public DownSuccessActivity_ViewBinding(DownSuccessActivity target, View source) {
    this.target = target;

    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DownSuccessActivity target = this.target;
    // Unbinding works once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReTittle = null;
  }
}
