/*
 * Binds TrustActivity's five view fields and sends clicks on ll_back, btn_sign and btn_pay to its
 * onViewClicked. The constructor finds each field by id, and a missing id makes the
 * Utils.findRequired calls fail. It keeps the three clickable views so that unbind can detach
 * their listeners. unbind clears the activity's fields and these listeners, and a second call
 * throws IllegalStateException.
 */
package com.example.guominyizhuapp.activity.will.xintuo;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class TrustActivity_ViewBinding implements Unbinder {
  private TrustActivity target;

  private View llBackView;
  private View btnSignView;
  private View btnPayView;

  public TrustActivity_ViewBinding(TrustActivity target) {
    // Searches the window's decor view, so it must run after setContentView. BaseActivity binds
    // only after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  public TrustActivity_ViewBinding(final TrustActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the found view has the given class, so a layout
    // change to another widget type fails here.
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.imgSign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'imgSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // A DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a fast
    // double tap on pay does not start two chains.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign, "method 'onViewClicked'");
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrustActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.ReTittle = null;
    target.tvTittle = null;
    target.web = null;
    target.tvMoney = null;
    target.imgSign = null;

    // Removing the listeners drops their references to the activity, so a finished activity is not
    // kept alive through its views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
