/*
 * Generated ButterKnife binding for the step-eight fragment. It assigns nine view fields by id and
 * routes clicks on five of them to onViewClicked, then clears everything on unbind. The
 * constructor keeps each clickable view in its own field so that unbind can later detach its
 * listener.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WillNoRegisterEightFragment_ViewBinding implements Unbinder {
  private WillNoRegisterEightFragment target;

  private View imgVideoView;

  private View imgVideoTureView;

  private View imgVideoCancleView;

  private View btnSaveView;

  private View btnNextView;

  /**
   * Each findRequired lookup throws if the id is missing from the layout.
   * DebouncingOnClickListener drops repeat clicks that arrive in quick succession before they
   * reach the fragment.
   */
  public WillNoRegisterEightFragment_ViewBinding(final WillNoRegisterEightFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvSmallTittle = Utils.findRequiredViewAsType(source, R.id.tv_small_tittle, "field 'tvSmallTittle'", TextView.class);
    target.tvSmallTittle2 = Utils.findRequiredViewAsType(source, R.id.tv_small_tittle2, "field 'tvSmallTittle2'", TextView.class);
    // The same view serves both as the imgVideo field and as a click source, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.img_video, "field 'imgVideo' and method 'onViewClicked'");
    target.imgVideo = Utils.castView(view, R.id.img_video, "field 'imgVideo'", ImageView.class);
    imgVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSmallTittle3 = Utils.findRequiredViewAsType(source, R.id.tv_small_tittle3, "field 'tvSmallTittle3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_video_ture, "field 'imgVideoTure' and method 'onViewClicked'");
    target.imgVideoTure = Utils.castView(view, R.id.img_video_ture, "field 'imgVideoTure'", RoundedImageView.class);
    imgVideoTureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_video_cancle, "field 'imgVideoCancle' and method 'onViewClicked'");
    target.imgVideoCancle = Utils.castView(view, R.id.img_video_cancle, "field 'imgVideoCancle'", ImageView.class);
    imgVideoCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgVideoBofang = Utils.findRequiredViewAsType(source, R.id.img_video_bofang, "field 'imgVideoBofang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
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
  }

  @Override
  public void unbind() {
    WillNoRegisterEightFragment target = this.target;
    // The target is nulled first, so a second unbind call throws instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSmallTittle = null;
    target.tvSmallTittle2 = null;
    target.imgVideo = null;
    target.tvSmallTittle3 = null;
    target.imgVideoTure = null;
    target.imgVideoCancle = null;
    target.imgVideoBofang = null;
    target.btnSave = null;
    target.btnNext = null;

    // Removing the listeners releases their anonymous classes, which hold a reference to the
    // fragment.
    imgVideoView.setOnClickListener(null);
    imgVideoView = null;
    imgVideoTureView.setOnClickListener(null);
    imgVideoTureView = null;
    imgVideoCancleView.setOnClickListener(null);
    imgVideoCancleView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
