/*
 * Connects WillConsultDetailActivity's view fields to the views with matching ids under a root
 * view, and sends clicks on three of those views to the activity's single onViewClicked method.
 * The constructor looks up every view at once and fails on any view that is missing or has the
 * wrong type. It keeps the three clickable views so that unbind can detach their listeners later.
 * unbind may run only once: it sets the activity's fields to null, and a second call throws.
 */
package com.example.guominyizhuapp.activity.will.consult;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WillConsultDetailActivity_ViewBinding implements Unbinder {
  private WillConsultDetailActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the next two view fields serve
   * the same purpose for their own views.
   */
  private View view7f0900af;

  private View view7f0900a7;

  private View view7f0901f2;

  public WillConsultDetailActivity_ViewBinding(WillConsultDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WillConsultDetailActivity_ViewBinding(final WillConsultDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvJianjieTitle = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_title, "field 'tvJianjieTitle'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvYewuTitle = Utils.findRequiredViewAsType(source, R.id.tv_yewu_title, "field 'tvYewuTitle'", TextView.class);
    target.tvYewu = Utils.findRequiredViewAsType(source, R.id.tv_yewu, "field 'tvYewu'", TextView.class);
    target.imgServer = Utils.findRequiredViewAsType(source, R.id.img_server, "field 'imgServer'", RoundedImageView.class);
    // Found as a plain View first because it is both stored in a field and given a listener;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.btn_text_chat, "field 'btnTextChat' and method 'onViewClicked'");
    target.btnTextChat = Utils.castView(view, R.id.btn_text_chat, "field 'btnTextChat'", Button.class);
    view7f0900af = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, which has to tell them apart by the
        // clicked view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_chat, "field 'btnPhoneChat' and method 'onViewClicked'");
    target.btnPhoneChat = Utils.castView(view, R.id.btn_phone_chat, "field 'btnPhoneChat'", Button.class);
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back gets a click listener but no field in the activity, so unbind only detaches its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f0901f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WillConsultDetailActivity target = this.target;
    // target is cleared before the fields, so any later call to unbind fails at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNo = null;
    target.tvTittle = null;
    target.ReTittle = null;
    target.imgBg = null;
    target.imgXia = null;
    target.imgSet = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvJianjieTitle = null;
    target.tvJianjie = null;
    target.tvYewuTitle = null;
    target.tvYewu = null;
    target.imgServer = null;
    target.btnTextChat = null;
    target.btnPhoneChat = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0901f2.setOnClickListener(null);
    view7f0901f2 = null;
  }
}
