/*
 * Connects GuoMinServiceActivity's fields, including the WebView and the button row, to layout
 * views by ID. Clicks on the agree button, reject button and back view are sent to onViewClicked
 * through debouncing listeners. Those three clickable views are kept here so unbind() can later
 * detach them. unbind() clears the activity fields and the listeners once; a second call throws.
 */
package com.example.guominyizhuapp.activity.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class GuoMinServiceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null on unbind(), which marks the binding as cleared.
   */
  private GuoMinServiceActivity target;

  /**
   * Click targets kept for unbind(). Of these, only btnAgree is also an activity field; reject and
   * back are handler-only.
   */
  private View btnAgreeView;
  private View llBackView;
  private View btnRejectView;

  public GuoMinServiceActivity_ViewBinding(GuoMinServiceActivity target) {
    // Uses the window's decor view, so lookups cover the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public GuoMinServiceActivity_ViewBinding(final GuoMinServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or the view is not the named type.
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // Found once, cast into btnAgree, and kept uncast for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeView = view;
    // Repeated quick clicks are dropped, so agree is handled once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reject button is only a click target and has no activity field.
    view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onViewClicked'");
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuoMinServiceActivity target = this.target;
    // Calling unbind() again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_btn = null;
    target.imgNo = null;
    target.tvTittle = null;
    target.imgXia = null;
    target.imgSet = null;
    target.ReTittle = null;
    target.web = null;
    target.btnAgree = null;

    // Detaches the listeners so the views no longer call into the activity.
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
  }
}
