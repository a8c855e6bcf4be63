/*
 * Binds TiXianActivity's views: the constructor finds each view by id under the source view, casts
 * it into the activity's field, and attaches debouncing click listeners that forward to
 * onViewClicked for btn_tixian, tv_all_tixian and ll_back. Those three views are also kept here,
 * so unbind can detach their listeners after clearing the activity's fields. unbind may run once;
 * a second call throws IllegalStateException.
 */
package com.example.guominyizhuapp.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class TiXianActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private TiXianActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field for this view is
   * cleared separately.
   */
  private View btnTixianView;

  private View tvAllTixianView;

  private View llBackView;

  public TiXianActivity_ViewBinding(TiXianActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    // Clickable views are looked up once as a plain View, so the same instance feeds the field
    // cast, the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.btn_tixian, "field 'btnTixian' and method 'onViewClicked'");
    target.btnTixian = Utils.castView(view, R.id.btn_tixian, "field 'btnTixian'", Button.class);
    btnTixianView = view;
    // DebouncingOnClickListener suppresses repeat clicks that come in quick succession before
    // passing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_tixian, "field 'tvAllTixian' and method 'onViewClicked'");
    target.tvAllTixian = Utils.castView(view, R.id.tv_all_tixian, "field 'tvAllTixian'", TextView.class);
    tvAllTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKetixian = Utils.findRequiredViewAsType(source, R.id.tv_ketixian, "field 'tvKetixian'", TextView.class);
    // ll_back has no field in the activity, only a click handler, so it is stored just in
    // llBackView.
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
    TiXianActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail fast instead of touching
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any code in the activity that runs later
    // must not rely on them.
    target.imgNo = null;
    target.tvTittle = null;
    target.imgXia = null;
    target.imgSet = null;
    target.ReTittle = null;
    target.edPhone = null;
    target.edName = null;
    target.edMoney = null;
    target.btnTixian = null;
    target.tvAllTixian = null;
    target.tvKetixian = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    btnTixianView.setOnClickListener(null);
    btnTixianView = null;
    tvAllTixianView.setOnClickListener(null);
    tvAllTixianView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
