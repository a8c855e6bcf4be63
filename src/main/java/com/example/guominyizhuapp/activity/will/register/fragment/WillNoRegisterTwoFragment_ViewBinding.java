/*
 * Connects a WillNoRegisterTwoFragment to the views of its inflated layout and later releases
 * them. The constructor looks up each view by id under the given root, casts it to the field's
 * widget type and stores it on the fragment. Ten of those views also get a click listener, and
 * every listener forwards to the fragment's single onViewClicked, which must tell them apart by
 * view id. The clickable views are also kept in this object's own fields so unbind can detach
 * their listeners afterwards. unbind may run only once; a second call throws.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class WillNoRegisterTwoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in; set by the constructor and cleared by unbind, which treats null here
   * as a sign that it already ran.
   */
  private WillNoRegisterTwoFragment target;

  /**
   * Views that received click listeners, kept so unbind can remove them; each view holds its
   * listener, and each listener holds the fragment.
   */
  private View btnNextClick;
  private View rlBothTimeClick;
  private View rlMinzuClick;
  private View rlNationClick;
  private View rlEducationClick;
  private View rlZhiyeClick;
  private View rlCountryClick;
  private View rlAddressClick;
  private View btnSaveClick;
  private View reGuanxiClick;

  /**
   * source must be the root of the fragment's inflated layout, so this runs after inflation; an id
   * missing under it makes findRequiredView throw IllegalStateException, and a view of the wrong
   * class makes castView throw, with the quoted field name in the message.
   */
  @UiThread
  public WillNoRegisterTwoFragment_ViewBinding(final WillNoRegisterTwoFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_name, "field 'edName'");
    target.edName = Utils.castView(view, R.id.ed_name, "field 'edName'", EditText.class);
    // btn_next is both stored in a field and made clickable, so the description names both uses
    // for any lookup error.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    // Kept apart from target.btnNext because unbind nulls the fragment's field before it detaches
    // this listener.
    btnNextClick = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_both_time and the rl_ rows below follow the same pattern: stored in a field and forwarded
    // to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_both_time, "field 'rlBothTime' and method 'onViewClicked'");
    target.rlBothTime = Utils.castView(view, R.id.rl_both_time, "field 'rlBothTime'", RelativeLayout.class);
    rlBothTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two radio buttons are only stored; no listener is attached to them here.
    view = Utils.findRequiredView(source, R.id.rb_man, "field 'rbMan'");
    target.rbMan = Utils.castView(view, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_woman, "field 'rbWoman'");
    target.rbWoman = Utils.castView(view, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_born_time, "field 'tvBornTime'");
    target.tvBornTime = Utils.castView(view, R.id.tv_born_time, "field 'tvBornTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_minzu, "field 'tvMinzu'");
    target.tvMinzu = Utils.castView(view, R.id.tv_minzu, "field 'tvMinzu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_minzu, "field 'rlMinzu' and method 'onViewClicked'");
    target.rlMinzu = Utils.castView(view, R.id.rl_minzu, "field 'rlMinzu'", RelativeLayout.class);
    rlMinzuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'tvNation'");
    target.tvNation = Utils.castView(view, R.id.tv_nation, "field 'tvNation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nation, "field 'rlNation' and method 'onViewClicked'");
    target.rlNation = Utils.castView(view, R.id.rl_nation, "field 'rlNation'", RelativeLayout.class);
    rlNationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rlEducation' and method 'onViewClicked'");
    target.rlEducation = Utils.castView(view, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    rlEducationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each id is resolved on its own against source, so the order of lookups changes nothing
    // except which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.ed_zhiye, "field 'edZhiye'");
    target.edZhiye = Utils.castView(view, R.id.ed_zhiye, "field 'edZhiye'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhiye, "field 'rlZhiye' and method 'onViewClicked'");
    target.rlZhiye = Utils.castView(view, R.id.rl_zhiye, "field 'rlZhiye'", RelativeLayout.class);
    rlZhiyeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    // The relation text views are fields, while their row re_guanxi is wired below only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_guanxi, "field 'tvGuanxi'");
    target.tvGuanxi = Utils.castView(view, R.id.tv_guanxi, "field 'tvGuanxi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guanxi_title, "field 'tvGuanxiTitle'");
    target.tvGuanxiTitle = Utils.castView(view, R.id.tv_guanxi_title, "field 'tvGuanxiTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_country, "field 'rlCountry' and method 'onViewClicked'");
    target.rlCountry = Utils.castView(view, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    rlCountryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_detail_address, "field 'edDetailAddress'");
    target.edDetailAddress = Utils.castView(view, R.id.ed_detail_address, "field 'edDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_card, "field 'edCard'");
    target.edCard = Utils.castView(view, R.id.ed_card, "field 'edCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
    target.edPhone = Utils.castView(view, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // re_guanxi has no field on the fragment; it is looked up only to attach a listener, so unbind
    // clears its listener but has no fragment field to null for it.
    view = Utils.findRequiredView(source, R.id.re_guanxi, "method 'onViewClicked'");
    reGuanxiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads and clears target first, so a repeated call sees null and throws instead of touching
   * released views.
   */
  @Override
  @CallSuper
  public void unbind() {
    WillNoRegisterTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, so the fragment stops holding references to
    // its old layout.
    target.tv = null;
    target.edName = null;
    target.btnNext = null;
    target.rlBothTime = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.tvBornTime = null;
    target.tvMinzu = null;
    target.rlMinzu = null;
    target.tvNation = null;
    target.rlNation = null;
    target.tvEducation = null;
    target.rlEducation = null;
    target.edZhiye = null;
    target.tvAddress = null;
    target.rlZhiye = null;
    target.tvCountry = null;
    target.tvGuanxi = null;
    target.tvGuanxiTitle = null;
    target.rlCountry = null;
    target.rlAddress = null;
    target.edDetailAddress = null;
    target.edCard = null;
    target.edPhone = null;
    target.btnSave = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // anonymous listener; the stored view is then dropped too.
    btnNextClick.setOnClickListener(null);
    btnNextClick = null;
    rlBothTimeClick.setOnClickListener(null);
    rlBothTimeClick = null;
    rlMinzuClick.setOnClickListener(null);
    rlMinzuClick = null;
    rlNationClick.setOnClickListener(null);
    rlNationClick = null;
    rlEducationClick.setOnClickListener(null);
    rlEducationClick = null;
    rlZhiyeClick.setOnClickListener(null);
    rlZhiyeClick = null;
    rlCountryClick.setOnClickListener(null);
    rlCountryClick = null;
    rlAddressClick.setOnClickListener(null);
    rlAddressClick = null;
    btnSaveClick.setOnClickListener(null);
    btnSaveClick = null;
    reGuanxiClick.setOnClickListener(null);
    reGuanxiClick = null;
  }
}
