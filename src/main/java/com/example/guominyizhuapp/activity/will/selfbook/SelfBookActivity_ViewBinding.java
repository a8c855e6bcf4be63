/*
 * Connects the layout's views to the annotated fields of SelfBookActivity and clears them again
 * later. The one-argument constructor searches the window's decor view. Each lookup fails with a
 * message naming the field if the view is missing or has another type. unbind may run only once.
 */
package com.example.guominyizhuapp.activity.will.selfbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class SelfBookActivity_ViewBinding implements Unbinder {
  private SelfBookActivity target;

  public SelfBookActivity_ViewBinding(SelfBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfBookActivity_ViewBinding(SelfBookActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelfBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call to unbind hits the exception above.
    this.target = null;

    target.recyclerView = null;
    target.imgNo = null;
    target.tvTittle = null;
    target.ReTittle = null;
  }
}
