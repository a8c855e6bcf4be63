/*
 * Binds WillNoRegisterSixFragment to its layout. The constructor fills six view fields and sends
 * clicks on img_picture, btn_save and btn_next to the fragment's onViewClicked through debouncing
 * listeners. It keeps those three views so that unbind can remove their listeners. unbind clears
 * the fields and listeners, and it throws on a second call.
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

public class WillNoRegisterSixFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a repeated unbind throw.
   */
  private WillNoRegisterSixFragment target;

  private View view7f09018e;

  private View view7f0900ac;

  private View view7f0900a1;

  /**
   * Any of the six ids missing from source, or bound to a view of the wrong type, makes binding
   * throw here.
   */
  public WillNoRegisterSixFragment_ViewBinding(WillNoRegisterSixFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvSmallTittle = Utils.findRequiredViewAsType(source, R.id.tv_small_tittle, "field 'tvSmallTittle'", TextView.class);
    target.tvSmallTittle2 = Utils.findRequiredViewAsType(source, R.id.tv_small_tittle2, "field 'tvSmallTittle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_picture, "field 'imgPicture' and method 'onViewClicked'");
    target.imgPicture = Utils.castView(view, R.id.img_picture, "field 'imgPicture'", ImageView.class);
    view7f09018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WillNoRegisterSixFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvSmallTittle = null;
    target.tvSmallTittle2 = null;
    target.imgPicture = null;
    target.btnSave = null;
    target.btnNext = null;

    // The listeners captured the fragment, so clearing them drops these views' references to it.
    view7f09018e.setOnClickListener(null);
    view7f09018e = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
  }
}
