/*
 * Connects WillRegisterActivity's view fields to its layout: the constructor finds each view by id
 * under the given root, checks it against the field's type and stores it on the activity, and
 * unbind sets those fields back to null.
 */
package com.example.guominyizhuapp.activity.will.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class WillRegisterActivity_ViewBinding implements Unbinder {
  private WillRegisterActivity target;

  public WillRegisterActivity_ViewBinding(WillRegisterActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WillRegisterActivity_ViewBinding(WillRegisterActivity target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type fails here with a message naming the field.
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tvLiucheng = Utils.findRequiredViewAsType(source, R.id.tv_liucheng, "field 'tvLiucheng'", TextView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WillRegisterActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNo = null;
    target.ll_back = null;
    target.tvTittle = null;
    target.ReTittle = null;
    target.tvLiucheng = null;
    target.rvType = null;
  }
}
