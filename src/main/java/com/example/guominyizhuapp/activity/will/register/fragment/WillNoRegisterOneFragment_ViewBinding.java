/*
 * Connects WillNoRegisterOneFragment to its inflated layout and detaches it again. The constructor
 * looks up every annotated view by id and stores it in the fragment's fields. It routes clicks on
 * the selector, next and save views to onViewClicked. unbind reverses this and can run only once
 * per binding.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class WillNoRegisterOneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WillNoRegisterOneFragment target;

  /**
   * Click targets are held here so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View linSelectView;

  private View btnNextView;

  private View btnSaveView;

  public WillNoRegisterOneFragment_ViewBinding(WillNoRegisterOneFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has the wrong type,
    // naming the field in the message.
    target.rvPhone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rvPhone'", RecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.imgZheng = Utils.findRequiredViewAsType(source, R.id.img_zheng, "field 'imgZheng'", ImageView.class);
    target.imgFan = Utils.findRequiredViewAsType(source, R.id.img_fan, "field 'imgFan'", ImageView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lin_select, "field 'linSelect' and method 'onViewClicked'");
    target.linSelect = Utils.castView(view, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    linSelectView = view;
    // All three click targets share one handler, which tells them apart by view id. The debouncing
    // listener drops repeated clicks that come in quick succession.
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
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTureName = Utils.findRequiredViewAsType(source, R.id.tv_ture_name, "field 'tvTureName'", TextView.class);
    target.tvHuCard = Utils.findRequiredViewAsType(source, R.id.tv_hu_card, "field 'tvHuCard'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvCountury = Utils.findRequiredViewAsType(source, R.id.tv_countury, "field 'tvCountury'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCards = Utils.findRequiredViewAsType(source, R.id.tv_cards, "field 'tvCards'", TextView.class);
  }

  @Override
  public void unbind() {
    WillNoRegisterOneFragment target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhone = null;
    target.tv = null;
    target.tvName = null;
    target.tvCard = null;
    target.imgZheng = null;
    target.imgFan = null;
    target.tvSelect = null;
    target.linSelect = null;
    target.btnNext = null;
    target.btnSave = null;
    target.tvTureName = null;
    target.tvHuCard = null;
    target.tvSex = null;
    target.tvCountury = null;
    target.tvAddress = null;
    target.tvCards = null;

    // Removing the listeners drops their references to the fragment, which they captured through
    // target.
    linSelectView.setOnClickListener(null);
    linSelectView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
