/*
 * Binds SettingActivity's two header fields and hooks debounced click listeners on four views. All
 * four clicks go to the activity's single onViewClicked(View). Those four views have no activity
 * fields, so they are held here only so unbind can remove their listeners. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.example.guominyizhuapp.fragment.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These are the only references to the four clickable views, used solely to clear their
   * listeners in unbind.
   */
  private View llBackView;
  private View tvUpdatePwdView;
  private View tvUpdatePhoneView;
  private View tvFeedbackView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrongly typed view throws IllegalStateException here, naming the field or
   * method in the message.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // Debounced listener: a second click landing before the shared gate re-opens on the next
    // main-thread pass is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_pwd, "method 'onViewClicked'");
    tvUpdatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_phone, "method 'onViewClicked'");
    tvUpdatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Nulling target before clearing makes any later unbind throw instead of dereferencing views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReTittle = null;
    target.tvTittle = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvUpdatePwdView.setOnClickListener(null);
    tvUpdatePwdView = null;
    tvUpdatePhoneView.setOnClickListener(null);
    tvUpdatePhoneView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
  }
}
