/*
 * Renders one row per application in the first list. It fills in the service party, the apply
 * time, the service type and a countdown label, and registers clicks on three buttons so the host
 * fragment handles the taps. It then picks the status image and the set of buttons from the
 * record's state code "0" to "4". Each row is first reset to the default button look, so a reused
 * view does not keep another state's buttons.
 */
package com.example.guominyizhuapp.fragment.will.daishu.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.fragment.will.daishu.bean.MyApplyDaiShuBean;
import com.example.guominyizhuapp.utlis.DateUtil;

import java.util.List;

public class SubstituteBookOneListAdapter extends BaseQuickAdapter<MyApplyDaiShuBean.DataListBean, BaseViewHolder> {
    public SubstituteBookOneListAdapter(int layoutResId, @Nullable List<MyApplyDaiShuBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyApplyDaiShuBean.DataListBean item) {
            // This only registers the clicks; the host fragment's OnItemChildClickListener decides
            // what each button does.
            helper.addOnClickListener(R.id.btn_one);
            helper.addOnClickListener(R.id.btn_two);
            helper.addOnClickListener(R.id.btn_three);
            helper.setText(R.id.tv_name,"服务方："+item.getFuwufang());
            helper.setText(R.id.tv_over,"申请时间："+item.getApplyDate());
            helper.setText(R.id.tv_fuwu_type,"服务类型："+item.getFuwushixiang());
            // The confirm date goes through DateUtil with an hours-minutes-seconds pattern, and
            // the result is shown as the time left before automatic confirmation.
            helper.setText(R.id.tv_time, DateUtil.getDateToString(item.getQuerenDate(),"HH时mm分ss秒")+"后自动确认完成");
            // A recycled row gets the layout's buttons back before its state changes them.
            helper.getView(R.id.btn_one).setBackgroundResource(R.drawable.btn_shape_detail);
            helper.setTextColor(R.id.btn_one, ContextCompat.getColor(mContext, R.color.text_dark));
            // State "3" renames this button, and the host fragment tells the actions apart by this
            // text, so every row must reset it.
            helper.setText(R.id.btn_three, "确认完成");
            helper.setVisible(R.id.btn_one, true);
            helper.setVisible(R.id.btn_two, true);
            helper.setVisible(R.id.btn_three, true);
            // getState must not be null, because equals on null throws NullPointerException. A
            // code outside "0" to "4" keeps only the reset defaults, with all three buttons shown.
            String state=item.getState();
            if(state.equals("0")){
                //待支付
              helper.setBackgroundRes(R.id.img_type,R.mipmap.daizhifu);
            }else  if(state.equals("1")){
                //进行中
                helper.setBackgroundRes(R.id.img_type,R.mipmap.jinxingzhong_bg);
                // In state "1" only the first button is left, restyled with a filled background
                // and white text.
                helper.getView(R.id.btn_one).setBackgroundResource(R.drawable.btn_will_register_shape);
                helper.setTextColor(R.id.btn_one, Color.WHITE);
                helper.setVisible(R.id.btn_two, false);
                helper.setVisible(R.id.btn_three, false);
            }else  if(state.equals("2")){
                //待确认
                helper.setBackgroundRes(R.id.img_type,R.mipmap.daiqueren_bg);
            }else  if(state.equals("3")){
                //已完成
                helper.setBackgroundRes(R.id.img_type,R.mipmap.yiwancheng_bg);
                helper.setVisible(R.id.btn_two, false);
                // The host fragment checks for this text to open the evaluation screen instead of
                // confirming completion.
                helper.setText(R.id.btn_three,"去评价");
            }else  if(state.equals("4")){
                //已评价
                helper.setBackgroundRes(R.id.img_type,R.mipmap.yipingjia);
                helper.setVisible(R.id.btn_one, false);
                helper.setVisible(R.id.btn_two, false);
                helper.setVisible(R.id.btn_three, false);
            }
    }
}
