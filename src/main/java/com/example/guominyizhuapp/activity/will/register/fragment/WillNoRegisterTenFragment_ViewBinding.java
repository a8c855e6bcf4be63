/*
 * Connects WillNoRegisterTenFragment to its layout. The constructor looks up the row list and the
 * add, save and next buttons by id, stores them in the fragment's fields, and routes all three
 * clicks to onViewClicked through a debouncing listener. unbind works only once: it clears the
 * fields and removes the listeners, and a second call throws IllegalStateException.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class WillNoRegisterTenFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null to mark the binding as cleared.
   */
  private WillNoRegisterTenFragment target;

  /**
   * The clickable views are kept here so their listeners can be removed later.
   */
  private View btnAddView;
  private View btnSaveView;
  private View btnNextView;

  public WillNoRegisterTenFragment_ViewBinding(final WillNoRegisterTenFragment target, View source) {
    this.target = target;

    View view;
    target.rvHeir = Utils.findRequiredViewAsType(source, R.id.rv_heir, "field 'rvHeir'", RecyclerView.class);
    // The lookup fails with the given description if the view is missing; castView also checks
    // that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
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
    WillNoRegisterTenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHeir = null;
    target.btnAdd = null;
    target.btnSave = null;
    target.btnNext = null;

    // Listeners are removed so the buttons no longer call into the fragment after unbinding.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
