/*
 * Renders money-record rows from MyMoneyBean.DataBean: date and amount are copied as given, and
 * three string codes per item pick the source label, the withdrawal status and the sign prefix.
 */
package com.example.guominyizhuapp.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.mine.bean.MyMoneyBean;

import java.util.List;

public class MyMoneyListAdapter extends BaseQuickAdapter<MyMoneyBean.DataBean, BaseViewHolder> {
    public MyMoneyListAdapter(int layoutResId, List<MyMoneyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMoneyBean.DataBean item) {

        helper.setText(R.id.tv_time, item.getCreateDate());
        helper.setText(R.id.tv_money, item.getMoney());

        // getTitle() holds a code, not text: values 1 to 4 pick fixed labels, and any other value
        // leaves tv_name unchanged; it must be non-null because equals is called on it.
        String type = item.getTitle();
        if (type.equals("1")) {
            helper.setText(R.id.tv_name, "遗嘱咨询");
        }else if (type.equals("2")){
            helper.setText(R.id.tv_name, "代书遗嘱");
        }else if (type.equals("3")){
            helper.setText(R.id.tv_name, "遗嘱信托");
        }else if (type.equals("4")){
            helper.setText(R.id.tv_name, "提现");
        }

        // States 0, 1 and 2 read as pending, succeeded and refused; any other state leaves tv_pay
        // unchanged.
        String state = item.getState();
        if (state.equals("0")) {
            helper.setText(R.id.tv_pay, "提现中");
        }else if (state.equals("1")){
            helper.setText(R.id.tv_pay, "提现成功");
        }else if (state.equals("2")){
            helper.setText(R.id.tv_pay, "提现拒绝");
        }

        // Only type 1 shows +￥; every other value shows -￥.
        if (item.getType().equals("1")) {
            helper.setText(R.id.tv_fuhao, "+￥");
        }else {
            helper.setText(R.id.tv_fuhao, "-￥");
        }
    }
}
