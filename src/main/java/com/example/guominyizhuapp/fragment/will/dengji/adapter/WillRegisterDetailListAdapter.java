/*
 * Maps nine numeric item types to row layouts and fills each row's one text view with a fixed
 * label naming that type's position in the sequence. The label does not depend on the bean's
 * fields. Types 1–5 write to the view with id tv and types 6–9 write to tv_small_tittle, so each
 * registered layout must contain the id its case writes to. Types 3, 4 and 5 share one layout.
 */
package com.example.guominyizhuapp.fragment.will.dengji.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.fragment.will.dengji.bean.WillRegisterDetailBean;

import java.util.List;

//遗嘱的详情
public class WillRegisterDetailListAdapter extends BaseMultiItemQuickAdapter<WillRegisterDetailBean, BaseViewHolder> {

    /**
     * BaseMultiItemQuickAdapter chooses each row's layout from the item's type using the
     * addItemType pairs registered here, so every type the data can carry must be registered
     * before rows are bound.
     */
    public WillRegisterDetailListAdapter(List<WillRegisterDetailBean> data) {
        super(data);
        addItemType(1, R.layout.detail_will_content_one_item);
        addItemType(2, R.layout.detail_will_content_two_item);
        addItemType(3, R.layout.details_will_list_item);
        addItemType(4, R.layout.details_will_list_item);
        addItemType(5, R.layout.details_will_list_item);
        addItemType(6, R.layout.detail_will_content_six_item);
        addItemType(7, R.layout.detail_will_content_seven_item);
        addItemType(8, R.layout.detail_will_content_eight_item);
        addItemType(9, R.layout.detail_will_content_nine_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WillRegisterDetailBean item) {
        // The view type here is the item type registered in the constructor. A type outside 1–9
        // matches no case and leaves the row as inflated.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv, "我是第一个布局");
                break;
            case 2:
                helper.setText(R.id.tv, "我是第二个布局");
                break;
            case 3:
                helper.setText(R.id.tv, "我是第三个布局");
                break;
            case 4:
                helper.setText(R.id.tv, "我是第四个布局");
                break;
            case 5:
                helper.setText(R.id.tv, "我是第五个布局");
                break;
            case 6:
                helper.setText(R.id.tv_small_tittle, "我是第六个布局");
                break;
            case 7:
                helper.setText(R.id.tv_small_tittle, "我是第七个布局");
                break;
            case 8:
                helper.setText(R.id.tv_small_tittle, "我是第八个布局");
                break;
            case 9:
                helper.setText(R.id.tv_small_tittle, "我是第九个布局");
                break;
        }
    }
}
