/*
 * Fills one person card per heir-type entry of the will result through BaseQuickAdapter's convert
 * callback. The entry's pname picks the section heading and the relation label. The full set of
 * personal fields is then written into the "_three" views, as in the relative and contact cards.
 */
package com.example.guominyizhuapp.activity.will.register.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.bean.AllWillResultBean;

import java.util.List;

public class AllWillResultThreeListAdapter extends BaseQuickAdapter<AllWillResultBean.JichengrenBean, BaseViewHolder> {


    public AllWillResultThreeListAdapter(int layoutResId, List<AllWillResultBean.JichengrenBean> list) {
        super(layoutResId, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, AllWillResultBean.JichengrenBean item) {
        // Pname must be non-null because equals is called on it. Only these three exact strings
        // set the heading and label. Any other value leaves both views holding whatever the layout
        // or a recycled row last showed. Two of the headings carry a trailing colon.
        if (item.getPname().equals("继承人信息")) {
            helper.setText(R.id.tv, "继承人信息");
            helper.setText(R.id.tv_guanxi_title,"与继承人关系:");
        } else if (item.getPname().equals("受赠人信息")){
            helper.setText(R.id.tv, "受赠人信息:");
            helper.setText(R.id.tv_guanxi_title,"与受赠人关系:");

        } else if (item.getPname().equals("受遗人信息")){
            helper.setText(R.id.tv, "受遗人信息:");
            helper.setText(R.id.tv_guanxi_title,"与受遗人关系:");

        }

        // The title number is sort plus one, joined to pname as text. For example, sort 0 shows
        // pname followed by "1".
        int size = item.getSort() + 1;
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
