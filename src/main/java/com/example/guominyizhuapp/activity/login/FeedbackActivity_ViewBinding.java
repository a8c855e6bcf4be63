/*
 * Fills the activity's view fields from the given view tree and wires the submit button and the
 * back area to the activity's shared click handler. The two clickable views are kept in their own
 * fields so that unbind can detach their listeners after nulling every view field. The back area
 * gets only a listener and no activity field.
 */
package com.example.guominyizhuapp.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * These references exist only so that unbind can remove the click listeners; the activity never
   * sees them.
   */
  private View btnView;
  private View llBackView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // With no source given, the window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    target.edFeedback = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'edFeedback'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.texEditStatus = Utils.findRequiredViewAsType(source, R.id.tex_editStatus, "field 'texEditStatus'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    // The button is looked up once as a plain View because it is needed both as a typed field and
    // as a click target; the cast follows.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, which keeps a quick double tap from sending feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area is only a click target, so it is stored just in llBackView for later cleanup.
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
    FeedbackActivity target = this.target;
    // Unbinding works once: target is nulled right after this check, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReTittle = null;
    target.imgNo = null;
    target.tvTittle = null;
    target.imgXia = null;
    target.imgSet = null;
    target.edFeedback = null;
    target.tvPhone = null;
    target.texEditStatus = null;
    target.edPhone = null;
    target.btn = null;

    // Detaching the listeners stops the views from calling into the activity after it is unbound.
    btnView.setOnClickListener(null);
    btnView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
