/*
 * Binds the chat activity's views from a source view into its fields and wires the back image's
 * click to the activity's onViewClicked. The image is also kept here as a reference. unbind then
 * clears the fields and removes that listener. It can be called only once per binding.
 */
package com.example.guominyizhuapp.fragment.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.guominyizhuapp.R;

public class UserChatActivity_ViewBinding implements Unbinder {
  private UserChatActivity target;

  private View view7f09018b;

  public UserChatActivity_ViewBinding(UserChatActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserChatActivity_ViewBinding(final UserChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without img_no fails at bind time
    // rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.img_no, "field 'imgNo' and method 'onViewClicked'");
    target.imgNo = Utils.castView(view, R.id.img_no, "field 'imgNo'", ImageView.class);
    // Kept only so unbind can detach the click listener from this exact view.
    view7f09018b = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the first one has
    // been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.cutDownLeftTime = Utils.findRequiredViewAsType(source, R.id.cut_down_left_time, "field 'cutDownLeftTime'", CountdownView.class);
  }

  @Override
  public void unbind() {
    UserChatActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNo = null;
    target.tvTittle = null;
    target.ReTittle = null;
    target.rl = null;
    target.ll = null;
    target.cutDownLeftTime = null;

    // Removing the listener breaks the view's reference to the anonymous class, which holds
    // target.
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
  }
}
