/*
 * Assigns MyWillCardActivity's seven bound fields, including the tab strip and the pager, from
 * views found by id under the decor view or a given root, and clears them again in unbind. It sets
 * no listeners; the back action comes from the listener initView puts on imgNo.
 */
package com.example.guominyizhuapp.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.guominyizhuapp.R;

public class MyWillCardActivity_ViewBinding implements Unbinder {
  private MyWillCardActivity target;

  public MyWillCardActivity_ViewBinding(MyWillCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWillCardActivity_ViewBinding(MyWillCardActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field's
    // description in the message.
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyWillCardActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNo = null;
    target.tvTittle = null;
    target.imgXia = null;
    target.imgSet = null;
    target.ReTittle = null;
    target.tab = null;
    target.viewPager = null;
  }
}
