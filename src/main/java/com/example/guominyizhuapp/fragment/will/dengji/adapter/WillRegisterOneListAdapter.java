/*
 * Binds each registration record into a row with the name, the submission time and a status badge
 * chosen from the record's state code string. The row, the action button and the delete area are
 * made click targets for a child-click listener supplied by the hosting fragment. States 2, 4, 5
 * and 6 show the button with a text label that the fragment reads back to decide what to do, so
 * the labels here and the fragment's string checks must match. Each position is reported as its
 * own view type.
 */
package com.example.guominyizhuapp.fragment.will.dengji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.fragment.will.dengji.bean.WillOneListFragmentBean;

import java.util.List;

//我的登记(一次)
public class WillRegisterOneListAdapter extends BaseQuickAdapter<WillOneListFragmentBean.DataListBean, BaseViewHolder> {

    public WillRegisterOneListAdapter(int layoutResId, List<WillOneListFragmentBean.DataListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WillOneListFragmentBean.DataListBean item) {
        // Registering these ids only routes taps to the adapter's child-click listener; what a tap
        // does is decided by whoever sets that listener.
        baseViewHolder.addOnClickListener(R.id.rl_item)
                .addOnClickListener(R.id.btn)
                .addOnClickListener(R.id.ll_delete);
        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setText(R.id.tv_time, "提交时间:" + item.getTijiaoDate());

        // getState must be non-null, because equals is called on it. Codes are tested in the order
        // 0, 1, 2, 3, 5, 4, 6, 7, and an unlisted code changes neither the badge nor the
        // visibility.
        if (item.getState().equals("0")) {
            // 编辑中
            baseViewHolder.setBackgroundRes(R.id.img_type, R.mipmap.bianjizhong_bg);
            // The delete area is shown only in state "0". No branch sets a view back to hidden, so
            // these views rely on the layout's initial visibility.
            baseViewHolder.setVisible(R.id.ll_delete, true);
        } else if (item.getState().equals("1")) {
            // 待审查
            baseViewHolder.setBackgroundRes(R.id.img_type, R.mipmap.daishencha_bg);
        } else if (item.getState().equals("2")) {
            // 已通过
            baseViewHolder.setBackgroundRes(R.id.img_type, R.mipmap.yitongguo_bg);
            // The fragment matches this exact text to open the send-materials screen.
            baseViewHolder.setVisible(R.id.btn, true).setText(R.id.btn, "寄送资料");
        } else if (item.getState().equals("3")) {
            // 未通过
            baseViewHolder.setBackgroundRes(R.id.img_type, R.mipmap.butongguo_bg);
        } else if (item.getState().equals("5")) {
            // 待生效
            baseViewHolder.setBackgroundRes(R.id.img_type, R.mipmap.daishengxiao_bg);
            // States 5 and 4 both show this label, which the fragment maps to the logistics
            // screen.
            baseViewHolder.setVisible(R.id.btn, true).setText(R.id.btn, "查看物流");
        } else if (item.getState().equals("4")) {
            // 待收货
            baseViewHolder.setBackgroundRes(R.id.img_type, R.mipmap.daishouhuo);
            baseViewHolder.setVisible(R.id.btn, true).setText(R.id.btn, "查看物流");
        } else if (item.getState().equals("6")) {
            // Only state "6" reveals the number line and fills it from getOrderNumber.
            baseViewHolder.setVisible(R.id.tv_number,true);
            // 已生效
            baseViewHolder.setText(R.id.tv_number, "遗嘱编号:" + item.getOrderNumber());
            baseViewHolder.setBackgroundRes(R.id.img_type, R.mipmap.yishengxiao_bg);
            // The fragment matches this text to start the change request.
            baseViewHolder.setVisible(R.id.btn, true).setText(R.id.btn, "变更信息");
        } else if (item.getState().equals("7")) {
            // 变更中
            baseViewHolder.setBackgroundRes(R.id.img_type, R.mipmap.biangengzhong);
        }
    }

    /**
     * Returning the position gives every row a distinct view type. For example, row 3 has type 3,
     * so RecyclerView never hands row 3 a holder that was built for a different type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
