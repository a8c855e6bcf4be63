/*
 * Fills each list row from a MediateCommonBean.DataListBean. The select icon and the detail area
 * are registered as child click targets, the icon's background reflects isSelect, Glide loads
 * getZhiyezheng() into the image view, and two text views show name and xinyongdaima.
 */
package com.example.guominyizhuapp.activity.will.mediate.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.mediate.bean.MediateCommonBean;

import java.util.List;

public class MediateCommonListAdapter extends BaseQuickAdapter<MediateCommonBean.DataListBean, BaseViewHolder> {
    public MediateCommonListAdapter(int layoutResId, List<MediateCommonBean.DataListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MediateCommonBean.DataListBean item) {
        // Registering these ids lets an item-child click listener tell the icon apart from the
        // detail area; the adapter itself does not act on either click.
        helper.addOnClickListener(R.id.img_select).addOnClickListener(R.id.rl_detail);

        ImageView img_select=helper.getView(R.id.img_select);
        ImageView img_mediate=helper.getView(R.id.img_mediate);
        // Both branches set a background because row views are recycled, so a reused row would
        // otherwise keep the previous item's icon.
        if (item.isSelect()){
            img_select.setBackgroundResource(R.mipmap.zhifu_ture);
        }else {
            img_select.setBackgroundResource(R.mipmap.zhifu_false);
        }
        Glide.with(mContext).load(item.getZhiyezheng()).into(img_mediate);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_code,item.getXinyongdaima());
    }
}
