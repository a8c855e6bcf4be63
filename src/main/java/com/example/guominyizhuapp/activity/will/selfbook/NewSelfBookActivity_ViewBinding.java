/*
 * Attaches a NewSelfBookActivity to the views in its content layout and detaches them again. Each
 * view is found by id, cast to its field type and stored on the activity. btn_save, btn_type and
 * ll_back also forward clicks to the activity's onViewClicked, which must branch on view id.
 * unbind clears the fields and listeners and works only once.
 */
package com.example.guominyizhuapp.activity.will.selfbook;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.utlis.AddressListView;

public class NewSelfBookActivity_ViewBinding implements Unbinder {
  private NewSelfBookActivity target;

  private View btnSaveClick;
  private View btnTypeClick;
  private View llBackClick;

  @UiThread
  public NewSelfBookActivity_ViewBinding(NewSelfBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSelfBookActivity_ViewBinding(final NewSelfBookActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveClick = view;
    // Debounced, so repeated taps before the main thread re-enables the listener are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type, "field 'btnType' and method 'onViewClicked'");
    target.btnType = Utils.castView(view, R.id.btn_type, "field 'btnType'", Button.class);
    btnTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_no, "field 'imgNo'");
    target.imgNo = Utils.castView(view, R.id.img_no, "field 'imgNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = Utils.castView(view, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_set, "field 'imgSet'");
    target.imgSet = Utils.castView(view, R.id.img_set, "field 'imgSet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Re_tittle, "field 'ReTittle'");
    target.ReTittle = Utils.castView(view, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    // The view with id ExpandableListView is cast to AddressListView; castView throws if the
    // inflated view is not of that class.
    view = Utils.findRequiredView(source, R.id.ExpandableListView, "field 'ev'");
    target.ev = Utils.castView(view, R.id.ExpandableListView, "field 'ev'", AddressListView.class);
    view = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_foot, "field 'llFoot'");
    target.llFoot = Utils.castView(view, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
    // ll_back is wired only for clicks, with no field on the activity, so unbind only removes its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared first, so a second unbind throws rather than running twice.
    NewSelfBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.btnType = null;
    target.imgNo = null;
    target.tvTittle = null;
    target.imgSet = null;
    target.ReTittle = null;
    target.ev = null;
    target.ll = null;
    target.llFoot = null;

    // Listeners are removed through the separately kept views, because the activity fields were
    // nulled just above; this drops each view's reference to the activity held by its anonymous
    // listener.
    btnSaveClick.setOnClickListener(null);
    btnSaveClick = null;
    btnTypeClick.setOnClickListener(null);
    btnTypeClick = null;
    llBackClick.setOnClickListener(null);
    llBackClick = null;
  }
}
