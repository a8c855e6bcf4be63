/*
 * Connects a WillNoRegisterSevenFragment to its inflated layout. The constructor looks up fifteen
 * views by resource id and stores each in the fragment's fields. Clicks on eight of them go to the
 * fragment's single onViewClicked handler through debouncing listeners. The binding keeps its own
 * references to those eight views so that unbind can detach their listeners later. unbind clears
 * the fragment fields and the listeners, and it refuses a second call.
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

public class WillNoRegisterSevenFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private WillNoRegisterSevenFragment target;

  /**
   * Each View field of this kind holds one clickable view so that unbind can remove its listener.
   * They are null before the constructor runs and after unbind.
   */
  private View view7f09019e;

  private View view7f0900ac;

  private View view7f0900a1;

  private View view7f0901a3;

  private View view7f0901a0;

  private View view7f0901a4;

  private View view7f0901a8;

  private View view7f0901a6;

  /**
   * source must be the fragment's inflated root. findRequiredView throws, naming the field, if an
   * id is absent, and castView throws if the view has the wrong type. A layout change that removes
   * or retypes a view therefore fails here at binding time, not later.
   */
  public WillNoRegisterSevenFragment_ViewBinding(WillNoRegisterSevenFragment target, View source) {
    this.target = target;

    // view is reused for every clickable lookup. Each view is found, cast into the fragment field,
    // kept in its own field, and then gets its listener.
    View view;
    target.tvSmallTittle = Utils.findRequiredViewAsType(source, R.id.tv_small_tittle, "field 'tvSmallTittle'", TextView.class);
    target.tvSmallTittle2 = Utils.findRequiredViewAsType(source, R.id.tv_small_tittle2, "field 'tvSmallTittle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_video, "field 'imgVideo' and method 'onViewClicked'");
    target.imgVideo = Utils.castView(view, R.id.img_video, "field 'imgVideo'", ImageView.class);
    view7f09019e = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so a rapid double tap reaches onViewClicked once. The handler receives the clicked
    // view and has to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSmallTittle3 = Utils.findRequiredViewAsType(source, R.id.tv_small_tittle3, "field 'tvSmallTittle3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_video_ture, "field 'imgVideoTure' and method 'onViewClicked'");
    // The cast is to RoundedImageView, so the layout element for img_video_ture must be that type
    // or a subclass; the same holds for img_voice_ture below.
    target.imgVideoTure = Utils.castView(view, R.id.img_video_ture, "field 'imgVideoTure'", RoundedImageView.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_video_cancle, "field 'imgVideoCancle' and method 'onViewClicked'");
    target.imgVideoCancle = Utils.castView(view, R.id.img_video_cancle, "field 'imgVideoCancle'", ImageView.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSmallTittle5 = Utils.findRequiredViewAsType(source, R.id.tv_small_tittle5, "field 'tvSmallTittle5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_voice, "field 'imgVoice' and method 'onViewClicked'");
    target.imgVoice = Utils.castView(view, R.id.img_voice, "field 'imgVoice'", ImageView.class);
    view7f0901a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSmallTittle6 = Utils.findRequiredViewAsType(source, R.id.tv_small_tittle6, "field 'tvSmallTittle6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_voice_ture, "field 'imgVoiceTure' and method 'onViewClicked'");
    target.imgVoiceTure = Utils.castView(view, R.id.img_voice_ture, "field 'imgVoiceTure'", RoundedImageView.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_voice_cancle, "field 'imgVoiceCancle' and method 'onViewClicked'");
    target.imgVoiceCancle = Utils.castView(view, R.id.img_voice_cancle, "field 'imgVoiceCancle'", ImageView.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views are bound as fields only. They get no listener, so taps on them never reach
    // onViewClicked.
    target.imgVideoBofang = Utils.findRequiredViewAsType(source, R.id.img_video_bofang, "field 'imgVideoBofang'", ImageView.class);
    target.imgVoiceBofang = Utils.findRequiredViewAsType(source, R.id.img_voice_bofang, "field 'imgVoiceBofang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared. This lets the rest of unbind null
    // the fragment's views while the binding already reports itself as cleared.
    WillNoRegisterSevenFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSmallTittle = null;
    target.tvSmallTittle2 = null;
    target.imgVideo = null;
    target.tvSmallTittle3 = null;
    target.imgVideoTure = null;
    target.imgVideoCancle = null;
    target.tvSmallTittle5 = null;
    target.imgVoice = null;
    target.tvSmallTittle6 = null;
    target.imgVoiceTure = null;
    target.imgVoiceCancle = null;
    target.imgVideoBofang = null;
    target.imgVoiceBofang = null;
    target.btnSave = null;
    target.btnNext = null;

    // The anonymous listeners captured the fragment, so removing them also drops the last
    // reference from these views back to it.
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
  }
}
