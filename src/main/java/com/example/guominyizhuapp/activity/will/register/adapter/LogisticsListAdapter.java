/*
 * Renders tracking history as a vertical timeline, where each trace shows its station text and
 * time and its row position decides the dot and line styling. Position 0 gets a 20dp red dot with
 * red text, and other rows get a 10dp grey dot with grey text. The connecting line starts below
 * the dot in the first row, is centred in middle rows, and ends above the dot in the last row.
 * Sizes are converted from dp with DensityUtil on every bind.
 */
package com.example.guominyizhuapp.activity.will.register.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.bean.LogisticsBean;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class LogisticsListAdapter extends BaseQuickAdapter<LogisticsBean.DataAnzhouBean.TracesBean, BaseViewHolder> {


    public LogisticsListAdapter(int layoutResId, List<LogisticsBean.DataAnzhouBean.TracesBean> list) {
        super(layoutResId, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.DataAnzhouBean.TracesBean item) {

        helper.setText(R.id.tv_status, item.getAcceptStation());
        helper.setText(R.id.tv_time, item.getAcceptTime());
        // Layout params and colours are set in both branches because rows are recycled. A view
        // once styled as the first row can later be bound to another position.
        int position = helper.getLayoutPosition();
        if (position == 0) {
            helper.setImageResource(R.id.img_status, R.drawable.logistics_shape_circle_red);
            //状态圆点样式

            RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(20), DensityUtil.dp2px(20));
            statusParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.getView(R.id.img_status).setLayoutParams(statusParams);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#ff4143"));
            //线样式
            RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(1), -1);
            lineParams.addRule(RelativeLayout.BELOW, R.id.img_status);
            lineParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.getView(R.id.img_line).setLayoutParams(lineParams);
        } else {

            helper.setImageResource(R.id.img_status, R.drawable.shape_circle_logistics_gray);
            //状态圆点样式
            RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(10), DensityUtil.dp2px(10));
            statusParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.getView(R.id.img_status).setLayoutParams(statusParams);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#dddddd"));
            RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(1), -1);
            lineParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.getView(R.id.img_line).setLayoutParams(lineParams);
            // For example, with 3 traces position 2 takes this branch and replaces the centred
            // line with one ending above its dot. With a single trace, only the position-0 branch
            // runs.
            if (getItemCount() - 1 == position) {
                RelativeLayout.LayoutParams lineParamsEnd = new RelativeLayout.LayoutParams(DensityUtil.dp2px(1), -1);
                lineParamsEnd.addRule(RelativeLayout.ABOVE, R.id.img_status);
                lineParamsEnd.addRule(RelativeLayout.CENTER_IN_PARENT);
                helper.getView(R.id.img_line).setLayoutParams(lineParamsEnd);
            }

        }

    }
}
