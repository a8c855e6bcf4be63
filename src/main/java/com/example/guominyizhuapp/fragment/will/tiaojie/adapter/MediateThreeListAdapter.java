/*
 * Fills one client-list row from a MyKehuBean entry: applicant, respondent and application date, a
 * status image for the state code, and up to three action buttons. State 2 shows contact, fail and
 * succeed buttons. State 4 shows a contact button and a note saying to move to litigation offline.
 * Clicks on btn1 to btn3 and on the row go to the adapter's child-click listener.
 */
package com.example.guominyizhuapp.fragment.will.tiaojie.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.fragment.will.tiaojie.bean.MyKehuBean;

import java.util.List;

public class MediateThreeListAdapter extends BaseQuickAdapter<MyKehuBean.DataListBean, BaseViewHolder> {


    public MediateThreeListAdapter(int layoutResId, List<MyKehuBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyKehuBean.DataListBean item) {
        helper.setText(R.id.tv_cname, "申请人：" + item.getApplyName());
        helper.setText(R.id.tv_name, "被申请人：" + item.getBeiApplyname());
        helper.setText(R.id.tv_time, "申请时间：" + item.getApplyDate());
        helper.addOnClickListener(R.id.btn1).addOnClickListener(R.id.btn2)
                .addOnClickListener(R.id.btn3);
        helper.addOnClickListener(R.id.rl_item);
        // A null state throws NullPointerException on equals, and a code outside 0 to 4 sets no
        // image.
        String state = item.getState();
        if (state.equals("0")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.daizhifu);
        } else if (state.equals("1")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.daibeishenqingzhetongyi_bg);
        } else if (state.equals("2")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.tiaojieqi_bg);
            helper.setText(R.id.btn1, "联系客户");
            helper.setText(R.id.btn2, "调解失败");
            helper.setText(R.id.btn3, "调解成功");
            helper.setVisible(R.id.btn1, true);
            helper.setVisible(R.id.btn2, true);
            helper.setVisible(R.id.btn3, true);
        } else if (state.equals("3")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.tiaojiechenggong_bg);
        } else if (state.equals("4")) {
            helper.setBackgroundRes(R.id.img_type, R.mipmap.tiaojieshibai_bg);
            helper.setVisible(R.id.tv_over, true).setText(R.id.tv_over, "调解失败，请线下进入诉讼阶段");
            helper.setText(R.id.btn1, "联系客户");
            helper.setVisible(R.id.btn1, true);
        }
    }

    /**
     * Returning the position gives each row its own view type. RecyclerView then reuses a holder
     * only at the same position, so buttons shown for one row's state never appear on another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
