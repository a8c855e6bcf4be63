/*
 * Connects MediateDetailOneFragment's annotated fields to views in a source layout and routes its
 * three buttons to onViewClicked. The constructor looks up every view by id through ButterKnife's
 * Utils, which throws if an id is absent or the view has the wrong type. unbind reverses all of
 * this, and only one unbind is allowed per binding.
 */
package com.example.guominyizhuapp.activity.will.mediate.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class MediateDetailOneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and null afterwards marks the binding as cleared.
   */
  private MediateDetailOneFragment target;

  /**
   * This field and the next two keep the btn_agree, btn_qianzi and btn_gaozhishu views so unbind
   * can remove their click listeners.
   */
  private View view7f090096;

  private View view7f0900a8;

  private View view7f09009b;

  public MediateDetailOneFragment_ViewBinding(final MediateDetailOneFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception raised when the view is missing or
    // has the wrong type.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvNameOne'", TextView.class);
    target.tvSexOne = Utils.findRequiredViewAsType(source, R.id.tv_sex_one, "field 'tvSexOne'", TextView.class);
    target.tvBornTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_born_time_one, "field 'tvBornTimeOne'", TextView.class);
    target.tvMinzuOne = Utils.findRequiredViewAsType(source, R.id.tv_minzu_one, "field 'tvMinzuOne'", TextView.class);
    target.tvGuojiOne = Utils.findRequiredViewAsType(source, R.id.tv_guoji_one, "field 'tvGuojiOne'", TextView.class);
    target.tvAddressOne = Utils.findRequiredViewAsType(source, R.id.tv_address_one, "field 'tvAddressOne'", TextView.class);
    target.tvCardOne = Utils.findRequiredViewAsType(source, R.id.tv_card_one, "field 'tvCardOne'", TextView.class);
    target.tvPhoneOne = Utils.findRequiredViewAsType(source, R.id.tv_phone_one, "field 'tvPhoneOne'", TextView.class);
    target.linLayout = Utils.findRequiredViewAsType(source, R.id.lin_layout, "field 'linLayout'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.tvSexTwo = Utils.findRequiredViewAsType(source, R.id.tv_sex_two, "field 'tvSexTwo'", TextView.class);
    target.tvBornTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_born_time_two, "field 'tvBornTimeTwo'", TextView.class);
    target.tvMinzuTwo = Utils.findRequiredViewAsType(source, R.id.tv_minzu_two, "field 'tvMinzuTwo'", TextView.class);
    target.tvGuojiTwo = Utils.findRequiredViewAsType(source, R.id.tv_guoji_two, "field 'tvGuojiTwo'", TextView.class);
    target.tvAddressTwo = Utils.findRequiredViewAsType(source, R.id.tv_address_two, "field 'tvAddressTwo'", TextView.class);
    target.tvCardTwo = Utils.findRequiredViewAsType(source, R.id.tv_card_two, "field 'tvCardTwo'", TextView.class);
    target.tvPhoneTwo = Utils.findRequiredViewAsType(source, R.id.tv_phone_two, "field 'tvPhoneTwo'", TextView.class);
    target.tvQingqiu = Utils.findRequiredViewAsType(source, R.id.tv_qingqiu, "field 'tvQingqiu'", TextView.class);
    target.tvRequestContent = Utils.findRequiredViewAsType(source, R.id.tv_request_content, "field 'tvRequestContent'", TextView.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", LinearLayout.class);
    target.tvLiyou = Utils.findRequiredViewAsType(source, R.id.tv_liyou, "field 'tvLiyou'", TextView.class);
    target.tvBecause = Utils.findRequiredViewAsType(source, R.id.tv_because, "field 'tvBecause'", TextView.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
    target.tvRequestTime = Utils.findRequiredViewAsType(source, R.id.tv_request_time, "field 'tvRequestTime'", TextView.class);
    target.imgRequest = Utils.findRequiredViewAsType(source, R.id.img_request, "field 'imgRequest'", ImageView.class);
    target.imgBecause = Utils.findRequiredViewAsType(source, R.id.img_because, "field 'imgBecause'", ImageView.class);
    target.tvBerequest = Utils.findRequiredViewAsType(source, R.id.tv_berequest, "field 'tvBerequest'", TextView.class);
    target.tvBerequestTime = Utils.findRequiredViewAsType(source, R.id.tv_berequest_time, "field 'tvBerequestTime'", TextView.class);
    target.linBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.linSuccess = Utils.findRequiredViewAsType(source, R.id.lin_success, "field 'linSuccess'", LinearLayout.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    // Only a click handler is attached, so the untyped lookup is enough; the quoted text names the
    // method in any error.
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onViewClicked'");
    view7f090096 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once. That method then switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The signature button is wired the same way as btn_agree.
    view = Utils.findRequiredView(source, R.id.btn_qianzi, "method 'onViewClicked'");
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The notice signature button is wired the same way, so all three clicks end in one method.
    view = Utils.findRequiredView(source, R.id.btn_gaozhishu, "method 'onViewClicked'");
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the fragment to a local and clears the field before the checks, so a second call
    // finds null and throws.
    MediateDetailOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view tree, and any later
    // access to these fields throws NullPointerException.
    target.tv = null;
    target.tvNameOne = null;
    target.tvSexOne = null;
    target.tvBornTimeOne = null;
    target.tvMinzuOne = null;
    target.tvGuojiOne = null;
    target.tvAddressOne = null;
    target.tvCardOne = null;
    target.tvPhoneOne = null;
    target.linLayout = null;
    target.img = null;
    target.tvNameTwo = null;
    target.tvSexTwo = null;
    target.tvBornTimeTwo = null;
    target.tvMinzuTwo = null;
    target.tvGuojiTwo = null;
    target.tvAddressTwo = null;
    target.tvCardTwo = null;
    target.tvPhoneTwo = null;
    target.tvQingqiu = null;
    target.tvRequestContent = null;
    target.r1 = null;
    target.tvLiyou = null;
    target.tvBecause = null;
    target.tvRequest = null;
    target.tvRequestTime = null;
    target.imgRequest = null;
    target.imgBecause = null;
    target.tvBerequest = null;
    target.tvBerequestTime = null;
    target.linBtn = null;
    target.tvSuccess = null;
    target.tvContent = null;
    target.linSuccess = null;
    target.llAgree = null;

    // Removing each listener breaks the link from the button back to the fragment, and the stored
    // view references are then released.
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
