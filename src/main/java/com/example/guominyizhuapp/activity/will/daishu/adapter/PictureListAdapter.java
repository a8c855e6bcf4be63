package com.example.guominyizhuapp.activity.will.daishu.adapter;

import com.example.guominyizhuapp.activity.mine.adapter.MyWillCardListAdapter;

import java.util.List;

/**
 * 评价的图片：与遗嘱证图片列表相同，每项是图片地址，显示在 R.id.img。
 */
public class PictureListAdapter extends MyWillCardListAdapter {
    public PictureListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
}
