/*
 * Fills a short card per query-person entry: title, name, native place, ID card, phone and
 * relation, all written into views with the "_ten" suffix.
 */
package com.example.guominyizhuapp.activity.will.register.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.bean.AllWillResultBean;

import java.util.List;

public class AllWillResultTenAdapter extends BaseQuickAdapter<AllWillResultBean.ChaxunrenBean, BaseViewHolder> {


    public AllWillResultTenAdapter(int layoutResId, List<AllWillResultBean.ChaxunrenBean> list) {
        super(layoutResId, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, AllWillResultBean.ChaxunrenBean item) {
        // Sort plus one is appended to pname as text, so sort 0 yields pname followed by "1".
        int size = item.getSort() + 1;
        helper.setText(R.id.tv_heir_tittle, item.getPname() + size);
        helper.setText(R.id.tv_name_ten, item.getName());
        helper.setText(R.id.tv_jiguan_ten,item.getJiguan());
        helper.setText(R.id.tv_card_ten,item.getIdCard());
        helper.setText(R.id.tv_phone_ten,item.getPhone());
        helper.setText(R.id.tv_guanxi_ten,item.getYizhurenGuanxiName());

    }
}
