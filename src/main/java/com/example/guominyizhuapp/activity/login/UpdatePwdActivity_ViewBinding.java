/*
 * Binds UpdatePwdActivity's annotated fields to views found under a root view and routes clicks on
 * the update button and the back container to onViewClicked. The layout must already be set when
 * the constructor runs, because every lookup is required. unbind reverses it by clearing each
 * field and detaching both listeners, and it may run only once.
 */
package com.example.guominyizhuapp.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  /**
   * Holds the update button and the back view so unbind can detach their listeners. The field
   * names stand as given.
   */
  private View view7f0900b6;
  private View view7f0901f2;

  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Searching from the window's decor view reaches every view set by the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, quoting the given description, if the id is absent or the view
    // has another type.
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    target.tvPwdTittle = Utils.findRequiredViewAsType(source, R.id.tv_pwd_tittle, "field 'tvPwdTittle'", TextView.class);
    target.edNewPwd = Utils.findRequiredViewAsType(source, R.id.ed_new_pwd, "field 'edNewPwd'", EditText.class);
    target.tvCodeTittle = Utils.findRequiredViewAsType(source, R.id.tv_code_tittle, "field 'tvCodeTittle'", TextView.class);
    target.edRePwd = Utils.findRequiredViewAsType(source, R.id.ed_re_pwd, "field 'edRePwd'", EditText.class);
    target.LinCode = Utils.findRequiredViewAsType(source, R.id.Lin_code, "field 'LinCode'", LinearLayout.class);
    // Bound as a plain View, so no cast is applied.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // One lookup feeds both the btnUpdate field and its click binding, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    view7f0900b6 = view;
    // DebouncingOnClickListener ignores further taps that land before the next frame, so a quick
    // double tap delivers one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back container gets only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f0901f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReTittle = null;
    target.imgNo = null;
    target.tvTittle = null;
    target.imgXia = null;
    target.imgSet = null;
    target.tvPwdTittle = null;
    target.edNewPwd = null;
    target.tvCodeTittle = null;
    target.edRePwd = null;
    target.LinCode = null;
    target.view = null;
    target.btnUpdate = null;

    // Detaching the listeners stops both views from keeping a reference to the activity after
    // unbinding.
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f0901f2.setOnClickListener(null);
    view7f0901f2 = null;
  }
}
