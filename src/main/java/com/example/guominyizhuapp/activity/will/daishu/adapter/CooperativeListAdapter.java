/*
 * Binds one cooperating-unit row from MediateCommonBean.DataListBean: price, name, the credit code
 * or a masked ID number, a rating from the haoping string, and a check image that follows the
 * row's select flag. Clicks on tv_pingjia, img_select and rl_detail go to the owner's item-child
 * listener. In CooperativeFragment that listener flips select flags and calls
 * notifyDataSetChanged, so this bind runs again and redraws the check images.
 */
package com.example.guominyizhuapp.activity.will.daishu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.mediate.bean.MediateCommonBean;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class CooperativeListAdapter extends BaseQuickAdapter<MediateCommonBean.DataListBean, BaseViewHolder> {

    public CooperativeListAdapter(int layoutResId, List<MediateCommonBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediateCommonBean.DataListBean item) {
        AndRatingBar ratingbar = helper.getView(R.id.ratingbar);
        helper.setText(R.id.tv_money,item.getMoney());
        helper.addOnClickListener(R.id.tv_pingjia);
        // Matches exact strings only. "4.0" gives 4 stars, while "4.5" or "4" matches nothing and
        // leaves the bar as it was.
        if (item.getHaoping().equals("1.0")){
            ratingbar.setRating(1);
        }else if (item.getHaoping().equals("2.0")){
            ratingbar.setRating(2);
        }else if (item.getHaoping().equals("3.0")){
            ratingbar.setRating(3);
        }else if (item.getHaoping().equals("4.0")){
            ratingbar.setRating(4);
        }else if (item.getHaoping().equals("5.0")){
            ratingbar.setRating(5);
        }
        helper.addOnClickListener(R.id.img_select).addOnClickListener(R.id.rl_detail);
        ImageView imageView = helper.getView(R.id.img_select);
        // The select flag alone decides the check image, so this bind must run again after any
        // change to the flag.
        if (item.isSelect()){
            imageView.setBackgroundResource(R.mipmap.zhifu_ture);

        }else {
            imageView.setBackgroundResource(R.mipmap.zhifu_false);

        }
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_code,"社会信用代码："+item.getXinyongdaima());
        // tv_code shows the credit code unless the ID field is non-empty. In that case it is
        // overwritten with the masked ID.
        if (!item.getIdCard().isEmpty()){
            StringBuilder stringBuilder = new StringBuilder(item.getIdCard());
            // Characters 6 to 13 become eight asterisks, so an 18-character ID keeps its first 6
            // and last 4. replace clamps the end to the length, but an ID shorter than 6
            // characters makes it throw StringIndexOutOfBoundsException.
            stringBuilder.replace(6, 14, "********");
            helper.setText(R.id.tv_code,"身份证："+stringBuilder.toString());
        }
    }
}
