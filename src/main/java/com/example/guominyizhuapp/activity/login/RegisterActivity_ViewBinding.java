/*
 * Connects RegisterActivity to its layout for ButterKnife. The constructor looks up each annotated
 * view by id, stores it in the activity's field, and installs click listeners that forward to
 * onViewClicked. It also keeps its own references to the five clickable views, so unbind can
 * detach their listeners after the activity's fields are cleared. unbind works once: it clears
 * target first, so a second call finds null and throws IllegalStateException. Binding must follow
 * setting the layout, because every lookup is required and fails when the id is absent.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private RegisterActivity target;

  /**
   * Kept apart from the activity fields so unbind can still reach these views to remove their
   * listeners. llBackView has no matching activity field at all.
   */
  private View tvXieyiView;
  private View tvYinsiView;
  private View btnRegisterView;
  private View tvCodeView;
  private View llBackView;

  /**
   * Binds against the window's decor view, so the whole content tree is searched.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvCodeTittle = Utils.findRequiredViewAsType(source, R.id.tv_code_tittle, "field 'tvCodeTittle'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    target.LinCode = Utils.findRequiredViewAsType(source, R.id.Lin_code, "field 'LinCode'", LinearLayout.class);
    target.tvPwdTittle = Utils.findRequiredViewAsType(source, R.id.tv_pwd_tittle, "field 'tvPwdTittle'", TextView.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // A clickable view is first found as a plain View and then cast and stored, so one reference
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls onViewClicked once.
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
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    // ll_back is looked up only to attach the click; the activity has no field for it.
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
    RegisterActivity target = this.target;
    // target is cleared before the fields, so any later unbind fails here instead of nulling an
    // already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled so the activity stops holding references to the view tree.
    target.ReTittle = null;
    target.spinner = null;
    target.edPhone = null;
    target.tvCodeTittle = null;
    target.edCode = null;
    target.LinCode = null;
    target.tvPwdTittle = null;
    target.edPwd = null;
    target.cbCheck = null;
    target.tvLeft = null;
    target.tvXieyi = null;
    target.tvHe = null;
    target.tvYinsi = null;
    target.ReXieyi = null;
    target.btnRegister = null;
    target.tvTittle = null;
    target.tvCode = null;
    target.imgNo = null;
    target.imgXia = null;
    target.imgSet = null;

    // Each listener is removed before its reference is dropped, so later clicks on these views no
    // longer reach the activity.
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
