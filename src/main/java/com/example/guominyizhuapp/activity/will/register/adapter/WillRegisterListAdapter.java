/*
 * Draws a numbered step strip of WillSelectBean items. Each cell shows the item's name, a number
 * one higher than its position, and a selected or unselected badge taken from isSelect. Connector
 * lines are hidden left of the first cell and right of the tenth, so the strip is laid out for ten
 * steps; positions past 9 get no number.
 */
package com.example.guominyizhuapp.activity.will.register.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.bean.WillSelectBean;

import java.util.List;

public class WillRegisterListAdapter extends BaseQuickAdapter<WillSelectBean,BaseViewHolder> {

    /**
     * Holds whichever bean was bound most recently; binding order follows scrolling.
     */
    public WillSelectBean bean;

    public WillRegisterListAdapter(int layoutResId, List<WillSelectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WillSelectBean item) {
        bean = item;
        helper.setText(R.id.tv1,item.getName())
                .addOnClickListener(R.id.r1);

        // The cases only ever hide lines. This holds because getItemViewType gives every position
        // its own holder, so a hidden line never carries over to another cell.
        int index = helper.getLayoutPosition();  //当前位置
        switch(index){
            case 0:
                helper.getView(R.id.view_left).setVisibility(View.INVISIBLE);   //设置第一个左竖线为隐藏
                break;
            case 9:
                helper.getView(R.id.view_right).setVisibility(View.INVISIBLE);  //设置最后一个右竖线为隐藏
                break;
        }
        setText(helper,index);

        if(item.isSelect){      //状态为选中
            helper.setBackgroundRes(R.id.tv_type,R.mipmap.yizhu_select_ture)
                    .setTextColor(R.id.tv_type,Color.WHITE);  //设置该数字背景为选中，字体为白色
        }else{
            helper.setBackgroundRes(R.id.tv_type,R.mipmap.yizhu_select_false)
                    .setTextColor(R.id.tv_type,Color.BLACK);    //设置该数字背景为未选中，字体为黑色
        }

    }

    /**
     * Each position is its own view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Maps positions 0 to 9 to the labels "1" to "10"; position 4, for example, shows "5". Other
     * positions leave the label unchanged.
     */
    public void setText(BaseViewHolder helper, int postion){
        switch(postion){
            case 0:
                helper.setText(R.id.tv_type,"1");
                break;
            case 1:
                helper.setText(R.id.tv_type,"2");
                break;
            case 2:
                helper.setText(R.id.tv_type,"3");
                break;
            case 3:
                helper.setText(R.id.tv_type,"4");
                break;
            case 4:
                helper.setText(R.id.tv_type,"5");
                break;
            case 5:
                helper.setText(R.id.tv_type,"6");
                break;
            case 6:
                helper.setText(R.id.tv_type,"7");
                break;
            case 7:
                helper.setText(R.id.tv_type,"8");
                break;
            case 8:
                helper.setText(R.id.tv_type,"9");
                break;
            case 9:
                helper.setText(R.id.tv_type,"10");
                break;
        }
    }
}
