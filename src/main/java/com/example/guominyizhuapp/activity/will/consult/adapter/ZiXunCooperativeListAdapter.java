/*
 * Fills a cooperation list row from a MediateCommonBean entry: the money text, an image loaded
 * from the zhiyezheng URL, a star rating, the name and a code line. The code line shows the
 * xinyongdaima value unless the entry's idCard is non-empty, in which case the idCard value
 * replaces it.
 */
package com.example.guominyizhuapp.activity.will.consult.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.mediate.bean.MediateCommonBean;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class ZiXunCooperativeListAdapter extends BaseQuickAdapter<MediateCommonBean.DataListBean, BaseViewHolder> {
    public ZiXunCooperativeListAdapter(int layoutResId, List<MediateCommonBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediateCommonBean.DataListBean item) {
        AndRatingBar andRatingBar = helper.getView(R.id.ratingbar);
        helper.setText(R.id.tv_money, item.getMoney());
        helper.addOnClickListener(R.id.rl_detail);
        ImageView img_select = helper.getView(R.id.img_select);
        Glide.with(mContext).load(item.getZhiyezheng()).into(img_select);
        // Only the exact strings 1.0 through 5.0 set a rating. Any other value, such as 4.5 or 4,
        // leaves the bar as it was, which for a reused row view is the rating of the item shown
        // there before.
        if (item.getHaoping().equals("1.0")) {
            andRatingBar.setRating(1);
        } else if (item.getHaoping().equals("2.0")) {
            andRatingBar.setRating(2);
        } else if (item.getHaoping().equals("3.0")) {
            andRatingBar.setRating(3);
        } else if (item.getHaoping().equals("4.0")) {
            andRatingBar.setRating(4);
        } else if (item.getHaoping().equals("5.0")) {
            andRatingBar.setRating(5);
        }

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_code, "社会信用代码：" + item.getXinyongdaima());
        // Writes to the same TextView as the line above, so a row shows only one of the two code
        // lines.
        if (!item.getIdCard().isEmpty()){
            helper.setText(R.id.tv_code, "执业证代码：" +item.getIdCard());
        }
    }
}
