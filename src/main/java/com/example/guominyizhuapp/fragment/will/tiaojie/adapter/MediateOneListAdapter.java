/*
 * Fills one row of a mediation list from a MyApplyBean entry: applicant, respondent and
 * application date as labeled text, plus a status image chosen by the entry's state code. Taps on
 * the row body and on btn1 are reported through the adapter's child-click listener.
 */
package com.example.guominyizhuapp.fragment.will.tiaojie.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.fragment.will.tiaojie.bean.MyApplyBean;

import java.util.List;

public class MediateOneListAdapter extends BaseQuickAdapter<MyApplyBean.DataListBean, BaseViewHolder> {


    public MediateOneListAdapter(int layoutResId, List<MyApplyBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyApplyBean.DataListBean item) {
        // The labels are prefixed with 申请人 (applicant), 被申请人 (respondent) and 申请时间 (application
        // time).
        helper.setText(R.id.tv_cname, "申请人：" + item.getApplyName());
        helper.setText(R.id.tv_name, "被申请人：" + item.getBeiApplyname());
        helper.setText(R.id.tv_time, "申请时间：" + item.getApplyDate());
        helper.addOnClickListener(R.id.rl_item).addOnClickListener(R.id.btn1);
        helper.getView(R.id.tv_over).setVisibility(View.GONE);
        helper.getView(R.id.btn1).setVisibility(View.GONE);
        // Each state code from 0 to 4 selects its own status image. Any other code leaves
        // img_type's background as it was, and a null state throws NullPointerException on equals.
        String state = item.getState();
        if (state.equals("0")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.daizhifu);
        } else if (state.equals("1")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.daibeishenqingzhetongyi_bg);
        } else if (state.equals("2")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.tiaojieqi_bg);
        } else if (state.equals("3")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.tiaojiechenggong_bg);
        } else if (state.equals("4")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.tiaojieshibai_bg);
            // tv_over and btn1 are hidden above for other states, so a recycled row does not
            // keep them visible.
            helper.setVisible(R.id.tv_over,true);
            helper.setVisible(R.id.btn1,true);
        }
    }
}
