/*
 * Shows one image per row, handing each string to Glide as the load source.
 */
package com.example.guominyizhuapp.activity.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;

import java.util.List;

public class MyWillCardListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyWillCardListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.img);
        // Glide fetches the image off the main thread and sets it into imageView once ready;
        // mContext is the adapter's context from BaseQuickAdapter.
        Glide.with(mContext)
                .load(item)
                .into(imageView);
    }
}
