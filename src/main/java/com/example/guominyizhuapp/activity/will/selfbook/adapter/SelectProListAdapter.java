/*
 * Shows a list of selectable types, each row with its name and a check mark. The mark is drawn
 * when the item is selected or first-selected, and taps on the row's select area reach the click
 * listener for the adapter's child views.
 */
package com.example.guominyizhuapp.activity.will.selfbook.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.selfbook.bean.SelectTypeBean;

import java.util.List;

public class SelectProListAdapter extends BaseQuickAdapter<SelectTypeBean, BaseViewHolder> {

    public SelectProListAdapter(int layoutResId, List<SelectTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectTypeBean item) {
        baseViewHolder.setText(R.id.tv_tittle,item.getName());
        baseViewHolder.addOnClickListener(R.id.rl_isSelect);
        ImageView img_type=baseViewHolder.getView(R.id.img_type);
        // Either flag alone shows the mark; only when both are false is the image cleared to
        // white.
        if(item.isSelect()||item.isFirstSelect()){
            img_type.setBackgroundResource(R.mipmap.duihao);
        }else{
            img_type.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a recycled holder is only ever reused for the
        // same position.
        return position;
    }
}
