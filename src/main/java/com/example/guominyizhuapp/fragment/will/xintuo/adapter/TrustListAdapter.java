/*
 * Binds each GetXinTuoBean to a row with order number, signing date, status and two buttons,
 * choosing the status from payState first and from state second.
 */
package com.example.guominyizhuapp.fragment.will.xintuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.fragment.will.xintuo.bean.GetXinTuoBean;

import java.util.List;

/**
 * 遗嘱信托：订单号、签字日期、状态；btn1 下载合同，btn2 在已支付且合同未寄出时为“寄送合同”。
 */
public class TrustListAdapter extends BaseQuickAdapter<GetXinTuoBean, BaseViewHolder> {
    public TrustListAdapter(int layoutResId, List<GetXinTuoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetXinTuoBean item) {
        helper.setText(R.id.tv_num, "订单号：" + item.getOrderNum());
        helper.setText(R.id.tv_date, "签字日期：" + item.getQianziDate());
        // Comparing with "1".equals also copes with null: payState null or "0" gives 待支付 whatever
        // state holds; payState "1" with state "1" gives 寄送合同, and payState "1" with any other
        // state, null included, gives 已寄送.
        if (!"1".equals(item.getPayState())) {
            helper.setText(R.id.tv_state, "待支付");
            helper.setText(R.id.btn2, "待支付");
        } else if ("1".equals(item.getState())) {
            helper.setText(R.id.tv_state, "已支付");
            helper.setText(R.id.btn2, "寄送合同");
        } else {
            helper.setText(R.id.tv_state, "合同已寄送");
            helper.setText(R.id.btn2, "已寄送");
        }
        helper.addOnClickListener(R.id.btn1, R.id.btn2);
    }
}
