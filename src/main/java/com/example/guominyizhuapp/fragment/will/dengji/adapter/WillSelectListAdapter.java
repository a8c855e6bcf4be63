/*
 * Shows a list of strings, one per row, and registers the r1 container as a child-click target for
 * a listener supplied by the caller.
 */
package com.example.guominyizhuapp.fragment.will.dengji.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;

import java.util.List;

public class WillSelectListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WillSelectListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // The row text is the list element itself.
        baseViewHolder.setText(R.id.tv1, s)
                .addOnClickListener(R.id.r1);
        // Only position 0 gets the marker and black text; other positions get the layout's defaults back.
        if (baseViewHolder.getPosition() == 0) {
            // Both branches set the marker and the colour explicitly, so a holder rebound at
            // another position ends up in the right state either way.
            baseViewHolder.setVisible(R.id.tv_changyong, true);
            baseViewHolder.setTextColor(R.id.tv1, Color.BLACK);
        } else {
            baseViewHolder.setVisible(R.id.tv_changyong, false);
            // mContext is the adapter's context from the base class, and ContextCompat resolves
            // the text_gray resource against it.
            baseViewHolder.setTextColor(R.id.tv1, ContextCompat.getColor(mContext, R.color.text_gray));
        }

    }
}
