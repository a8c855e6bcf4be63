/*
 * Fills one list row per JinjilianxirenBean in the same way as the other two adapters, writing a
 * numbered heading and thirteen string fields into TextViews of the row layout passed to the
 * constructor. BaseQuickAdapter keeps the list and calls convert for each bound row.
 */
package com.example.guominyizhuapp.activity.will.check.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.check.bean.CheckWillContentBean;

import java.util.List;

public class CheckWillContentListFourAdapter extends BaseQuickAdapter<CheckWillContentBean.JinjilianxirenBean, BaseViewHolder> {

    public CheckWillContentListFourAdapter(int layoutResId, List<CheckWillContentBean.JinjilianxirenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckWillContentBean.JinjilianxirenBean item) {
        // Unlike the other two adapters, convert never writes R.id.tv, so that view keeps whatever
        // text the layout or a recycled row gave it. The heading joins pname with the one-based
        // position: sort 2 gives pname followed by 3.
        int one = (item.getSort() + 1);
        helper.setText(R.id.tv_heir_tittle, "" + item.getPname() + one);
        helper.setText(R.id.tv_name_three, item.getName());
        helper.setText(R.id.tv_sex_three, item.getSex());
        helper.setText(R.id.tv_born_three, item.getBirthday());
        helper.setText(R.id.tv_minzu_three, item.getMinzuName());
        helper.setText(R.id.tv_jiguan_three, item.getJiguan());
        helper.setText(R.id.tv_wenhua_three, item.getWenhuachengduName());
        helper.setText(R.id.tv_zhiye_three, item.getZhiye());
        helper.setText(R.id.tv_guoji_three, item.getGuojiName());
        helper.setText(R.id.tv_address_three, item.getZhuzhi());
        helper.setText(R.id.tv_detail_address_three, item.getAddress());
        helper.setText(R.id.tv_card_three, item.getIdCard());
        helper.setText(R.id.tv_phone_three, item.getPhone());
        helper.setText(R.id.tv_guanxi_three, item.getYizhurenGuanxiName());
    }

}
