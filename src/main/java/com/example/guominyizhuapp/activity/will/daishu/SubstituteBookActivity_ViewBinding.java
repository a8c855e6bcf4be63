/*
 * Binds SubstituteBookActivity's title bar, name label, tabs and pager to its fields by id, and
 * routes taps on ll_back and r1 to its onViewClicked. The two clickable views are kept in fields
 * so unbind can detach their listeners after clearing the activity's view fields. Calling unbind a
 * second time throws.
 */
package com.example.guominyizhuapp.activity.will.daishu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.guominyizhuapp.R;

public class SubstituteBookActivity_ViewBinding implements Unbinder {
  private SubstituteBookActivity target;

  private View llBackView;

  private View r1View;

  @UiThread
  public SubstituteBookActivity_ViewBinding(SubstituteBookActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubstituteBookActivity_ViewBinding(final SubstituteBookActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw, naming the field in the
    // message.
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // Both listeners forward to one method, which branches on the view id. The debouncing base
    // ignores a repeat tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r1, "method 'onViewClicked'");
    r1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubstituteBookActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNo = null;
    target.tvTittle = null;
    target.tvName = null;
    target.ReTittle = null;
    target.tab = null;
    target.viewPager = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    r1View.setOnClickListener(null);
    r1View = null;
  }
}
