package com.example.guominyizhuapp.activity.will.mediate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class MediateActivity_ViewBinding implements Unbinder {
  private MediateActivity target;

  private View rlBornTimeOneView;
  private View rlMinzuOneView;
  private View rlGuojiOneView;
  private View rlAddressOneView;
  private View rlBornTimeTwoView;
  private View rlMinzuTwoView;
  private View rlGuojiTwoView;
  private View rlAddressTwoView;
  private View btnGoWriteView;
  private View btnTureView;
  private View btnTijiaoView;
  private View llBackView;

  public MediateActivity_ViewBinding(MediateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MediateActivity_ViewBinding(final MediateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
    target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
    target.jicheng = Utils.findRequiredViewAsType(source, R.id.jicheng, "field 'jicheng'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvQingqiu = Utils.findRequiredViewAsType(source, R.id.tv_qingqiu, "field 'tvQingqiu'", TextView.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", LinearLayout.class);
    target.edNameOne = Utils.findRequiredViewAsType(source, R.id.ed_name_one, "field 'edNameOne'", EditText.class);
    target.rbManOne = Utils.findRequiredViewAsType(source, R.id.rb_man_one, "field 'rbManOne'", RadioButton.class);
    target.rbWomanOne = Utils.findRequiredViewAsType(source, R.id.rb_woman_one, "field 'rbWomanOne'", RadioButton.class);
    target.tvBornTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_born_time_one, "field 'tvBornTimeOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_born_time_one, "field 'rlBornTimeOne' and method 'onViewClicked'");
    target.rlBornTimeOne = Utils.castView(view, R.id.rl_born_time_one, "field 'rlBornTimeOne'", RelativeLayout.class);
    rlBornTimeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMinzuOne = Utils.findRequiredViewAsType(source, R.id.tv_minzu_one, "field 'tvMinzuOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_minzu_one, "field 'rlMinzuOne' and method 'onViewClicked'");
    target.rlMinzuOne = Utils.castView(view, R.id.rl_minzu_one, "field 'rlMinzuOne'", RelativeLayout.class);
    rlMinzuOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuojiOne = Utils.findRequiredViewAsType(source, R.id.tv_guoji_one, "field 'tvGuojiOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_guoji_one, "field 'rlGuojiOne' and method 'onViewClicked'");
    target.rlGuojiOne = Utils.castView(view, R.id.rl_guoji_one, "field 'rlGuojiOne'", RelativeLayout.class);
    rlGuojiOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressOne = Utils.findRequiredViewAsType(source, R.id.tv_address_one, "field 'tvAddressOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address_one, "field 'rlAddressOne' and method 'onViewClicked'");
    target.rlAddressOne = Utils.castView(view, R.id.rl_address_one, "field 'rlAddressOne'", RelativeLayout.class);
    rlAddressOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edDetailAddressOne = Utils.findRequiredViewAsType(source, R.id.ed_detail_address_one, "field 'edDetailAddressOne'", EditText.class);
    target.edCardOne = Utils.findRequiredViewAsType(source, R.id.ed_card_one, "field 'edCardOne'", EditText.class);
    target.edPhoneOne = Utils.findRequiredViewAsType(source, R.id.ed_phone_one, "field 'edPhoneOne'", EditText.class);
    target.edNameTwo = Utils.findRequiredViewAsType(source, R.id.ed_name_two, "field 'edNameTwo'", EditText.class);
    target.rbManTwo = Utils.findRequiredViewAsType(source, R.id.rb_man_two, "field 'rbManTwo'", RadioButton.class);
    target.rbWomanTwo = Utils.findRequiredViewAsType(source, R.id.rb_woman_two, "field 'rbWomanTwo'", RadioButton.class);
    target.tvBornTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_born_time_two, "field 'tvBornTimeTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_born_time_two, "field 'rlBornTimeTwo' and method 'onViewClicked'");
    target.rlBornTimeTwo = Utils.castView(view, R.id.rl_born_time_two, "field 'rlBornTimeTwo'", RelativeLayout.class);
    rlBornTimeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMinzuTwo = Utils.findRequiredViewAsType(source, R.id.tv_minzu_two, "field 'tvMinzuTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_minzu_two, "field 'rlMinzuTwo' and method 'onViewClicked'");
    target.rlMinzuTwo = Utils.castView(view, R.id.rl_minzu_two, "field 'rlMinzuTwo'", RelativeLayout.class);
    rlMinzuTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuojiTwo = Utils.findRequiredViewAsType(source, R.id.tv_guoji_two, "field 'tvGuojiTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_guoji_two, "field 'rlGuojiTwo' and method 'onViewClicked'");
    target.rlGuojiTwo = Utils.castView(view, R.id.rl_guoji_two, "field 'rlGuojiTwo'", RelativeLayout.class);
    rlGuojiTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressTwo = Utils.findRequiredViewAsType(source, R.id.tv_address_two, "field 'tvAddressTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address_two, "field 'rlAddressTwo' and method 'onViewClicked'");
    target.rlAddressTwo = Utils.castView(view, R.id.rl_address_two, "field 'rlAddressTwo'", RelativeLayout.class);
    rlAddressTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edDetailAddressTwo = Utils.findRequiredViewAsType(source, R.id.ed_detail_address_two, "field 'edDetailAddressTwo'", EditText.class);
    target.edCardTwo = Utils.findRequiredViewAsType(source, R.id.ed_card_two, "field 'edCardTwo'", EditText.class);
    target.edPhoneTwo = Utils.findRequiredViewAsType(source, R.id.ed_phone_two, "field 'edPhoneTwo'", EditText.class);
    target.tvLiyou = Utils.findRequiredViewAsType(source, R.id.tv_liyou, "field 'tvLiyou'", TextView.class);
    target.edRequest = Utils.findRequiredViewAsType(source, R.id.ed_request, "field 'edRequest'", EditText.class);
    target.edBecause = Utils.findRequiredViewAsType(source, R.id.ed_because, "field 'edBecause'", EditText.class);
    target.imgQianzi = Utils.findRequiredViewAsType(source, R.id.img_qianzi, "field 'imgQianzi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_write, "field 'btnGoWrite' and method 'onViewClicked'");
    target.btnGoWrite = Utils.castView(view, R.id.btn_go_write, "field 'btnGoWrite'", Button.class);
    btnGoWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ture, "field 'btnTure' and method 'onViewClicked'");
    target.btnTure = Utils.castView(view, R.id.btn_ture, "field 'btnTure'", Button.class);
    btnTureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", Button.class);
    btnTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linLayout = Utils.findRequiredViewAsType(source, R.id.lin_layout, "field 'linLayout'", LinearLayout.class);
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
    MediateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.imgSet = null;
    target.ReTittle = null;
    target.jicheng = null;
    target.tv = null;
    target.tvQingqiu = null;
    target.r1 = null;
    target.edNameOne = null;
    target.rbManOne = null;
    target.rbWomanOne = null;
    target.tvBornTimeOne = null;
    target.rlBornTimeOne = null;
    target.tvMinzuOne = null;
    target.rlMinzuOne = null;
    target.tvGuojiOne = null;
    target.rlGuojiOne = null;
    target.tvAddressOne = null;
    target.rlAddressOne = null;
    target.edDetailAddressOne = null;
    target.edCardOne = null;
    target.edPhoneOne = null;
    target.edNameTwo = null;
    target.rbManTwo = null;
    target.rbWomanTwo = null;
    target.tvBornTimeTwo = null;
    target.rlBornTimeTwo = null;
    target.tvMinzuTwo = null;
    target.rlMinzuTwo = null;
    target.tvGuojiTwo = null;
    target.rlGuojiTwo = null;
    target.tvAddressTwo = null;
    target.rlAddressTwo = null;
    target.edDetailAddressTwo = null;
    target.edCardTwo = null;
    target.edPhoneTwo = null;
    target.tvLiyou = null;
    target.edRequest = null;
    target.edBecause = null;
    target.imgQianzi = null;
    target.btnGoWrite = null;
    target.imgNo = null;
    target.btnTure = null;
    target.imgXia = null;
    target.btnTijiao = null;
    target.linLayout = null;

    rlBornTimeOneView.setOnClickListener(null);
    rlBornTimeOneView = null;
    rlMinzuOneView.setOnClickListener(null);
    rlMinzuOneView = null;
    rlGuojiOneView.setOnClickListener(null);
    rlGuojiOneView = null;
    rlAddressOneView.setOnClickListener(null);
    rlAddressOneView = null;
    rlBornTimeTwoView.setOnClickListener(null);
    rlBornTimeTwoView = null;
    rlMinzuTwoView.setOnClickListener(null);
    rlMinzuTwoView = null;
    rlGuojiTwoView.setOnClickListener(null);
    rlGuojiTwoView = null;
    rlAddressTwoView.setOnClickListener(null);
    rlAddressTwoView = null;
    btnGoWriteView.setOnClickListener(null);
    btnGoWriteView = null;
    btnTureView.setOnClickListener(null);
    btnTureView = null;
    btnTijiaoView.setOnClickListener(null);
    btnTijiaoView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
