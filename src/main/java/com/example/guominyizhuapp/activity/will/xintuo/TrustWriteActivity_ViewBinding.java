/*
 * Binds TrustWriteActivity's views by id from a source view and routes clicks on the rewrite,
 * confirm and back views to onViewClicked; unbind reverses this. The one-argument constructor uses
 * the window's decor view as source, so it must run after the content view is set. unbind clears
 * every bound field and click listener and may be called only once.
 */
package com.example.guominyizhuapp.activity.will.xintuo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class TrustWriteActivity_ViewBinding implements Unbinder {
  private TrustWriteActivity target;

  /**
   * Held so unbind can detach the click listeners; ll_back has no field in the activity, so this
   * is its only reference.
   */
  private View reWriteClickView;
  private View tureClickView;
  private View backClickView;

  public TrustWriteActivity_ViewBinding(TrustWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The findRequired lookups throw when an id is missing or the view has the wrong type, and the
   * description strings name the field or method in that error.
   */
  public TrustWriteActivity_ViewBinding(final TrustWriteActivity target, View source) {
    this.target = target;

    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_reWrite, "field 'btnReWrite' and method 'onViewClicked'");
    target.btnReWrite = Utils.castView(view, R.id.btn_reWrite, "field 'btnReWrite'", Button.class);
    reWriteClickView = view;
    // ButterKnife's debouncing listener ignores a further tap arriving before the current click
    // has been handled on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ture, "field 'btnTure' and method 'onViewClicked'");
    target.btnTure = Utils.castView(view, R.id.btn_ture, "field 'btnTure'", Button.class);
    tureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
    target.imgWriteBg = Utils.findRequiredViewAsType(source, R.id.img_write_bg, "field 'imgWriteBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrustWriteActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNo = null;
    target.tvTittle = null;
    target.ReTittle = null;
    target.btnReWrite = null;
    target.btnTure = null;
    target.signaturePad = null;
    target.imgWriteBg = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    reWriteClickView.setOnClickListener(null);
    reWriteClickView = null;
    tureClickView.setOnClickListener(null);
    tureClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
