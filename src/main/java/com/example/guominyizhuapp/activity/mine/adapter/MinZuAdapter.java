/*
 * Shows a list of MinZuBean.DataListBean entries, one row per entry, writing each entry's name
 * into tv_title.
 */
package com.example.guominyizhuapp.activity.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.mine.bean.MinZuBean;

import java.util.List;

public class MinZuAdapter extends BaseQuickAdapter<MinZuBean.DataListBean, BaseViewHolder> {
    public MinZuAdapter(int layoutResId, List<MinZuBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MinZuBean.DataListBean item) {

        TextView tv_title = (TextView)helper.getView(R.id.tv_title);
        tv_title.setText(item.getName());

        // Taps on tv_title are reported to the adapter's item-child click listener along with the
        // row position.
        helper.addOnClickListener(R.id.tv_title);
    }
}
