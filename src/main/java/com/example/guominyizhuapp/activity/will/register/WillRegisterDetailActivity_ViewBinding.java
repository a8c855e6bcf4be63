/*
 * Connects WillRegisterDetailActivity's view fields and click handlers to its layout. The
 * constructor finds and type-checks each view under the root and sends taps on btn and ll_back to
 * onViewClicked. unbind clears the fields and detaches both listeners.
 */
package com.example.guominyizhuapp.activity.will.register;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class WillRegisterDetailActivity_ViewBinding implements Unbinder {
  private WillRegisterDetailActivity target;

  /**
   * Kept only so that unbind can remove the listeners set on these views.
   */
  private View btnClickView;
  private View llBackClickView;

  public WillRegisterDetailActivity_ViewBinding(WillRegisterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can call onViewClicked on it.
   */
  public WillRegisterDetailActivity_ViewBinding(final WillRegisterDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.linBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
    // btn is first fetched as a plain View so that one reference receives both the typed field
    // cast and the click listener.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before it re-enables clicks, so a
    // rapid double tap does not open SendMsgActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has no field on the activity; only its click listener is wired.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WillRegisterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNo = null;
    target.tvTittle = null;
    target.ReTittle = null;
    target.rvDetail = null;
    target.linBtn = null;
    target.btn = null;

    // Detaching the listeners releases their reference to the activity after unbind.
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
