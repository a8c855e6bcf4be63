/*
 * Fills one card per near-relative entry of the will result, using BaseQuickAdapter's convert
 * callback and the layout id the caller passes in. The section header is fixed text, and each text
 * view gets exactly one bean getter. The layout must therefore contain every id set here.
 */
package com.example.guominyizhuapp.activity.will.register.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.bean.AllWillResultBean;

import java.util.List;

public class AllWillResultFiveListAdapter extends BaseQuickAdapter<AllWillResultBean.JinqinshuBean, BaseViewHolder> {


    public AllWillResultFiveListAdapter(int layoutResId, List<AllWillResultBean.JinqinshuBean> list) {
        super(layoutResId, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, AllWillResultBean.JinqinshuBean item) {
        // The shown number is sort plus one, and it is joined to pname by string concatenation.
        // For example, sort 0 with pname "A" shows "A1", and sort 2 shows "A3".
        int size = item.getSort() + 1;
        helper.setText(R.id.tv, "近亲属信息");
        helper.setText(R.id.tv_heir_tittle, item.getPname() + size);
        helper.setText(R.id.tv_name_three, item.getName());
        helper.setText(R.id.tv_sex_three,item.getSex());
        helper.setText(R.id.tv_born_three,item.getBirthday());
        helper.setText(R.id.tv_minzu_three,item.getMinzuName());
        helper.setText(R.id.tv_jiguan_three,item.getJiguan());
        helper.setText(R.id.tv_wenhua_three,item.getWenhuachengduName());
        helper.setText(R.id.tv_zhiye_three,item.getZhiye());
        helper.setText(R.id.tv_guoji_three,item.getGuojiName());
        helper.setText(R.id.tv_address_three,item.getZhuzhi());
        helper.setText(R.id.tv_detail_address_three,item.getAddress());
        helper.setText(R.id.tv_card_three,item.getIdCard());
        helper.setText(R.id.tv_phone_three,item.getPhone());
        helper.setText(R.id.tv_guanxi_three,item.getYizhurenGuanxiName());

    }
}
