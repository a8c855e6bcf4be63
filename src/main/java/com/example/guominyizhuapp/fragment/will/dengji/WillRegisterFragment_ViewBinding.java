/*
 * Finds the tab and viewPager views by id in the given root view and stores them in the fragment's
 * fields, failing if either is missing or has the wrong type. unbind sets both fields and the
 * stored target to null, and it throws IllegalStateException when called a second time.
 */
package com.example.guominyizhuapp.fragment.will.dengji;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.guominyizhuapp.R;

public class WillRegisterFragment_ViewBinding implements Unbinder {
  private WillRegisterFragment target;

  public WillRegisterFragment_ViewBinding(WillRegisterFragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WillRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
