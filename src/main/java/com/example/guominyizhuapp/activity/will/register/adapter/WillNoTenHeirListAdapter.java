/*
 * Binds each heir row of a form list to a WillThreeBean.DatasBean. It fills the title, name,
 * native place, ID number, phone and relation from the bean, then attaches text watchers that
 * write each edit back into that same bean. The bean keeps an ID number only after a delayed
 * server check of the ID against the entered name returns result "0". Watchers are also stored as
 * view tags, so each bind can detach the previous ones before it writes text into reused fields.
 */
package com.example.guominyizhuapp.activity.will.register.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.bean.WillThreeBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WillNoTenHeirListAdapter extends BaseQuickAdapter<WillThreeBean.DatasBean, BaseViewHolder> {

    /**
     * One request helper, shared by all rows, for the ID check.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Replaced by a new Timer each time an ID field reaches 18 characters; each scheduled check
     * keeps its own reference to the Timer it runs on.
     */
    private Timer timer = new Timer();
    private final long DELAY = 1500; // in ms

    public WillNoTenHeirListAdapter(int layoutResId, List<WillThreeBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WillThreeBean.DatasBean item) {
        // Sort is zero-based, so a bean with sort 0 and pname "继承人信息" gets the title "继承人信息1".
        int pt = item.getSort() + 1;


        helper.setText(R.id.tv_heir_tittle, item.getPname() + pt);

        // Taps on the native place row and on the delete icon go to the adapter's item child click
        // listener, not to this method.
        helper.addOnClickListener(R.id.rl_jiguan).
                addOnClickListener(R.id.img_delete);

        EditText edName = helper.getView(R.id.ed_name);//姓名
        EditText edCard = helper.getView(R.id.ed_card);//身份证号
        EditText edPhone = helper.getView(R.id.ed_phone);//手机号
        EditText edGuanxi = helper.getView(R.id.ed_guanxi);//继承人关系
        // The last bind's watchers are removed first, so the texts set below stay out of other rows.
        for (EditText editText : new EditText[]{edName, edCard, edPhone, edGuanxi}) {
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }
        }

        // Each getter used here must return non-null, since isEmpty is called on it. An empty
        // value clears the field, so text from an earlier bind of this view does not stay.
        if (item.getName().isEmpty() || item.getName().equals("")) {
            edName.setText("");
        } else {
            edName.setText(item.getName());
        }
        // Native place is shown as plain text and only changes through the rl_jiguan click, which
        // this adapter does not handle.
        if (item.getJiguan().isEmpty() || item.getJiguan().equals("")) {
            helper.setText(R.id.tv_jiguan, "");
        } else {
            helper.setText(R.id.tv_jiguan, item.getJiguan());
        }
        if (item.getIdCard().isEmpty() || item.getIdCard().equals("")) {
            edCard.setText("");
        } else {
            edCard.setText(item.getIdCard());
        }
        if (item.getPhone().isEmpty() || item.getPhone().equals("")) {
            edPhone.setText("");
        } else {
            edPhone.setText(item.getPhone());
        }
        if (item.getYizhurenGuanxiName().isEmpty() || item.getYizhurenGuanxiName().equals("")) {
            edGuanxi.setText("");
        } else {
            edGuanxi.setText(item.getYizhurenGuanxiName());
        }


        TextWatcher etWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stored trimmed, so " A " is saved as "A".
                String textStr = editable.toString().trim();
                item.setName(textStr);
            }
        };

        // The watcher is also stored as the view's tag, so the next bind removes it before a new
        // one is added.
        edName.addTextChangedListener(etWatcher);
        edName.setTag(etWatcher);


        TextWatcher etWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //通过验证id是否和姓名匹配
                item.setIdCard("");
                // Every edit first clears the bean's ID, so the bean holds an ID only after a
                // check succeeds. The length counts untrimmed text: at 17 characters nothing is
                // sent, and typing the 18th schedules one check DELAY ms later.
                if (editable.length() == 18) {
                    // current keeps this check's own Timer, because the field may already point to
                    // a newer one by the time the reply arrives.
                    final Timer current = timer = new Timer();//导致上一个还没来得及取消 就new了
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {//此处run方法无法再主线程，如果在后台线程中要碰UI会报错。
                            // The name is read when the timer fires, so a name typed during the
                            // delay is the one checked; the ID sent is the field's text at that
                            // moment, trimmed.
                            msg.verifyIdcard(editable.toString().trim(), item.getName(), new ReturnMessage() {
                                @Override
                                public void returnJson(JsonObject json) {
                                    Gson gson = new Gson();
                                    CommenBean bean = gson.fromJson(json.toString(), CommenBean.class);
                                    // Result "0" accepts the ID and stores it; any other result
                                    // leaves the bean's ID empty.
                                    if (bean.getResult().equals("0")) {
                                        String textStr = editable.toString().trim();
                                        item.setIdCard(textStr);
                                        ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    } else {
                                        item.setIdCard("");
                                        // Rebinding writes the empty ID back into the field, which
                                        // clears what the user typed.
                                        notifyDataSetChanged();
                                        ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    }
                                    // This cancels the timer that scheduled this check.
                                    current.cancel();
                                }
                            });
                        }

                    }, DELAY);
                }
            }
        };

        edCard.addTextChangedListener(etWatcher2);
        edCard.setTag(etWatcher2);

        TextWatcher etWatcher3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String textStr = editable.toString().trim();
                item.setPhone(textStr);
            }
        };

        edPhone.addTextChangedListener(etWatcher3);
        edPhone.setTag(etWatcher3);

        TextWatcher etWatcher4 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String textStr = editable.toString().trim();
                // The relation is free text here and is stored only as the relation name.
                item.setYizhurenGuanxiName(textStr);
            }
        };

        edGuanxi.addTextChangedListener(etWatcher4);
        edGuanxi.setTag(etWatcher4);


    }


}
