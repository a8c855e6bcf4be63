/*
 * Fills SelectPropertyActivity's @BindView fields from its content layout and routes btn_ture and
 * ll_back clicks to its onViewClicked, matching the ids listed in that method's @OnClick. unbind
 * reverses this once: it nulls the six fields, removes both listeners and throws if called again.
 */
package com.example.guominyizhuapp.activity.will.selfbook;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class SelectPropertyActivity_ViewBinding implements Unbinder {
  private SelectPropertyActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's own fields are already null.
   */
  private View btnTureClick;
  private View llBackClick;

  @UiThread
  public SelectPropertyActivity_ViewBinding(SelectPropertyActivity target) {
    // Searches the decor view, so setContentView must already have run or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPropertyActivity_ViewBinding(final SelectPropertyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_no, "field 'imgNo'");
    target.imgNo = Utils.castView(view, R.id.img_no, "field 'imgNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = Utils.castView(view, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_set, "field 'imgSet'");
    target.imgSet = Utils.castView(view, R.id.img_set, "field 'imgSet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Re_tittle, "field 'ReTittle'");
    target.ReTittle = Utils.castView(view, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    // rv must be a RecyclerView, because initData later gives it a layout manager and an adapter.
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ture, "field 'btnTure' and method 'onViewClicked'");
    target.btnTure = Utils.castView(view, R.id.btn_ture, "field 'btnTure'", Button.class);
    btnTureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has no field on the activity; it is bound only to finish through onViewClicked.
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
    // A second call finds target null and throws.
    SelectPropertyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNo = null;
    target.tvTittle = null;
    target.imgSet = null;
    target.ReTittle = null;
    target.rv = null;
    target.btnTure = null;

    // Removing the listeners drops the link from these views back to the activity.
    btnTureClick.setOnClickListener(null);
    btnTureClick = null;
    llBackClick.setOnClickListener(null);
    llBackClick = null;
  }
}
