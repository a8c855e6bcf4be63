/*
 * Connects the fragment's tab and pager fields to views in the inflated layout by id, and clears
 * them again on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type,
 * so the layout must hold both ids.
 */
package com.example.guominyizhuapp.fragment.will.daishu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.guominyizhuapp.R;

public class SubstituteBookFragment_ViewBinding implements Unbinder {
  private SubstituteBookFragment target;

  @UiThread
  public SubstituteBookFragment_ViewBinding(SubstituteBookFragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubstituteBookFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
