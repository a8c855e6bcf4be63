/*
 * Attaches a PreNewSelfBookActivity to the views of its content layout and releases them again.
 * Views are found by id, cast and assigned to the activity's fields. btn_save and ll_back also get
 * listeners that forward to the activity's onViewClicked, which tells them apart by id. unbind
 * nulls those fields, removes the two listeners and may be called only once.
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

public class PreNewSelfBookActivity_ViewBinding implements Unbinder {
  private PreNewSelfBookActivity target;

  private View btnSaveClick;
  private View llBackClick;

  @UiThread
  public PreNewSelfBookActivity_ViewBinding(PreNewSelfBookActivity target) {
    // Uses the window's decor view as the search root, so this must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreNewSelfBookActivity_ViewBinding(final PreNewSelfBookActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_no, "field 'imgNo'");
    target.imgNo = Utils.castView(view, R.id.img_no, "field 'imgNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = Utils.castView(view, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_xia, "field 'imgXia'");
    target.imgXia = Utils.castView(view, R.id.img_xia, "field 'imgXia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_set, "field 'imgSet'");
    target.imgSet = Utils.castView(view, R.id.img_set, "field 'imgSet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Re_tittle, "field 'ReTittle'");
    target.ReTittle = Utils.castView(view, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    // The inflated view with id ex must be an AddressListView, or castView throws.
    view = Utils.findRequiredView(source, R.id.ex, "field 'ex'");
    target.ex = Utils.castView(view, R.id.ex, "field 'ex'", AddressListView.class);
    // Each lookup stands alone, so placing btn_save after the title views only affects which
    // missing id fails first.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_btn, "field 'linBtn'");
    target.linBtn = Utils.castView(view, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_foot, "field 'llFoot'");
    target.llFoot = Utils.castView(view, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
    // ll_back has no field on the activity; it is looked up only to route clicks.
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
    PreNewSelfBookActivity target = this.target;
    // Clearing target before anything else makes a repeated call throw instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNo = null;
    target.tvTittle = null;
    target.imgXia = null;
    target.imgSet = null;
    target.ReTittle = null;
    target.ex = null;
    target.btnSave = null;
    target.linBtn = null;
    target.llFoot = null;

    // Detached after the fields are nulled, using the references kept in this object.
    btnSaveClick.setOnClickListener(null);
    btnSaveClick = null;
    llBackClick.setOnClickListener(null);
    llBackClick = null;
  }
}
