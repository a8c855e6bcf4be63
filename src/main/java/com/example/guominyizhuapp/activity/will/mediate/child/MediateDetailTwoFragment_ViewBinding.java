/*
 * Binds MediateDetailTwoFragment's annotated view fields to the views of an inflated layout and
 * later clears them. The constructor looks up each view by id and stores it in the fragment.
 * unbind drops the fragment reference and nulls every field, so it can succeed only once per
 * binding.
 */
package com.example.guominyizhuapp.activity.will.mediate.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class MediateDetailTwoFragment_ViewBinding implements Unbinder {
  private MediateDetailTwoFragment target;

  @UiThread
  public MediateDetailTwoFragment_ViewBinding(MediateDetailTwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name only appears in that error message.
    target.tvLiyou = Utils.findRequiredViewAsType(source, R.id.tv_liyou, "field 'tvLiyou'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
    target.tvRequestTime = Utils.findRequiredViewAsType(source, R.id.tv_request_time, "field 'tvRequestTime'", TextView.class);
    target.imgRequest = Utils.findRequiredViewAsType(source, R.id.img_request, "field 'imgRequest'", ImageView.class);
    target.tvBerequest = Utils.findRequiredViewAsType(source, R.id.tv_berequest, "field 'tvBerequest'", TextView.class);
    target.tvBerequestWrite = Utils.findRequiredViewAsType(source, R.id.tv_berequest_write, "field 'tvBerequestWrite'", TextView.class);
    target.tvBerequestTime = Utils.findRequiredViewAsType(source, R.id.tv_berequest_time, "field 'tvBerequestTime'", TextView.class);
    target.imgBecause = Utils.findRequiredViewAsType(source, R.id.img_because, "field 'imgBecause'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediateDetailTwoFragment target = this.target;
    // The target is cleared before the fields, so a second unbind fails here instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiyou = null;
    target.tvCause = null;
    target.tvRequest = null;
    target.tvRequestTime = null;
    target.imgRequest = null;
    target.tvBerequest = null;
    target.tvBerequestWrite = null;
    target.tvBerequestTime = null;
    target.imgBecause = null;
  }
}
