/*
 * Connects IdentityActivity's title, phone, code and button fields to layout views by ID. Clicks
 * on the code view, the next button and the back view go to onViewClicked through debouncing
 * listeners. unbind() clears the fields and removes those listeners once; a second call throws.
 */
package com.example.guominyizhuapp.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class IdentityActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null.
   */
  private IdentityActivity target;

  /**
   * Kept so unbind() can remove their listeners. The back view is handler-only and has no activity
   * field.
   */
  private View tvCodeView;
  private View btnNextView;
  private View llBackView;

  public IdentityActivity_ViewBinding(IdentityActivity target) {
    // Uses the decor view so lookups cover the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    View view;
    // Throws if an ID is missing or its view has another type.
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // Found once, cast into tvCode, and kept uncast for unbind().
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // Debouncing drops quick repeat taps, so one tap sends a single code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back has only a click handler and no stored field.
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
    IdentityActivity target = this.target;
    // A repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReTittle = null;
    target.tvTittle = null;
    target.edPhone = null;
    target.edCode = null;
    target.tvCode = null;
    target.btnNext = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
