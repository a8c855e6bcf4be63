/*
 * Fills one list row per JichengrenBean. BaseQuickAdapter keeps the list and calls convert for
 * each bound row, which sets the R.id.tv header from pname and then writes a numbered heading and
 * thirteen string fields into TextViews of the row layout given to the constructor.
 */
package com.example.guominyizhuapp.activity.will.check.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.check.bean.CheckWillContentBean;

import java.util.List;

public class CheckWillContentListThreeAdapter extends BaseQuickAdapter<CheckWillContentBean.JichengrenBean, BaseViewHolder> {

    public CheckWillContentListThreeAdapter(int layoutResId, List<CheckWillContentBean.JichengrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckWillContentBean.JichengrenBean item) {

        // pname must not be null here, or calling equals on it throws NullPointerException. Each
        // branch writes the same text it matched; when pname matches none of the three, R.id.tv
        // keeps what the layout or a recycled row set.
        String pname = item.getPname();
        if (pname.equals("继承人信息")){
            helper.setText(R.id.tv, "继承人信息");
        }else if(pname.equals("受赠人信息")){
            helper.setText(R.id.tv, "受赠人信息");
        }else if(pname.equals("受遗人信息")){
            helper.setText(R.id.tv, "受遗人信息");
        }
        // The heading appends sort plus one to pname, so sort 0 shows as pname followed by 1.
        int one = (item.getSort() + 1);
        helper.setText(R.id.tv_heir_tittle, "" +item.getPname() + one);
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
