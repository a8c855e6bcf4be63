/*
 * Binds a MediateFragment's tab strip and ViewPager to the views with ids tab and viewPager under
 * the source view, and sets both fields to null on unbind.
 */
package com.example.guominyizhuapp.fragment.will.tiaojie;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.guominyizhuapp.R;

public class MediateFragment_ViewBinding implements Unbinder {
  private MediateFragment target;

  public MediateFragment_ViewBinding(MediateFragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MediateFragment target = this.target;
    // Throws if unbind runs twice, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
