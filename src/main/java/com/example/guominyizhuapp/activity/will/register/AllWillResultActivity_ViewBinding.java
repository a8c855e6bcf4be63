/*
 * Connects AllWillResultActivity's preview layout to the activity. The constructor looks up every
 * required view by id, casts it to the field's type and stores it on the activity. It also wires
 * five tappable views to the single onViewClicked handler: the submit button, one voice image, two
 * video images and the back row. unbind later nulls each field and detaches those five listeners,
 * so the two calls work on the same activity state. An id missing from the layout, or a view of
 * another type, stops binding with an exception that names the field.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class AllWillResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared first in unbind, where a null
   * value also marks the binding as already released.
   */
  private AllWillResultActivity target;

  /**
   * Click targets are held here as well, because unbind clears the activity's fields before it
   * detaches listeners, and the back row has no activity field at all.
   */
  private View btnSubmitView;
  private View imgVoiceSevenView;
  private View imgVideoEightView;
  private View imgVideoSevenView;
  private View llBackView;

  /**
   * Convenience form for an activity: it searches the whole window, so it must run after the
   * content view is set.
   */
  public AllWillResultActivity_ViewBinding(AllWillResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can call back into it.
   */
  public AllWillResultActivity_ViewBinding(final AllWillResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException quoting the field text when the id is absent or the
    // view is not of the given class. A layout change that drops or retypes a view therefore fails
    // at bind time instead of later.
    target.tv_item_one_guanxi = Utils.findRequiredViewAsType(source, R.id.tv_item_one_guanxi, "field 'tv_item_one_guanxi'", TextView.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", RelativeLayout.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.tvWillText = Utils.findRequiredViewAsType(source, R.id.tv_will_text, "field 'tvWillText'", TextView.class);
    target.linBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
    // Views that are both a field and a click target are found once as a plain View and then cast,
    // so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops further taps until its queued re-enable runs on the main
    // thread, so a fast double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no listener use the one-step findRequiredViewAsType.
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    // The step lists are only located here; this class sets no adapter or layout manager on any
    // RecyclerView.
    target.rvThree = Utils.findRequiredViewAsType(source, R.id.rv_three, "field 'rvThree'", RecyclerView.class);
    target.rvFour = Utils.findRequiredViewAsType(source, R.id.rv_four, "field 'rvFour'", RecyclerView.class);
    target.rvFive = Utils.findRequiredViewAsType(source, R.id.rv_five, "field 'rvFive'", RecyclerView.class);
    target.rvSix = Utils.findRequiredViewAsType(source, R.id.rv_six, "field 'rvSix'", RecyclerView.class);
    // The voice and video thumbnails are RoundedImageView, so the layout must declare that class
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.img_voice_seven, "field 'imgVoiceSeven' and method 'onViewClicked'");
    target.imgVoiceSeven = Utils.castView(view, R.id.img_voice_seven, "field 'imgVoiceSeven'", RoundedImageView.class);
    imgVoiceSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every listener passes the tapped view p0 to the same method, so onViewClicked receives which
    // of the five views was pressed.
    view = Utils.findRequiredView(source, R.id.img_video_eight, "field 'imgVideoEight' and method 'onViewClicked'");
    target.imgVideoEight = Utils.castView(view, R.id.img_video_eight, "field 'imgVideoEight'", RoundedImageView.class);
    imgVideoEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_item_six_title = Utils.findRequiredViewAsType(source, R.id.tv_item_six_title, "field 'tv_item_six_title'", TextView.class);
    target.tv_item_seven_title = Utils.findRequiredViewAsType(source, R.id.tv_item_seven_title, "field 'tv_item_seven_title'", TextView.class);
    target.tv_item_eight_title = Utils.findRequiredViewAsType(source, R.id.tv_item_eight_title, "field 'tv_item_eight_title'", TextView.class);
    // Lookup order matters only for which missing view is reported first, since the first failure
    // aborts binding.
    view = Utils.findRequiredView(source, R.id.img_video_seven, "field 'imgVideoSeven' and method 'onViewClicked'");
    target.imgVideoSeven = Utils.castView(view, R.id.img_video_seven, "field 'imgVideoSeven'", RoundedImageView.class);
    imgVideoSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the lists above, these two RecyclerViews are only found and stored.
    target.rvNine = Utils.findRequiredViewAsType(source, R.id.rv_nine, "field 'rvNine'", RecyclerView.class);
    target.rvTen = Utils.findRequiredViewAsType(source, R.id.rv_ten, "field 'rvTen'", RecyclerView.class);
    target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvNameOne'", TextView.class);
    target.tvCengNameOne = Utils.findRequiredViewAsType(source, R.id.tv_ceng_name_one, "field 'tvCengNameOne'", TextView.class);
    target.tvCardOne = Utils.findRequiredViewAsType(source, R.id.tv_card_one, "field 'tvCardOne'", TextView.class);
    target.tvSexOne = Utils.findRequiredViewAsType(source, R.id.tv_sex_one, "field 'tvSexOne'", TextView.class);
    target.tvHuzhaoOne = Utils.findRequiredViewAsType(source, R.id.tv_huzhao_one, "field 'tvHuzhaoOne'", TextView.class);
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
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The back row is click-only: it has no activity field, so llBackView is the only reference
    // unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases in a fixed order: target reference, then activity fields, then listeners.
   */
  @Override
  public void unbind() {
    AllWillResultActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's own reference first marks the binding as released before any field is
    // touched.
    this.target = null;

    // After these lines, any activity code that reads these fields gets null.
    target.tv_item_one_guanxi = null;
    target.r1 = null;
    target.imgNo = null;
    target.imgXia = null;
    target.tvWillText = null;
    target.linBtn = null;
    target.btnSubmit = null;
    target.ReTittle = null;
    target.tvTittle = null;
    target.imgSet = null;
    target.rvThree = null;
    target.rvFour = null;
    target.rvFive = null;
    target.rvSix = null;
    target.imgVoiceSeven = null;
    target.imgVideoEight = null;
    target.tv_item_six_title = null;
    target.tv_item_seven_title = null;
    target.tv_item_eight_title = null;
    target.imgVideoSeven = null;
    target.rvNine = null;
    target.rvTen = null;
    target.tvNameOne = null;
    target.tvCengNameOne = null;
    target.tvCardOne = null;
    target.tvSexOne = null;
    target.tvHuzhaoOne = null;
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
    target.tv = null;

    // The anonymous listeners capture the final target, so removing them cuts each view's path
    // back to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    imgVoiceSevenView.setOnClickListener(null);
    imgVoiceSevenView = null;
    imgVideoEightView.setOnClickListener(null);
    imgVideoEightView = null;
    imgVideoSevenView.setOnClickListener(null);
    imgVideoSevenView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
