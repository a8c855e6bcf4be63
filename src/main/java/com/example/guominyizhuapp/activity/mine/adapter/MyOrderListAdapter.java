/*
 * Renders order rows from MyOrderBean.DataBean: the creation date and amount are copied as given,
 * while the type code picks the service label and the pay-type code picks the payment method.
 */
package com.example.guominyizhuapp.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.mine.bean.MyOrderBean;

import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {
    public MyOrderListAdapter(int layoutResId, List<MyOrderBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {

        helper.setText(R.id.tv_time, item.getCreateDate());

        // Codes 1 to 7 each map to one service label; any other code, for example 8, leaves
        // tv_name unchanged, and getType() must be non-null since equals is called on it.
        String type = item.getType();
        if (type.equals("1")) {
            helper.setText(R.id.tv_name, "遗嘱咨询");
        }else if (type.equals("2")) {
            helper.setText(R.id.tv_name, "遗嘱查询");
        }else if (type.equals("3")) {
            helper.setText(R.id.tv_name, "遗嘱资料下载");
        }else if (type.equals("4")) {
            helper.setText(R.id.tv_name, "代书遗嘱");
        }else if (type.equals("5")) {
            helper.setText(R.id.tv_name, "遗嘱信托");
        }else if (type.equals("6")) {
            helper.setText(R.id.tv_name, "下载遗嘱证");
        }else if (type.equals("7")) {
            helper.setText(R.id.tv_name, "开通会员");
        }

        // Only 0 means WeChat Pay; any other value, such as 1, shows Alipay.
        if (item.getPayType().equals("0")) {
            helper.setText(R.id.tv_pay, "微信支付");
        }else {
            helper.setText(R.id.tv_pay, "支付宝支付");
        }

        helper.setText(R.id.tv_money, item.getMoney());
    }
}
