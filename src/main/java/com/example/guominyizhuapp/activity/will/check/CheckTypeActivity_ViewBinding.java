package com.example.guominyizhuapp.activity.will.check;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

/**
 * Connects CheckTypeActivity's annotated fields to the views in its layout and routes clicks on
 * the three type buttons and the back control to onViewClicked. The one-argument constructor
 * searches from the window's decor view, so it must run after the content view has been set.
 * unbind reverses everything: it nulls the activity's fields and removes the listeners so the
 * views no longer reference the activity.
 */
public class CheckTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CheckTypeActivity target;

  private View btnOneView;

  private View btnTwoView;

  private View btnThreeView;

  /**
   * The back view has no field in the activity, so this is the only handle unbind has to detach
   * its listener.
   */
  private View llBackView;

  public CheckTypeActivity_ViewBinding(CheckTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckTypeActivity_ViewBinding(final CheckTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    // Looked up once as a plain View and then cast, because the same view serves both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onViewClicked'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", Button.class);
    btnOneView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after the
    // first, so a double tap does not start CheckWillActivity twice.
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
    CheckTypeActivity target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNo = null;
    target.tvTittle = null;
    target.ReTittle = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.btnThree = null;

    // Listeners are removed before the references are dropped so the views stop holding the
    // activity.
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
