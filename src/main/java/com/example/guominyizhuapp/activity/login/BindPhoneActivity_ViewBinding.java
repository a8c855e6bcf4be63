/*
 * Connects BindPhoneActivity's annotated fields and its onViewClicked handler to the views of the
 * layout. The constructor finds each view by ID, casts it to the field's type, and stores it on
 * the activity. The code, agreement, privacy, register and back views each get a
 * DebouncingOnClickListener that forwards the click to onViewClicked. Those five views are also
 * kept here so unbind() can detach their listeners. unbind() clears the activity fields and the
 * listeners, and it can succeed only once.
 */
package com.example.guominyizhuapp.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets this to null, which marks the binding as cleared.
   */
  private BindPhoneActivity target;

  /**
   * Views that carry click listeners, kept for unbind(). The back view has no matching activity
   * field.
   */
  private View tvCodeView;
  private View tvXieyiView;
  private View tvYinsiView;
  private View btnRegisterView;
  private View llBackView;

  /**
   * Binds against the window's decor view, so lookups cover the whole activity content.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    // Holds each clickable view between finding it and installing its listener.
    View view;
    // Throws with the quoted description if the ID is missing or the view is of another type, so
    // the layout must contain every bound ID.
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvCodeTittle = Utils.findRequiredViewAsType(source, R.id.tv_code_tittle, "field 'tvCodeTittle'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // uncast for unbind().
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // Debouncing ignores repeated clicks that arrive in quick succession, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LinCode = Utils.findRequiredViewAsType(source, R.id.Lin_code, "field 'LinCode'", LinearLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHe = Utils.findRequiredViewAsType(source, R.id.tv_he, "field 'tvHe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ReXieyi = Utils.findRequiredViewAsType(source, R.id.Re_xieyi, "field 'ReXieyi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is only a click target, so it is found but not stored on the activity.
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
    BindPhoneActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as done even if a later step fails.
    this.target = null;

    target.imgNo = null;
    target.ReTittle = null;
    target.tvTittle = null;
    target.spinner = null;
    target.edPhone = null;
    target.tvCodeTittle = null;
    target.edCode = null;
    target.tvCode = null;
    target.LinCode = null;
    target.cbCheck = null;
    target.tvLeft = null;
    target.tvXieyi = null;
    target.tvHe = null;
    target.tvYinsi = null;
    target.ReXieyi = null;
    target.btnRegister = null;

    // Removing the listeners stops these views from reaching the activity through this binding.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
