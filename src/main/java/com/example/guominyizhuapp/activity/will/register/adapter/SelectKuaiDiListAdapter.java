/*
 * Lists courier entries by name. The name view is registered as a child click target, so taps
 * reach the caller's BaseQuickAdapter child click listener together with the row position.
 */
package com.example.guominyizhuapp.activity.will.register.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.bean.GetKuaiDiBean;

import java.util.List;

public class SelectKuaiDiListAdapter extends BaseQuickAdapter<GetKuaiDiBean.DataListBean, BaseViewHolder> {


    public SelectKuaiDiListAdapter(int layoutResId, List<GetKuaiDiBean.DataListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetKuaiDiBean.DataListBean item) {
        helper.setText(R.id.tv_content, item.getName()).addOnClickListener(R.id.tv_content);
    }
}
