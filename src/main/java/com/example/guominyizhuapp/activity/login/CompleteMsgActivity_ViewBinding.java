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
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class CompleteMsgActivity_ViewBinding implements Unbinder {
  private CompleteMsgActivity target;

  /**
   * Binds against the window's decor view, so setContentView must have run before this
   * constructor.
   */
  public CompleteMsgActivity_ViewBinding(CompleteMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteMsgActivity_ViewBinding(CompleteMsgActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // name appears in that error.
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvCodeTittle = Utils.findRequiredViewAsType(source, R.id.tv_code_tittle, "field 'tvCodeTittle'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    target.LinCode = Utils.findRequiredViewAsType(source, R.id.Lin_code, "field 'LinCode'", LinearLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.tvHe = Utils.findRequiredViewAsType(source, R.id.tv_he, "field 'tvHe'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    target.ReXieyi = Utils.findRequiredViewAsType(source, R.id.Re_xieyi, "field 'ReXieyi'", RelativeLayout.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the views are
    // released.
    CompleteMsgActivity target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the activity drop its references to the layout after it is
    // destroyed.
    target.imgNo = null;
    target.ReTittle = null;
    target.spinner = null;
    target.edPhone = null;
    target.tvCodeTittle = null;
    target.edCode = null;
    target.LinCode = null;
    target.cbCheck = null;
    target.tvLeft = null;
    target.tvXieyi = null;
    target.tvHe = null;
    target.tvYinsi = null;
    target.ReXieyi = null;
    target.btnRegister = null;
  }
}
