/*
 * Connects MediateRequestActivity's annotated fields to its views. The one-argument constructor
 * searches the window's decor view. The two-argument constructor looks up each id in source, casts
 * the view to the field's type, assigns it and attaches a debounced click listener on ll_back that
 * forwards to onViewClicked. unbind undoes this by clearing every bound field and the listener. It
 * can run only once, because a second call finds target null and throws IllegalStateException.
 */
package com.example.guominyizhuapp.activity.will.mediate;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.guominyizhuapp.R;

public class MediateRequestActivity_ViewBinding implements Unbinder {
  private MediateRequestActivity target;

  private View llBackView;

  public MediateRequestActivity_ViewBinding(MediateRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MediateRequestActivity_ViewBinding(final MediateRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // ll_back has no field of its own; the view is kept in llBackView only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MediateRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNo = null;
    target.tvTittle = null;
    target.imgXia = null;
    target.imgSet = null;
    target.ReTittle = null;
    target.tab = null;
    target.viewPager = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
