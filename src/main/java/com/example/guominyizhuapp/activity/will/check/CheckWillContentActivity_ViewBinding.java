/*
 * Wires the will-check screen's layout into its activity: one constructor looks up every required
 * view in a root view, stores 47 of them in the activity's fields, and attaches debounced click
 * listeners to eight views that all forward to the activity's single onViewClicked(View) handler.
 * The binding keeps the activity and the eight clickable views until unbind() runs. unbind()
 * clears the activity's fields and detaches the listeners, and it can succeed only once per
 * binding.
 */
package com.example.guominyizhuapp.activity.will.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class CheckWillContentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays non-null from construction until unbind() clears it, and a
   * null value is how unbind() detects that the binding was already cleared.
   */
  private CheckWillContentActivity target;

  /**
   * Each of the eight click views is held here only so that unbind() can later remove its
   * listener; the activity's own field, when it has one, is nulled separately.
   */
  private View imgVideoSevenClickView;

  private View imgVoiceSevenClickView;

  private View imgVideoEightClickView;

  private View rlCardClickView;

  /**
   * The back, two pay and load views have no field on the activity, so these references are the
   * only handle unbind() has on them.
   */
  private View llBackClickView;

  private View btnPayPopClickView;

  private View btnPaySanjiClickView;

  private View btnLoadClickView;

  /**
   * Uses the window's decor view as the search root, so it only finds the views once the
   * activity's content view has been set; before that, the first required lookup throws.
   */
  public CheckWillContentActivity_ViewBinding(CheckWillContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains these ids. The target is final because every
   * anonymous listener below captures it and calls it directly.
   */
  public CheckWillContentActivity_ViewBinding(final CheckWillContentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", TextView.class);
    target.rlNoFufeiErji = Utils.findRequiredViewAsType(source, R.id.rl_no_fufei_erji, "field 'rlNoFufeiErji'", RelativeLayout.class);
    target.rlNoFufeiSanji = Utils.findRequiredViewAsType(source, R.id.rl_no_fufei_sanji, "field 'rlNoFufeiSanji'", RelativeLayout.class);
    target.llFufeiErji = Utils.findRequiredViewAsType(source, R.id.ll_fufei_erji, "field 'llFufeiErji'", LinearLayout.class);
    target.llFufeiSanji = Utils.findRequiredViewAsType(source, R.id.ll_fufei_sanji, "field 'llFufeiSanji'", LinearLayout.class);
    target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvNameOne'", TextView.class);
    target.tvCengNameOne = Utils.findRequiredViewAsType(source, R.id.tv_ceng_name_one, "field 'tvCengNameOne'", TextView.class);
    target.tvCardOne = Utils.findRequiredViewAsType(source, R.id.tv_card_one, "field 'tvCardOne'", TextView.class);
    target.tvHuzhaoOne = Utils.findRequiredViewAsType(source, R.id.tv_huzhao_one, "field 'tvHuzhaoOne'", TextView.class);
    target.tvSexOne = Utils.findRequiredViewAsType(source, R.id.tv_sex_one, "field 'tvSexOne'", TextView.class);
    target.tvCountryOne = Utils.findRequiredViewAsType(source, R.id.tv_country_one, "field 'tvCountryOne'", TextView.class);
    target.tvDetailAddressOne = Utils.findRequiredViewAsType(source, R.id.tv_detail_address_one, "field 'tvDetailAddressOne'", TextView.class);
    target.imgZhengOne = Utils.findRequiredViewAsType(source, R.id.img_zheng_one, "field 'imgZhengOne'", ImageView.class);
    target.imgFanOne = Utils.findRequiredViewAsType(source, R.id.img_fan_one, "field 'imgFanOne'", ImageView.class);
    target.tvPhoneOne1 = Utils.findRequiredViewAsType(source, R.id.tv_phone_one_1, "field 'tvPhoneOne1'", TextView.class);
    target.tvPhoneOne2 = Utils.findRequiredViewAsType(source, R.id.tv_phone_one_2, "field 'tvPhoneOne2'", TextView.class);
    target.tvPhoneOne3 = Utils.findRequiredViewAsType(source, R.id.tv_phone_one_3, "field 'tvPhoneOne3'", TextView.class);
    target.tvGuanxiOne = Utils.findRequiredViewAsType(source, R.id.tv_guanxi_one, "field 'tvGuanxiOne'", TextView.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.tvSexTwo = Utils.findRequiredViewAsType(source, R.id.tv_sex_two, "field 'tvSexTwo'", TextView.class);
    target.tvBornTwo = Utils.findRequiredViewAsType(source, R.id.tv_born_two, "field 'tvBornTwo'", TextView.class);
    target.tvMinzuTwo = Utils.findRequiredViewAsType(source, R.id.tv_minzu_two, "field 'tvMinzuTwo'", TextView.class);
    target.tvJiguanTwo = Utils.findRequiredViewAsType(source, R.id.tv_jiguan_two, "field 'tvJiguanTwo'", TextView.class);
    target.tvWenhuaTwo = Utils.findRequiredViewAsType(source, R.id.tv_wenhua_two, "field 'tvWenhuaTwo'", TextView.class);
    target.tvZhiyeTwo = Utils.findRequiredViewAsType(source, R.id.tv_zhiye_two, "field 'tvZhiyeTwo'", TextView.class);
    target.tvGuojiTwo = Utils.findRequiredViewAsType(source, R.id.tv_guoji_two, "field 'tvGuojiTwo'", TextView.class);
    target.tvAddressTwo = Utils.findRequiredViewAsType(source, R.id.tv_address_two, "field 'tvAddressTwo'", TextView.class);
    target.tvDetailAddressTwo = Utils.findRequiredViewAsType(source, R.id.tv_detail_address_two, "field 'tvDetailAddressTwo'", TextView.class);
    target.tvCardTwo = Utils.findRequiredViewAsType(source, R.id.tv_card_two, "field 'tvCardTwo'", TextView.class);
    target.tvPhoneTwo = Utils.findRequiredViewAsType(source, R.id.tv_phone_two, "field 'tvPhoneTwo'", TextView.class);
    target.tvGuanxiTwo = Utils.findRequiredViewAsType(source, R.id.tv_guanxi_two, "field 'tvGuanxiTwo'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field,
    // remembered for unbind(), and then given its listener, so the field and the listener share
    // one instance.
    view = Utils.findRequiredView(source, R.id.img_video_seven, "field 'imgVideoSeven' and method 'onViewClicked'");
    target.imgVideoSeven = Utils.castView(view, R.id.img_video_seven, "field 'imgVideoSeven'", ImageView.class);
    imgVideoSevenClickView = view;
    // The debouncing listener drops a click that arrives too soon after a previous one, so a quick
    // double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same handler with the clicked view as p0, so onViewClicked
        // must tell the sources apart from that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_voice_seven, "field 'imgVoiceSeven' and method 'onViewClicked'");
    target.imgVoiceSeven = Utils.castView(view, R.id.img_voice_seven, "field 'imgVoiceSeven'", ImageView.class);
    imgVoiceSevenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_video_eight, "field 'imgVideoEight' and method 'onViewClicked'");
    target.imgVideoEight = Utils.castView(view, R.id.img_video_eight, "field 'imgVideoEight'", ImageView.class);
    imgVideoEightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five lists, the scroll view and the load layout are only bound here; nothing in this
    // class attaches listeners to them.
    target.rvThree = Utils.findRequiredViewAsType(source, R.id.rv_three, "field 'rvThree'", RecyclerView.class);
    target.rvFour = Utils.findRequiredViewAsType(source, R.id.rv_four, "field 'rvFour'", RecyclerView.class);
    target.rvFive = Utils.findRequiredViewAsType(source, R.id.rv_five, "field 'rvFive'", RecyclerView.class);
    target.rvSix = Utils.findRequiredViewAsType(source, R.id.rv_six, "field 'rvSix'", RecyclerView.class);
    target.rvNine = Utils.findRequiredViewAsType(source, R.id.rv_nine, "field 'rvNine'", RecyclerView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", NestedScrollView.class);
    target.ll_load = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'll_load'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_card, "field 'rlCard' and method 'onViewClicked'");
    target.rlCard = Utils.castView(view, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    rlCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the description names only the method, because ll_back is needed just as a click source
    // and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_pop, "method 'onViewClicked'");
    btnPayPopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_sanji, "method 'onViewClicked'");
    btnPaySanjiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_load, "method 'onViewClicked'");
    btnLoadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any cleanup, so a second
    // call finds null and throws instead of clearing twice.
    CheckWillContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 47 fields set in the constructor are nulled here, one for one, so the activity no longer
    // holds these views after unbinding.
    target.imgNo = null;
    target.tvTittle = null;
    target.ReTittle = null;
    target.tvPhone = null;
    target.tv = null;
    target.edName = null;
    target.rlNoFufeiErji = null;
    target.rlNoFufeiSanji = null;
    target.llFufeiErji = null;
    target.llFufeiSanji = null;
    target.tvNameOne = null;
    target.tvCengNameOne = null;
    target.tvCardOne = null;
    target.tvHuzhaoOne = null;
    target.tvSexOne = null;
    target.tvCountryOne = null;
    target.tvDetailAddressOne = null;
    target.imgZhengOne = null;
    target.imgFanOne = null;
    target.tvPhoneOne1 = null;
    target.tvPhoneOne2 = null;
    target.tvPhoneOne3 = null;
    target.tvGuanxiOne = null;
    target.tvNameTwo = null;
    target.tvSexTwo = null;
    target.tvBornTwo = null;
    target.tvMinzuTwo = null;
    target.tvJiguanTwo = null;
    target.tvWenhuaTwo = null;
    target.tvZhiyeTwo = null;
    target.tvGuojiTwo = null;
    target.tvAddressTwo = null;
    target.tvDetailAddressTwo = null;
    target.tvCardTwo = null;
    target.tvPhoneTwo = null;
    target.tvGuanxiTwo = null;
    target.imgVideoSeven = null;
    target.imgVoiceSeven = null;
    target.imgVideoEight = null;
    target.rvThree = null;
    target.rvFour = null;
    target.rvFive = null;
    target.rvSix = null;
    target.rvNine = null;
    target.sc = null;
    target.ll_load = null;
    target.rlCard = null;

    // The listeners call the captured target, not this.target, so clearing this.target alone would
    // leave each view still pointing at the activity; removing every listener cuts that link and
    // stops late clicks from reaching an unbound activity.
    imgVideoSevenClickView.setOnClickListener(null);
    imgVideoSevenClickView = null;
    imgVoiceSevenClickView.setOnClickListener(null);
    imgVoiceSevenClickView = null;
    imgVideoEightClickView.setOnClickListener(null);
    imgVideoEightClickView = null;
    rlCardClickView.setOnClickListener(null);
    rlCardClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    btnPayPopClickView.setOnClickListener(null);
    btnPayPopClickView = null;
    btnPaySanjiClickView.setOnClickListener(null);
    btnPaySanjiClickView = null;
    btnLoadClickView.setOnClickListener(null);
    btnLoadClickView = null;
  }
}
