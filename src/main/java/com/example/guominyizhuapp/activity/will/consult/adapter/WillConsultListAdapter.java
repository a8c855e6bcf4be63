/*
 * Fills each consultant row with the name, the gonghao value after a fixed prefix, and a photo
 * that Glide loads from the item's photo URL. It also registers r1 so that taps on r1 reach the
 * adapter's item-child click listener.
 */
package com.example.guominyizhuapp.activity.will.consult.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.consult.bean.YiZhuKuZhuanYuanBean;

import java.util.List;

public class WillConsultListAdapter extends BaseQuickAdapter<YiZhuKuZhuanYuanBean.DataListBean, BaseViewHolder> {
    public WillConsultListAdapter(int layoutResId, List<YiZhuKuZhuanYuanBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YiZhuKuZhuanYuanBean.DataListBean item) {
        // Without this registration, the fragment's OnItemChildClickListener would not fire for
        // taps on r1.
        helper.addOnClickListener(R.id.r1);
        ImageView img = helper.getView(R.id.img);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_code,"工号:"+item.getGonghao());
        Glide.with(mContext).load(item.getPhoto()).into(img);
    }
}
