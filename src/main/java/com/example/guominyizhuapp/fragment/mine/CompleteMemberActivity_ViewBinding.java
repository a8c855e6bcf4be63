/*
 * Binds CompleteMemberActivity's layout to the activity. The constructor looks up each view by id
 * under a root view and casts it into the activity's matching field. For twelve clickable views it
 * also attaches a debounced listener that forwards to the single target.onViewClicked(View), and
 * keeps the view in a private field so it can be detached later. unbind reverses both steps: it
 * nulls every injected field and removes every listener. It may run only once per binding, because
 * a second call throws.
 */
package com.example.guominyizhuapp.fragment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class CompleteMemberActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which is how a repeated unbind is
   * detected and rejected.
   */
  private CompleteMemberActivity target;

  /**
   * These View fields exist only so unbind can remove the listeners. Each holds the same instance
   * as the matching activity field, except llBackView, which has no activity field.
   */
  private View imgZhengView;
  private View imgFanView;
  private View imgRenlianView;
  private View imgErcunView;
  private View btnView;
  private View rlBornTimeView;
  private View rlEducationView;
  private View rlNationView;
  private View rlCountryView;
  private View rlAddressView;
  private View imgView;
  private View llBackView;

  /**
   * Searches the window's decor view, so this constructor must run after the activity's content
   * view is set. Otherwise the required lookups find nothing and throw IllegalStateException.
   */
  public CompleteMemberActivity_ViewBinding(CompleteMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the search root, and any view containing every listed id will do. findRequiredView
   * and findRequiredViewAsType throw IllegalStateException, quoting the description string, when
   * an id is missing. castView throws when the view is not of the requested class. So a layout
   * edit that drops or retypes one of these views fails here at bind time, not later at first use.
   */
  public CompleteMemberActivity_ViewBinding(final CompleteMemberActivity target, View source) {
    this.target = target;

    View view;
    // Pattern for clickable views: find the view once, cast it into the field, remember it, then
    // attach the listener. One View instance serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.img_zheng, "field 'imgZheng' and method 'onViewClicked'");
    target.imgZheng = Utils.castView(view, R.id.img_zheng, "field 'imgZheng'", ImageView.class);
    imgZhengView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // been re-enabled on the next main-thread pass. That gate is shared by every such listener, so
    // two of these views tapped in quick succession fire onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. All twelve sources share this one handler, so the activity tells
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fan, "field 'imgFan' and method 'onViewClicked'");
    target.imgFan = Utils.castView(view, R.id.img_fan, "field 'imgFan'", ImageView.class);
    imgFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_renlian, "field 'imgRenlian' and method 'onViewClicked'");
    target.imgRenlian = Utils.castView(view, R.id.img_renlian, "field 'imgRenlian'", ImageView.class);
    imgRenlianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ercun, "field 'imgErcun' and method 'onViewClicked'");
    target.imgErcun = Utils.castView(view, R.id.img_ercun, "field 'imgErcun'", ImageView.class);
    imgErcunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and cast in a single call, and no reference to
    // them is kept here.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edCengName = Utils.findRequiredViewAsType(source, R.id.ed_ceng_name, "field 'edCengName'", EditText.class);
    target.edCard = Utils.findRequiredViewAsType(source, R.id.ed_card, "field 'edCard'", EditText.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.edOccupation = Utils.findRequiredViewAsType(source, R.id.ed_occupation, "field 'edOccupation'", EditText.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edDetailAddress = Utils.findRequiredViewAsType(source, R.id.ed_detail_address, "field 'edDetailAddress'", EditText.class);
    target.edPhoneOne = Utils.findRequiredViewAsType(source, R.id.ed_phone_one, "field 'edPhoneOne'", EditText.class);
    target.edPhoneTwo = Utils.findRequiredViewAsType(source, R.id.ed_phone_two, "field 'edPhoneTwo'", EditText.class);
    target.edPhoneThree = Utils.findRequiredViewAsType(source, R.id.ed_phone_three, "field 'edPhoneThree'", EditText.class);
    // The button is bound the same way as the images above. Its clicks reach the same
    // onViewClicked, so the handler must branch on R.id.btn as well.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_born_time, "field 'rlBornTime' and method 'onViewClicked'");
    target.rlBornTime = Utils.castView(view, R.id.rl_born_time, "field 'rlBornTime'", RelativeLayout.class);
    rlBornTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rlEducation' and method 'onViewClicked'");
    target.rlEducation = Utils.castView(view, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    rlEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nation, "field 'rlNation' and method 'onViewClicked'");
    target.rlNation = Utils.castView(view, R.id.rl_nation, "field 'rlNation'", RelativeLayout.class);
    rlNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_country, "field 'rlCountry' and method 'onViewClicked'");
    target.rlCountry = Utils.castView(view, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    rlCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, only fields are injected; none of these views gets a listener from this
    // binding.
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    target.edHuzhao = Utils.findRequiredViewAsType(source, R.id.ed_huzhao, "field 'edHuzhao'", EditText.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.imgIcon1 = Utils.findRequiredViewAsType(source, R.id.img_icon1, "field 'imgIcon1'", ImageView.class);
    target.imgIcon2 = Utils.findRequiredViewAsType(source, R.id.img_icon2, "field 'imgIcon2'", ImageView.class);
    target.imgIcon3 = Utils.findRequiredViewAsType(source, R.id.img_icon3, "field 'imgIcon3'", ImageView.class);
    target.imgIcon4 = Utils.findRequiredViewAsType(source, R.id.img_icon4, "field 'imgIcon4'", ImageView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    // ll_back has no activity field and is looked up only for its click. llBackView is the sole
    // reference to it, used to detach the listener in unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing anything. A repeated unbind
    // therefore sees null and throws, instead of running the clean-up twice.
    CompleteMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the injected references means the activity object no longer holds these views after
    // unbind.
    target.imgZheng = null;
    target.imgFan = null;
    target.imgRenlian = null;
    target.imgErcun = null;
    target.edName = null;
    target.edCengName = null;
    target.edCard = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.tvTime = null;
    target.tvEducation = null;
    target.edOccupation = null;
    target.tvNation = null;
    target.tvCountry = null;
    target.tvAddress = null;
    target.edDetailAddress = null;
    target.edPhoneOne = null;
    target.edPhoneTwo = null;
    target.edPhoneThree = null;
    target.btn = null;
    target.rlBornTime = null;
    target.rlEducation = null;
    target.rlNation = null;
    target.rlCountry = null;
    target.rlAddress = null;
    target.img = null;
    target.tvXieyi = null;
    target.imgSet = null;
    target.edHuzhao = null;
    target.tvDetailAddress = null;
    target.imgIcon1 = null;
    target.imgIcon2 = null;
    target.imgIcon3 = null;
    target.imgIcon4 = null;
    target.imgXia = null;
    target.imgNo = null;
    target.ReTittle = null;
    target.tvTittle = null;

    // Listeners must be removed as well, because each anonymous listener captures target. Any view
    // still holding one would keep the activity reachable. These lines also rely on the
    // constructor having completed, since each stored view is dereferenced without a null check.
    imgZhengView.setOnClickListener(null);
    imgZhengView = null;
    imgFanView.setOnClickListener(null);
    imgFanView = null;
    imgRenlianView.setOnClickListener(null);
    imgRenlianView = null;
    imgErcunView.setOnClickListener(null);
    imgErcunView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    rlBornTimeView.setOnClickListener(null);
    rlBornTimeView = null;
    rlEducationView.setOnClickListener(null);
    rlEducationView = null;
    rlNationView.setOnClickListener(null);
    rlNationView = null;
    rlCountryView.setOnClickListener(null);
    rlCountryView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
