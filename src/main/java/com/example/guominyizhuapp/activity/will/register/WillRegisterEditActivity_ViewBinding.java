/*
 * Wires WillRegisterEditActivity's views. The constructor looks up each view by id under a root
 * view and stores it in the activity's matching field. For rows r1 to r10 and ll_back it also
 * attaches a click listener that forwards to onViewClicked. unbind reverses this by nulling every
 * field and removing each listener, and it may run only once per binding. The single-argument
 * constructor uses the window's decor view as root, so it needs the activity's layout to be set
 * already.
 */
package com.example.guominyizhuapp.activity.will.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class WillRegisterEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it, which is how a second unbind call is detected.
   */
  private WillRegisterEditActivity target;

  /**
   * Each clickable view is kept here, apart from the activity's field, so unbind can still detach
   * its listener after the field is nulled. ll_back has only this reference.
   */
  private View r10ClickView;

  private View r1ClickView;

  private View r2ClickView;

  private View r3ClickView;

  private View r4ClickView;

  private View r5ClickView;

  private View r6ClickView;

  private View r7ClickView;

  private View r8ClickView;

  private View r9ClickView;

  private View llBackClickView;

  public WillRegisterEditActivity_ViewBinding(WillRegisterEditActivity target) {
    // Uses the decor view so lookups search the whole window content, including the title bar
    // views.
    this(target, target.getWindow().getDecorView());
  }

  public WillRegisterEditActivity_ViewBinding(final WillRegisterEditActivity target, View source) {
    this.target = target;

    // Reused holder for each view that is both cast into a field and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the id is absent or of another type. A layout change therefore fails at bind
    // time instead of leaving a null field.
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    // Rows are fetched as a plain View first because that same object gets the listener; castView
    // then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.r10, "field 'r10' and method 'onViewClicked'");
    target.r10 = Utils.castView(view, R.id.r10, "field 'r10'", RelativeLayout.class);
    r10ClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any bound
    // view is still pending. It then hands the clicked view to onViewClicked, which switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r1, "field 'r1' and method 'onViewClicked'");
    target.r1 = Utils.castView(view, R.id.r1, "field 'r1'", RelativeLayout.class);
    r1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r2, "field 'r2' and method 'onViewClicked'");
    target.r2 = Utils.castView(view, R.id.r2, "field 'r2'", RelativeLayout.class);
    r2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r3, "field 'r3' and method 'onViewClicked'");
    target.r3 = Utils.castView(view, R.id.r3, "field 'r3'", RelativeLayout.class);
    r3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r4, "field 'r4' and method 'onViewClicked'");
    target.r4 = Utils.castView(view, R.id.r4, "field 'r4'", RelativeLayout.class);
    r4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r5, "field 'r5' and method 'onViewClicked'");
    target.r5 = Utils.castView(view, R.id.r5, "field 'r5'", RelativeLayout.class);
    r5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r6, "field 'r6' and method 'onViewClicked'");
    target.r6 = Utils.castView(view, R.id.r6, "field 'r6'", RelativeLayout.class);
    r6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r7, "field 'r7' and method 'onViewClicked'");
    target.r7 = Utils.castView(view, R.id.r7, "field 'r7'", RelativeLayout.class);
    r7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEight = Utils.findRequiredViewAsType(source, R.id.tv_eight, "field 'tvEight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r8, "field 'r8' and method 'onViewClicked'");
    target.r8 = Utils.castView(view, R.id.r8, "field 'r8'", RelativeLayout.class);
    r8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNine = Utils.findRequiredViewAsType(source, R.id.tv_nine, "field 'tvNine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r9, "field 'r9' and method 'onViewClicked'");
    target.r9 = Utils.castView(view, R.id.r9, "field 'r9'", RelativeLayout.class);
    r9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTen = Utils.findRequiredViewAsType(source, R.id.tv_ten, "field 'tvTen'", TextView.class);
    // ll_back is looked up only for its listener; no field of the target receives it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and cleared before any other work, so a repeated call hits the null
    // check and throws instead of touching fields twice.
    WillRegisterEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that may be torn
    // down.
    target.imgNo = null;
    target.tvTittle = null;
    target.ReTittle = null;
    target.r10 = null;
    target.imgXia = null;
    target.imgSet = null;
    target.tvOne = null;
    target.r1 = null;
    target.tvTwo = null;
    target.r2 = null;
    target.tvThree = null;
    target.r3 = null;
    target.tvFour = null;
    target.r4 = null;
    target.tvFive = null;
    target.r5 = null;
    target.tvSix = null;
    target.r6 = null;
    target.tvSeven = null;
    target.tv2 = null;
    target.tv3 = null;
    target.r7 = null;
    target.tvEight = null;
    target.r8 = null;
    target.tvNine = null;
    target.r9 = null;
    target.tvTen = null;

    // Listeners are removed through the saved references because the activity's fields are already
    // null. Each removal also drops the anonymous listener's hold on the activity.
    r10ClickView.setOnClickListener(null);
    r10ClickView = null;
    r1ClickView.setOnClickListener(null);
    r1ClickView = null;
    r2ClickView.setOnClickListener(null);
    r2ClickView = null;
    r3ClickView.setOnClickListener(null);
    r3ClickView = null;
    r4ClickView.setOnClickListener(null);
    r4ClickView = null;
    r5ClickView.setOnClickListener(null);
    r5ClickView = null;
    r6ClickView.setOnClickListener(null);
    r6ClickView = null;
    r7ClickView.setOnClickListener(null);
    r7ClickView = null;
    r8ClickView.setOnClickListener(null);
    r8ClickView = null;
    r9ClickView.setOnClickListener(null);
    r9ClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
