/*
 * Binds UserInfoActivity's views: each field is looked up by id under the source view and cast to
 * its declared type. The rl_icon, rl_vx, rl_qq and ll_back views get debouncing listeners that
 * call onViewClicked, and the binding keeps those views so unbind can detach the listeners after
 * nulling the activity's fields. unbind may run only once.
 */
package com.example.guominyizhuapp.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; clearing it in unbind marks the binding as released.
   */
  private UserInfoActivity target;

  /**
   * This and the next three view references exist only for removing listeners in unbind.
   */
  private View rlIconView;

  private View rlVxView;

  private View rlQqView;

  private View llBackView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a type other than the declared one makes the lookup throw, and the error
    // names the field.
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    // rl_icon is found once as a View, then cast for the field and given the listener, so both
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.rl_icon, "field 'rlIcon' and method 'onViewClicked'");
    target.rlIcon = Utils.castView(view, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
    rlIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", RoundedImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvVx = Utils.findRequiredViewAsType(source, R.id.tv_vx, "field 'tvVx'", TextView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQQ'", TextView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    // rlVx and rlQq are cast to LinearLayout, matching the activity's fields, so the layout must
    // declare these ids with that type.
    view = Utils.findRequiredView(source, R.id.rl_vx, "field 'rlVx' and method 'onViewClicked'");
    target.rlVx = Utils.castView(view, R.id.rl_vx, "field 'rlVx'", LinearLayout.class);
    rlVxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rlQq' and method 'onViewClicked'");
    target.rlQq = Utils.castView(view, R.id.rl_qq, "field 'rlQq'", LinearLayout.class);
    rlQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back only gets a listener; the activity has no field for it.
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
    UserInfoActivity target = this.target;
    // A second call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven view fields are nulled, so a server callback that arrives later finds them null.
    target.ReTittle = null;
    target.imgNo = null;
    target.rlIcon = null;
    target.imgUser = null;
    target.tvTittle = null;
    target.tvVx = null;
    target.tvQQ = null;
    target.imgXia = null;
    target.imgSet = null;
    target.rlVx = null;
    target.rlQq = null;

    // Clearing each listener breaks the view's link back to the activity through the anonymous
    // DebouncingOnClickListener.
    rlIconView.setOnClickListener(null);
    rlIconView = null;
    rlVxView.setOnClickListener(null);
    rlVxView = null;
    rlQqView.setOnClickListener(null);
    rlQqView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
