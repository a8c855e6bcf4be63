/*
 * Binds each person row of a will form (heir, donee or legatee, chosen by pname) to a
 * WillThreeBean.DatasBean. convert restores every field from the bean: the relation label follows
 * pname, the sex radio state follows the stored sex, and coded fields show their name with a
 * fallback. It then attaches listeners that write edits back into that bean. Picker rows only
 * raise child clicks, and this class fills their TextViews from the bean on each bind. The ID
 * number is kept only after a delayed server check against the name returns result "0". Text
 * watchers are stored as view tags so each bind first detaches the previous ones.
 */
package com.example.guominyizhuapp.activity.will.register.adapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

public class WillNoThreeHeirListAdapter extends BaseQuickAdapter<WillThreeBean.DatasBean, BaseViewHolder> {

    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Replaced by a new Timer each time an ID field reaches 18 characters; each scheduled check
     * keeps its own reference to the Timer it runs on.
     */
    private Timer timer = new Timer();
    private final long DELAY = 1500; // in ms

    public WillNoThreeHeirListAdapter(int layoutResId, List<WillThreeBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WillThreeBean.DatasBean item) {
        // Sort is zero-based: sort 0 with pname "受赠人信息" gives the title "受赠人信息1".
        int pt = item.getSort() + 1;
        final String pname = item.getPname();

        // tv shows the bare pname, and tv_heir_tittle adds the one-based number.
        helper.setText(R.id.tv,item.getPname());
        helper.setText(R.id.tv_heir_tittle, item.getPname() + pt);

        // These rows open pickers through the adapter's item child click listener. This method
        // sets their TextViews only from the bean on bind, so a picked value appears once the bean
        // is updated and the row is bound again.
        helper.addOnClickListener(R.id.img_delete).
                addOnClickListener(R.id.rl_born_time).
                addOnClickListener(R.id.rl_minzu).
                addOnClickListener(R.id.rl_jiguan).
                addOnClickListener(R.id.rl_education).
                addOnClickListener(R.id.rl_zhiye).
                addOnClickListener(R.id.rl_guoji).
                addOnClickListener(R.id.rl_address).
                addOnClickListener(R.id.rl_guanxi);

        RadioGroup radioGroup = helper.getView(R.id.rd_group);

        RadioButton rb_man = helper.getView(R.id.rb_man);
        RadioButton rb_woman = helper.getView(R.id.rb_woman);

        EditText edName = helper.getView(R.id.ed_name);//姓名
        EditText edAddress = helper.getView(R.id.ed_detail_address);//详细地址
        EditText edCard = helper.getView(R.id.ed_card);//身份证号
        EditText edPhone = helper.getView(R.id.ed_phone);//手机号
        // Occupation is both an editable field and the target of the rl_zhiye click; typed text
        // goes to the bean through its watcher.
        EditText edZhiye = helper.getView(R.id.ed_zhiye);//职业
        // The last bind's watchers are removed first, so the texts set below stay out of other rows.
        for (EditText editText : new EditText[]{edName, edAddress, edCard, edPhone, edZhiye}) {
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }
        }


        // Any other pname leaves the relation label as the layout or an earlier bind of this view
        // set it.
        if (pname.equals("继承人信息")) {
            helper.setText(R.id.tv_guanxi_title, "与继承人关系:");
        } else if (pname.equals("受赠人信息")) {
            helper.setText(R.id.tv_guanxi_title, "与受赠人关系:");
        } else if (pname.equals("受遗人信息")) {
            helper.setText(R.id.tv_guanxi_title, "与受遗人关系:");
        }

