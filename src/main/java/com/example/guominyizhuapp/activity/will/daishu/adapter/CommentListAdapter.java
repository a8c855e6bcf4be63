/*
 * Binds one review row per EvaluateBean.DataListBean: a Glide-loaded avatar, the text fields, a
 * rating bar with a star label, and a nested three-column staggered grid of the review's images
 * backed by PictureListAdapter. Taps on tv_pingjia go to whatever item-child click listener the
 * owner registers on this adapter.
 */
package com.example.guominyizhuapp.activity.will.daishu.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.daishu.bean.EvaluateBean;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<EvaluateBean.DataListBean, BaseViewHolder> {

    public CommentListAdapter(int layoutResId, List<EvaluateBean.DataListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean.DataListBean item) {
        // Registers tv_pingjia with BaseQuickAdapter so its clicks reach the adapter's item-child
        // click listener, along with the row position.
        helper.addOnClickListener(R.id.tv_pingjia);
        Glide.with(mContext).load(item.getHeadimg()).into((ImageView) helper.getView(R.id.userIcon));
        helper.setText(R.id.tv_comment, item.getContent());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getCreateDate());
        RecyclerView rv = helper.getView(R.id.rv_picture);
        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        // Only the values 1 to 5 set the bar and the label. Any other xingji, such as 0, leaves
        // both as the recycled holder last had them.
        int xingji = item.getXingji();
        if (xingji == 1){
            ratingBar.setRating(1);
            helper.setText(R.id.tv_rank,"1星");
        }else if (xingji == 2){
            ratingBar.setRating(2);
            helper.setText(R.id.tv_rank,"2星");
        }else if (xingji == 3){
            ratingBar.setRating(3);
            helper.setText(R.id.tv_rank,"3星");
        }else if (xingji == 4){
            ratingBar.setRating(4);
            helper.setText(R.id.tv_rank,"4星");
        }else if (xingji == 5){
            ratingBar.setRating(5);
            helper.setText(R.id.tv_rank,"5星");
        }
        // The picture grid is set up only when there are images; otherwise any earlier pictures
        // are cleared from the recycled row.
        if (item.getImgs().size()!=0) {
            PictureListAdapter pictureListAdapter = new PictureListAdapter(R.layout.comment_picture_item, item.getImgs());
            // Three vertical columns, so 7 images fill rows of 3, 3 and 1.
            rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            rv.setAdapter(pictureListAdapter);
        } else {
            rv.setAdapter(null);
        }
    }

    @Override
    public int getItemViewType(int yuanId) {
        return yuanId;
    }
}
