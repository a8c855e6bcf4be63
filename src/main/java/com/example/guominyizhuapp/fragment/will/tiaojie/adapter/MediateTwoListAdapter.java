/*
 * Fills one row of the list of mediations applied against the user from a MyApplyBean entry. Every
 * bind hides btn1, btn2 and tv_over, then the state code chooses the status image and which of
 * them to show. State 1 offers refuse and agree buttons and replaces the date line with an
 * auto-refusal countdown. State 4 shows the failure note and a contact-mediator button. Taps on
 * img_type, btn1 and btn2 go to the adapter's child-click listener.
 */
package com.example.guominyizhuapp.fragment.will.tiaojie.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.fragment.will.tiaojie.bean.MyApplyBean;
import com.example.guominyizhuapp.utlis.DateUtil;

import java.util.List;

public class MediateTwoListAdapter extends BaseQuickAdapter<MyApplyBean.DataListBean, BaseViewHolder> {


    public MediateTwoListAdapter(int layoutResId, List<MyApplyBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyApplyBean.DataListBean item) {
        helper.addOnClickListener(R.id.img_type).addOnClickListener(R.id.btn1)
                .addOnClickListener(R.id.btn2);
        helper.setText(R.id.tv_cname, "申请人：" + item.getApplyName());
        helper.setText(R.id.tv_name, "被申请人：" + item.getBeiApplyname());
        helper.setText(R.id.tv_time, "申请时间：" + item.getApplyDate());
        String state = item.getState();
        // A null state throws; button visibility is reset first, since rows are
        // recycled.
        helper.getView(R.id.btn1).setVisibility(View.GONE);
        helper.getView(R.id.btn2).setVisibility(View.GONE);
        helper.getView(R.id.tv_over).setVisibility(View.GONE);
        if (state.equals("0")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.daizhifu);
        } else if (state.equals("1")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.daibeishenqingzhetongyi_bg);
            helper.setText(R.id.btn1, "拒绝调解");
            helper.setText(R.id.btn2, "同意调解");
            helper.setVisible(R.id.btn1, true);
            helper.setVisible(R.id.btn2, true);
            // The auto-refusal date is formatted with an hours, minutes and seconds pattern and
            // followed by text saying the mediation will be refused automatically after that time.
            // This overwrites the application date set above.
            helper.setText(R.id.tv_time, DateUtil.getDateToString(item.getZidongjujueDate(), "HH时mm分ss秒") + "后自动拒绝调节");
        } else if (state.equals("2")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.tiaojieqi_bg);
        } else if (state.equals("3")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.tiaojiechenggong_bg);
        } else if (state.equals("4")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.tiaojieshibai_bg);
            helper.setVisible(R.id.tv_over,true);
            helper.setVisible(R.id.btn1,true);
            helper.setText(R.id.btn1,"联系调解员");
        }
    }
}
