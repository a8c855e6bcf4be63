/*
 * Binds PartnersRequestActivity's layout. Most views are plain injected fields; seven are
 * clickable and forward every debounced click to the single target.onViewClicked(View). Each
 * clickable view is remembered in a private field so unbind can detach its listener. Lookups throw
 * IllegalStateException when an id is missing or a view has the wrong class. unbind nulls all
 * fields and listeners and may run only once.
 */
package com.example.guominyizhuapp.fragment.mine.partners;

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

public class PartnersRequestActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind nulls this, and a second unbind throws on seeing null.
   */
  private PartnersRequestActivity target;

  /**
   * References kept for unbind only. llBackView has no activity field; the others mirror activity
   * fields.
   */
  private View imgView;
  private View imgRenlianView;
  private View imgZhiyezhengView;
  private View imgDengjizhengView;
  private View rlZhiyeView;
  private View btnView;
  private View llBackView;

  /**
   * Searches the window's decor view, so it must be called after the content view is set.
   */
  public PartnersRequestActivity_ViewBinding(PartnersRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view containing every listed id. The first failing lookup aborts the bind,
   * leaving later fields null.
   */
  public PartnersRequestActivity_ViewBinding(final PartnersRequestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    // Debounced: a click that arrives before the shared gate is re-enabled on the next main-thread
    // pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call this same method with themselves, so the activity
        // branches on the view id.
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
    view = Utils.findRequiredView(source, R.id.img_zhiyezheng, "field 'imgZhiyezheng' and method 'onViewClicked'");
    target.imgZhiyezheng = Utils.castView(view, R.id.img_zhiyezheng, "field 'imgZhiyezheng'", ImageView.class);
    imgZhiyezhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dengjizheng, "field 'imgDengjizheng' and method 'onViewClicked'");
    target.imgDengjizheng = Utils.castView(view, R.id.img_dengjizheng, "field 'imgDengjizheng'", ImageView.class);
    imgDengjizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tvZhiye'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    // The lookup id is R.id.ll_zhiye, but the field is rlZhiye and the requested class is
    // RelativeLayout. castView throws unless the view with that id is a RelativeLayout or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.ll_zhiye, "field 'rlZhiye' and method 'onViewClicked'");
    target.rlZhiye = Utils.castView(view, R.id.ll_zhiye, "field 'rlZhiye'", RelativeLayout.class);
    rlZhiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.edUserContent = Utils.findRequiredViewAsType(source, R.id.ed_user_content, "field 'edUserContent'", EditText.class);
    target.edHobby = Utils.findRequiredViewAsType(source, R.id.ed_hobby, "field 'edHobby'", EditText.class);
    // The button follows the same find, cast, remember and listen pattern, and shares the handler
    // above.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are injected without listeners, including img_fan and img_zheng, which
    // receive no click handler in this binding.
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgFan = Utils.findRequiredViewAsType(source, R.id.img_fan, "field 'imgFan'", ImageView.class);
    target.imgZheng = Utils.findRequiredViewAsType(source, R.id.img_zheng, "field 'imgZheng'", ImageView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", LinearLayout.class);
    target.tvShenfenCard = Utils.findRequiredViewAsType(source, R.id.tv_shenfen_card, "field 'tvShenfenCard'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvHuzhao = Utils.findRequiredViewAsType(source, R.id.tv_huzhao, "field 'tvHuzhao'", TextView.class);
    target.tvTitleCard = Utils.findRequiredViewAsType(source, R.id.tv_title_card, "field 'tvTitleCard'", TextView.class);
    target.texEditStatus = Utils.findRequiredViewAsType(source, R.id.tex_editStatus, "field 'texEditStatus'", TextView.class);
    target.tvCengName = Utils.findRequiredViewAsType(source, R.id.tv_ceng_name, "field 'tvCengName'", TextView.class);
    target.edZhiBianhao = Utils.findRequiredViewAsType(source, R.id.ed_zhi_bianhao, "field 'edZhiBianhao'", EditText.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    // ll_back is bound for its click only; no activity field is set.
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
    // Capture target, null the field, then throw if it was already cleared, so the clean-up below
    // never runs twice.
    PartnersRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every injected field drops the activity's references to these views.
    target.img = null;
    target.imgRenlian = null;
    target.imgZhiyezheng = null;
    target.imgDengjizheng = null;
    target.tvZhiye = null;
    target.tvAddress = null;
    target.ReTittle = null;
    target.rlZhiye = null;
    target.tvDetailAddress = null;
    target.edUserContent = null;
    target.edHobby = null;
    target.btn = null;
    target.imgNo = null;
    target.llXieyi = null;
    target.imgOne = null;
    target.imgFan = null;
    target.imgZheng = null;
    target.imgSet = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.tvTittle = null;
    target.imgXia = null;
    target.tvXieyi = null;
    target.tv = null;
    target.r1 = null;
    target.tvShenfenCard = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvCountry = null;
    target.tvHuzhao = null;
    target.tvTitleCard = null;
    target.texEditStatus = null;
    target.tvCengName = null;
    target.edZhiBianhao = null;
    target.llBtn = null;

    // Each listener captures the activity, so it is removed before the reference is dropped. This
    // code assumes the constructor completed, since the view fields are used without null checks.
    imgView.setOnClickListener(null);
    imgView = null;
    imgRenlianView.setOnClickListener(null);
    imgRenlianView = null;
    imgZhiyezhengView.setOnClickListener(null);
    imgZhiyezhengView = null;
    imgDengjizhengView.setOnClickListener(null);
    imgDengjizhengView = null;
    rlZhiyeView.setOnClickListener(null);
    rlZhiyeView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
