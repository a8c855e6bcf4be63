/*
 * Binds the about-will screen's views to AboutWillActivity. The constructor finds the title bar,
 * title text and WebView in the laid-out window and sends back-row taps to onViewClicked. unbind
 * reverses both steps and may run only once.
 */
package com.example.guominyizhuapp.activity.will.our;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class AboutWillActivity_ViewBinding implements Unbinder {
  private AboutWillActivity target;

  private View llBackView;

  /**
   * Searches the window's decor view, so setContentView must already have run or the required
   * lookups throw.
   */
  public AboutWillActivity_ViewBinding(AboutWillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutWillActivity_ViewBinding(final AboutWillActivity target, View source) {
    this.target = target;

    View view;
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // The back row has no activity field; llBackView keeps it only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutWillActivity target = this.target;
    // A second unbind throws here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReTittle = null;
    target.tvTittle = null;
    target.web = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
