/*
 * Binds WillRegisterSelectActivity's image, title, bar and three button fields from a view tree,
 * and routes clicks on the three buttons and on ll_back to its onViewClicked. The constructor
 * looks each view up and attaches a listener. unbind nulls the fields and detaches the listeners
 * through the view references kept for that purpose.
 */
package com.example.guominyizhuapp.activity.will;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class WillRegisterSelectActivity_ViewBinding implements Unbinder {
  private WillRegisterSelectActivity target;

  /**
   * Kept only so that unbind can remove the listener after the activity's own fields have been
   * nulled.
   */
  private View btnOneView;

  private View btnTwoView;

  private View btnThreeView;

  private View llBackView;

  public WillRegisterSelectActivity_ViewBinding(WillRegisterSelectActivity target) {
    // When no root is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WillRegisterSelectActivity_ViewBinding(final WillRegisterSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    // The view is looked up once and cast separately, so the message for a missing view names both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onViewClicked'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", Button.class);
    btnOneView = view;
    // The debouncing listener ignores a click that arrives before the previous accepted click has
    // been reset on the main thread, so a quick double tap opens the service screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onViewClicked'");
    target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", Button.class);
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_three, "field 'btnThree' and method 'onViewClicked'");
    target.btnThree = Utils.castView(view, R.id.btn_three, "field 'btnThree'", Button.class);
    btnThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has no field, only a click binding, so this view is kept just for unbind.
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
    WillRegisterSelectActivity target = this.target;
    // A second unbind throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNo = null;
    target.tvTittle = null;
    target.ReTittle = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.btnThree = null;

    // Clearing the listeners stops these views from calling into the activity after unbinding.
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    btnThreeView.setOnClickListener(null);
    btnThreeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
