/*
 * Binds ShouYeFragment's banner, tvTittle and tvHuiyuan fields and sends clicks on the eleven
 * views r1 to r11 to the fragment's onViewClicked, which tells them apart by view id. There is
 * only the constructor that takes a source view, because BaseFragment calls ButterKnife.bind(this,
 * view) with its inflated layout. unbind clears the three fields and all eleven listeners, and a
 * second call throws IllegalStateException.
 */
package com.example.guominyizhuapp.fragment.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.zhouwei.mzbanner.MZBannerView;

public class ShouYeFragment_ViewBinding implements Unbinder {
  private ShouYeFragment target;

  /**
   * Each of these keeps its clickable view so that unbind can detach the listener. The constructor
   * sets all eleven and unbind nulls them.
   */
  private View r1View;
  private View r2View;
  private View r3View;
  private View r4View;
  private View r5View;
  private View r6View;
  private View r7View;
  private View r8View;
  private View r9View;
  private View r10View;
  private View r11View;

  /**
   * source must be the fragment's inflated root. If any of the fourteen ids is missing, the
   * matching findRequired call fails with an exception that names the field or method.
   */
  public ShouYeFragment_ViewBinding(final ShouYeFragment target, View source) {
    this.target = target;

    View view;
    // The found view is checked against MZBannerView, so replacing the banner widget in the layout
    // with another class fails here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_Huiyuan, "field 'tvHuiyuan'", TextView.class);
    // All eleven click bindings follow the same pattern: find the view, keep it in its field, and
    // attach a debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.r1, "method 'onViewClicked'");
    r1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r2, "method 'onViewClicked'");
    r2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r3, "method 'onViewClicked'");
    r3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r4, "method 'onViewClicked'");
    r4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r5, "method 'onViewClicked'");
    r5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r6, "method 'onViewClicked'");
    r6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r7, "method 'onViewClicked'");
    r7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r8, "method 'onViewClicked'");
    r8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r9, "method 'onViewClicked'");
    r9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r10, "method 'onViewClicked'");
    r10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last clickable view. A new one needs a field, a block like this one, and a
    // matching pair of lines in unbind, or its listener will outlive the binding.
    view = Utils.findRequiredView(source, R.id.r11, "method 'onViewClicked'");
    r11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * BaseFragment calls this from onDestroyView, so the fragment can outlive its views and is bound
   * again on the next onCreateView.
   */
  @Override
  public void unbind() {
    ShouYeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the destroyed views while it stays alive.
    target.banner = null;
    target.tvTittle = null;
    target.tvHuiyuan = null;

    // Each kept view is non-null here because the constructor set all eleven before the first
    // unbind.
    r1View.setOnClickListener(null);
    r1View = null;
    r2View.setOnClickListener(null);
    r2View = null;
    r3View.setOnClickListener(null);
    r3View = null;
    r4View.setOnClickListener(null);
    r4View = null;
    r5View.setOnClickListener(null);
    r5View = null;
    r6View.setOnClickListener(null);
    r6View = null;
    r7View.setOnClickListener(null);
    r7View = null;
    r8View.setOnClickListener(null);
    r8View = null;
    r9View.setOnClickListener(null);
    r9View = null;
    r10View.setOnClickListener(null);
    r10View = null;
    // After the last pair of lines the binding holds no views and no fragment, and it cannot be
    // used again.
    r11View.setOnClickListener(null);
    r11View = null;
  }
}
