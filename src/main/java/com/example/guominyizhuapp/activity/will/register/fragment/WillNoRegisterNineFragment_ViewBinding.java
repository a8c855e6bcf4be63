/*
 * Connects WillNoRegisterNineFragment to its layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and wires the picture, save and next views to call
 * onViewClicked through a debouncing listener. unbind undoes this once by clearing the fragment's
 * fields and removing the listeners; a second call throws IllegalStateException.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class WillNoRegisterNineFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  private WillNoRegisterNineFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View imgPictureView;
  private View btnSaveView;
  private View btnNextView;

  public WillNoRegisterNineFragment_ViewBinding(final WillNoRegisterNineFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the given description if the view is missing or has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvSmallTittle = Utils.findRequiredViewAsType(source, R.id.tv_small_tittle, "field 'tvSmallTittle'", TextView.class);
    target.tvSmallTittle2 = Utils.findRequiredViewAsType(source, R.id.tv_small_tittle2, "field 'tvSmallTittle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_picture, "field 'imgPicture' and method 'onViewClicked'");
    target.imgPicture = Utils.castView(view, R.id.img_picture, "field 'imgPicture'", ImageView.class);
    imgPictureView = view;
    // The debouncing listener ignores a click that arrives right after one was handled, such as a
    // double tap on save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WillNoRegisterNineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvSmallTittle = null;
    target.tvSmallTittle2 = null;
    target.imgPicture = null;
    target.btnSave = null;
    target.btnNext = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    imgPictureView.setOnClickListener(null);
    imgPictureView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
