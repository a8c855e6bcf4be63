/*
 * Fills one list row per JinqinshuBean. The BaseQuickAdapter superclass holds the list and calls
 * convert for each row it binds. convert writes a fixed header, a numbered heading and thirteen
 * string fields of the item into TextViews, found by id in the row layout given to the
 * constructor.
 */
package com.example.guominyizhuapp.activity.will.check.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.check.bean.CheckWillContentBean;

import java.util.List;

public class CheckWillContentListFiveAdapter extends BaseQuickAdapter<CheckWillContentBean.JinqinshuBean, BaseViewHolder> {

    public CheckWillContentListFiveAdapter(int layoutResId, List<CheckWillContentBean.JinqinshuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckWillContentBean.JinqinshuBean item) {
        // The header text is the same for every row, unlike CheckWillContentListThreeAdapter,
        // which picks it from pname.
        helper.setText(R.id.tv, "近亲属信息");
        // sort is zero-based but shown one-based: pname "A" with sort 0 gives the heading "A1",
        // and a null pname gives "null1".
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
