/*
 * Butter Knife binding for CooperativeRequestActivity. The constructor looks up each required view
 * by id under source, casts it and writes it into the activity's fields; for eight views it also
 * installs a DebouncingOnClickListener that forwards to target.onViewClicked, so one handler
 * serves every clickable view and must tell them apart by the View it receives. Those eight views
 * are also kept in this object's own fields, because unbind needs them to detach the listeners.
 * unbind works once: it clears the target reference, nulls the activity's view fields, then
 * removes and drops each listener.
 */
package com.example.guominyizhuapp.fragment.mine.cooperative;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class CooperativeRequestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private CooperativeRequestActivity target;

  /**
   * Clickable views are kept here so unbind can reach them; ll_back has no activity field, so
   * llBackClickView is the only reference to it.
   */
  private View zhiyezhengClickView;
  private View yingyezhengClickView;
  private View shetuanzhengClickView;
  private View renlianClickView;
  private View imgClickView;
  private View btnClickView;
  private View rlAddressClickView;
  private View llBackClickView;

  public CooperativeRequestActivity_ViewBinding(CooperativeRequestActivity target) {
    // Searches under the window's decor view, so it must run after the layout is set; otherwise
    // the ids are absent and the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public CooperativeRequestActivity_ViewBinding(final CooperativeRequestActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name goes into that error message.
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.edCompanyContent = Utils.findRequiredViewAsType(source, R.id.ed_company_content, "field 'edCompanyContent'", EditText.class);
    target.texEditStatus = Utils.findRequiredViewAsType(source, R.id.tex_editStatus, "field 'texEditStatus'", TextView.class);
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    target.edDaibiao = Utils.findRequiredViewAsType(source, R.id.ed_daibiao, "field 'edDaibiao'", EditText.class);
    target.edDaibiaoPhone = Utils.findRequiredViewAsType(source, R.id.ed_daibiao_phone, "field 'edDaibiaoPhone'", EditText.class);
    target.edChengban = Utils.findRequiredViewAsType(source, R.id.ed_chengban, "field 'edChengban'", EditText.class);
    target.edChengbanPhone = Utils.findRequiredViewAsType(source, R.id.ed_chengban_phone, "field 'edChengbanPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edDetailAddress = Utils.findRequiredViewAsType(source, R.id.ed_detail_address, "field 'edDetailAddress'", EditText.class);
    target.edBankCode = Utils.findRequiredViewAsType(source, R.id.ed_bank_code, "field 'edBankCode'", EditText.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", LinearLayout.class);
    target.edBusiness = Utils.findRequiredViewAsType(source, R.id.ed_business, "field 'edBusiness'", EditText.class);
    // One local is reused for every clickable view: it is found first, then cast, stored and given
    // a listener.
    View view;
    // Lookup and cast are split so that the same uncast View can be kept for unbinding and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.img_zhiyezheng, "field 'imgZhiyezheng' and method 'onViewClicked'");
    target.imgZhiyezheng = Utils.castView(view, R.id.img_zhiyezheng, "field 'imgZhiyezheng'", ImageView.class);
    zhiyezhengClickView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous click's
    // re-enable post has run, and that gate is shared by all such listeners, so quick taps on two
    // different views yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, which is the
        // handler's only way to know which view was tapped.
        target.onViewClicked(p0);
      }
    });
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_yingyezheng, "field 'imgYingyezheng' and method 'onViewClicked'");
    target.imgYingyezheng = Utils.castView(view, R.id.img_yingyezheng, "field 'imgYingyezheng'", ImageView.class);
    yingyezhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_shetuanzheng, "field 'imgShetuanzheng' and method 'onViewClicked'");
    target.imgShetuanzheng = Utils.castView(view, R.id.img_shetuanzheng, "field 'imgShetuanzheng'", ImageView.class);
    shetuanzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_renlian, "field 'imgRenlian' and method 'onViewClicked'");
    target.imgRenlian = Utils.castView(view, R.id.img_renlian, "field 'imgRenlian'", ImageView.class);
    renlianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'imgFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    // The field name keeps its underscores exactly as the activity declares it, since the binding
    // assigns that field by name.
    target.tv_business_status = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tv_business_status'", TextView.class);
    // btn and rlAddress are found and wired the same way as the image views above, each with its
    // own listener instance.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    // Bound only for its click: no activity field is set, which is why the message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copy to a local and clear this.target first, so a second unbind finds null and throws.
    CooperativeRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, and any later use
    // of them in the activity will hit null.
    target.ReTittle = null;
    target.edCompanyContent = null;
    target.texEditStatus = null;
    target.imgNo = null;
    target.tvTittle = null;
    target.imgXia = null;
    target.imgSet = null;
    target.edName = null;
    target.edCode = null;
    target.edDaibiao = null;
    target.edDaibiaoPhone = null;
    target.edChengban = null;
    target.edChengbanPhone = null;
    target.tvAddress = null;
    target.edDetailAddress = null;
    target.edBankCode = null;
    target.r1 = null;
    target.edBusiness = null;
    target.imgZhiyezheng = null;
    target.imgOne = null;
    target.imgYingyezheng = null;
    target.imgTwo = null;
    target.imgShetuanzheng = null;
    target.imgThree = null;
    target.imgRenlian = null;
    target.imgFour = null;
    target.img = null;
    target.tvXieyi = null;
    target.tv_business_status = null;
    target.btn = null;
    target.rlAddress = null;
    target.llXieyi = null;

    // Each listener is detached, so the view no longer holds the captured target, and then the
    // held view is dropped.
    zhiyezhengClickView.setOnClickListener(null);
    zhiyezhengClickView = null;
    yingyezhengClickView.setOnClickListener(null);
    yingyezhengClickView = null;
    shetuanzhengClickView.setOnClickListener(null);
    shetuanzhengClickView = null;
    renlianClickView.setOnClickListener(null);
    renlianClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    rlAddressClickView.setOnClickListener(null);
    rlAddressClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
