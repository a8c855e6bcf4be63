/*
 * Shows a list of mixed items in two layouts chosen by each item's type: type 0 uses item_one and
 * type 1 uses item_two. Binding sets the text and registers delete and add clicks for type 0 rows,
 * and registers only the delete image for type 1 rows.
 */
package com.example.guominyizhuapp.activity.will.selfbook.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.selfbook.bean.OneBean;

import java.util.List;

public class SelfListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;

    public SelfListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ONE, R.layout.item_one);
        addItemType(TYPE_TWO, R.layout.item_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type comes from the item's type, so it matches the layout registered
        // for it above.
        switch (helper.getItemViewType()) {
            case TYPE_TWO: {
                helper.addOnClickListener(R.id.img_delete);
            }
            break;
            case TYPE_ONE: {
                // Type 0 items must be OneBean, or this cast throws.
                OneBean oneBean = (OneBean) item;
                helper.setText(R.id.tv_group, oneBean.getContent());
                helper.addOnClickListener(R.id.tv_delete);
                helper.addOnClickListener(R.id.tv_add);
            }
            break;
            // Items of any other type are left unbound.
            default:
                break;
        }
    }
}
