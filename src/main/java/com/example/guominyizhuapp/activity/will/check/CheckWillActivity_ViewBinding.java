package com.example.guominyizhuapp.activity.will.check;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

/**
 * Wires CheckWillActivity's fields to its layout views and routes taps on the check button and the
 * back control to onViewClicked. Lookups happen in constructor order and throw at the first
 * missing or mistyped id. A layout change that drops any listed id therefore fails when the screen
 * opens. unbind clears all thirteen fields and both listeners, and can only be called once.
 */
public class CheckWillActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as released.
   */
  private CheckWillActivity target;

  /**
   * Only the two clickable views are kept, because unbind must detach their listeners; the other
   * views need only the activity field cleared.
   */
  private View btnCheckView;

  private View llBackView;

  public CheckWillActivity_ViewBinding(CheckWillActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CheckWillActivity_ViewBinding(final CheckWillActivity target, View source) {
    this.target = target;

    View view;
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    // btn_check is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", Button.class);
    btnCheckView = view;
    // Debouncing keeps a rapid double tap from opening CheckWillContentActivity twice with the
    // same input.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    target.edBeiCard = Utils.findRequiredViewAsType(source, R.id.ed_bei_card, "field 'edBeiCard'", EditText.class);
    target.edBeiPhone = Utils.findRequiredViewAsType(source, R.id.ed_bei_phone, "field 'edBeiPhone'", EditText.class);
    // ll_back is bound only for its click; the activity keeps no field for it, so llBackView is
    // its only reference.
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
    CheckWillActivity target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReTittle = null;
    target.imgNo = null;
    target.tvTittle = null;
    target.r1 = null;
    target.tvPhone = null;
    target.tvCard = null;
    target.tvPhoneTitle = null;
    target.tvCarTitle = null;
    target.btnCheck = null;
    target.imgXia = null;
    target.imgSet = null;
    target.edBeiCard = null;
    target.edBeiPhone = null;

    // Listeners are detached before the references are dropped so the views no longer point back
    // to the activity.
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