        // An empty sex clears both buttons, "男" or "女" checks one of them, and any other value
        // leaves the buttons unchanged.
        if (item.getSex().equals("")) {
            rb_man.setChecked(false);
            rb_woman.setChecked(false);
            radioGroup.clearCheck();
        } else {
            if (item.getSex().equals("男")) {
                rb_man.setChecked(true);
            } else if (item.getSex().equals("女")) {
                rb_woman.setChecked(true);
            }
        }
        // The listener is attached after the check state is restored. A cleared group reports -1,
        // which matches neither branch, so clearing never erases the bean's sex.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 获取被选中的按钮的id
                if (checkedId == R.id.rb_man) {//男
                    item.setSex("男");
                } else if (checkedId == R.id.rb_woman) {
                    item.setSex("女");
                }
            }
        });

        // Each getter used below must return non-null, since isEmpty is called on it. An empty
        // value blanks the view so text from an earlier bind does not remain.
        if (item.getBirthday().isEmpty() || item.getBirthday().equals("")) {
            helper.setText(R.id.tv_time, "");
        } else {
            helper.setText(R.id.tv_time, item.getBirthday());
        }
        // The id decides whether anything is shown; the name is preferred. For example, a bean
        // with a non-empty id but an empty name shows getMinzu().
        if (item.getMinzuId().isEmpty() || item.getMinzuId().equals("")) {
            helper.setText(R.id.tv_minzu, "");
        } else {
            if (!item.getMinzuName().isEmpty())
                helper.setText(R.id.tv_minzu, item.getMinzuName());
            else
                helper.setText(R.id.tv_minzu, item.getMinzu());
        }
        if (item.getJiguan().isEmpty() || item.getJiguan().equals("")) {
            helper.setText(R.id.tv_jiguan, "");
        } else {
            helper.setText(R.id.tv_jiguan, item.getJiguan());
        }
        // Same rule as ethnicity: the id gates display, then the name, then the fallback value.
        if (item.getWenhuachengduId().isEmpty() || item.getWenhuachengduId().equals("")) {
            helper.setText(R.id.tv_education, "");
        } else {
            if (!item.getWenhuachengduName().isEmpty())
                helper.setText(R.id.tv_education, item.getWenhuachengduName());
            else
                helper.setText(R.id.tv_education, item.getWenhuachengdu());
        }
        if (item.getZhiye().isEmpty() || item.getZhiye().equals("")) {
            edZhiye.setText("");
        } else {
            edZhiye.setText(item.getZhiye());
        }
        // Nationality follows the same id, name, fallback rule.
        if (item.getGuojiId().isEmpty() || item.getGuojiId().equals("")) {
            helper.setText(R.id.tv_guoji, "");
        } else {
            if (!item.getGuojiName().isEmpty())
                helper.setText(R.id.tv_guoji, item.getGuojiName());
            else
                helper.setText(R.id.tv_guoji, item.getGuoji());
        }
        // Residence goes in tv_address, while the detailed address goes in the editable
        // ed_detail_address.
        if (item.getZhuzhi().isEmpty() || item.getZhuzhi().equals("")) {
            helper.setText(R.id.tv_address, "");
        } else {
            helper.setText(R.id.tv_address, item.getZhuzhi());
        }

        if (item.getName().isEmpty() || item.getName().equals("")) {
            edName.setText("");
        } else {
            edName.setText(item.getName());
        }
        if (item.getAddress().isEmpty() || item.getAddress().equals("")) {
            edAddress.setText("");
        } else {
            edAddress.setText(item.getAddress());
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
        // The relation follows the same id, name, fallback rule, with getYizhuguanxi as the
        // fallback.
        if (item.getYizhurenGuanxiId().isEmpty() || item.getYizhurenGuanxiId().equals("")) {
            helper.setText(R.id.tv_guanxi, "");
        } else {
            if (!item.getYizhurenGuanxiName().isEmpty())
                helper.setText(R.id.tv_guanxi, item.getYizhurenGuanxiName());
            else
                helper.setText(R.id.tv_guanxi, item.getYizhuguanxi());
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

        edName.addTextChangedListener(etWatcher);
        edName.setTag(etWatcher);


        TextWatcher etWatcherz = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String textStr = editable.toString().trim();
                // Typed occupation overwrites whatever a picker stored in the same bean field.
                item.setZhiye(textStr);
            }
        };

        edZhiye.addTextChangedListener(etWatcherz);
        edZhiye.setTag(etWatcherz);

        TextWatcher etWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String textStr = editable.toString().trim();
                item.setAddress(textStr);
            }
        };

        edAddress.addTextChangedListener(etWatcher2);
        edAddress.setTag(etWatcher2);

        TextWatcher etWatcher1 = new TextWatcher() {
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
                    // a newer one when the reply arrives.
                    final Timer current = timer = new Timer();//导致上一个还没来得及取消 就new了
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {//此处run方法无法再主线程，如果在后台线程中要碰UI会报错。
                            // The name is read when the timer fires, so a name typed during the
                            // delay is the one checked against the trimmed ID text.
                            msg.verifyIdcard(editable.toString().trim(), item.getName(), new ReturnMessage() {
                                @Override
                                public void returnJson(JsonObject json) {
                                    Gson gson = new Gson();
                                    CommenBean bean = gson.fromJson(json.toString(), CommenBean.class);
                                    // Result "0" stores the ID; any other result keeps it empty
                                    // and rebinds, which writes the empty ID back into the field.
                                    if (bean.getResult().equals("0")) {
                                        String textStr = editable.toString().trim();
                                        item.setIdCard(textStr);
                                        ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    } else {
                                        item.setIdCard("");
                                        notifyDataSetChanged();
                                        ToastUtils.showTextToas(mContext, bean.getResultNote());
                                    }
                                    // Cancels this check's own timer.
                                    current.cancel();
                                }
                            });
                        }

                    }, DELAY);
                }
            }
        };

        edCard.addTextChangedListener(etWatcher1);
        edCard.setTag(etWatcher1);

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

        //设置他们的图片
        RadioButton rdButton1 = helper.getView(R.id.rb_man);
        RadioButton rdButton2 = helper.getView(R.id.rb_woman);
        // Both buttons get the same drawable, resized through changeDraw on every bind.
        changeDraw(rdButton1, R.drawable.radio);
        changeDraw(rdButton2, R.drawable.radio);

    }

    /**
     * 重新设置图片大小
     */

    private void changeDraw(RadioButton rdButton, int id) {
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set by hand
        // to 50 by 50 pixels, and the drawable goes left of the text.
        Drawable drawableLeft = mContext.getResources().getDrawable(id);
        //重新设置大小
        drawableLeft.setBounds(0, 0, 50, 50);
        //左上右下
        rdButton.setCompoundDrawables(drawableLeft, null, null, null);
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
