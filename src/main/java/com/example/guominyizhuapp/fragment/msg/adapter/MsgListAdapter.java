/*
 * Fills each row of the message list from a MsgBean entry. The date always goes into tv_time. The
 * numeric type code picks a fixed title and body.
 */
package com.example.guominyizhuapp.fragment.msg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.fragment.msg.bean.MsgBean;

import java.util.List;

public class MsgListAdapter extends BaseQuickAdapter<MsgBean.DataListBean,BaseViewHolder> {
    public MsgListAdapter(int layoutResId, List<MsgBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean.DataListBean item) {
        // A null type would make the string switch throw NullPointerException.
        String type = item.getType();
        helper.setText(R.id.tv_time,item.getCreateDate());
        // Codes outside "1" to "11" set neither tv_name nor tv_content.
        switch (type){
            case "1":
                helper.setText(R.id.tv_name,"系统消息");
                helper.setText(R.id.tv_content,"系统消息");
                break;
            // Codes 2–4 cover will registration: approved, rejected and in-effect notice.
            case "2":
                helper.setText(R.id.tv_name,"遗嘱登记");
                helper.setText(R.id.tv_content,"遗嘱登记审核通过");
                break;
            case "3":
                helper.setText(R.id.tv_name,"遗嘱登记");
                helper.setText(R.id.tv_content,"遗嘱登记审核未通过");
                break;
            case "4":
                helper.setText(R.id.tv_name,"遗嘱登记");
                helper.setText(R.id.tv_content,"遗嘱登记生效通知");
                break;
            // Codes 5–7 follow the same approved/rejected/effective pattern for bequest
            // registration.
            case "5":
                helper.setText(R.id.tv_name,"遗赠登记");
                helper.setText(R.id.tv_content,"遗赠登记审核通过");
                break;
            case "6":
                helper.setText(R.id.tv_name,"遗赠登记");
                helper.setText(R.id.tv_content,"遗赠登记审核未通过");
                break;
            case "7":
                helper.setText(R.id.tv_name,"遗赠登记");
                helper.setText(R.id.tv_content,"遗赠登记生效通知");
                break;
            // Codes 8–10 follow the same pattern for bequest-with-support registration.
            case "8":
                helper.setText(R.id.tv_name,"遗赠抚养登记");
                helper.setText(R.id.tv_content,"遗赠抚养登记审核通过");
                break;
            case "9":
                helper.setText(R.id.tv_name,"遗赠抚养登记");
                helper.setText(R.id.tv_content,"遗赠抚养登记审核未通过");
                break;
            case "10":
                helper.setText(R.id.tv_name,"遗赠抚养登记");
                helper.setText(R.id.tv_content,"遗赠抚养登记生效通知");
                break;
            // Code 11 is the membership-expiry notice, with the same text as both title and body.
            case "11":
                helper.setText(R.id.tv_name,"会员到期通知");
                helper.setText(R.id.tv_content,"会员到期通知");
                break;
        }
    }
}
