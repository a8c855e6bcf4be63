/*
 * Binds SendMsgActivity's annotated view fields and routes clicks on the confirm button, the
 * company select row and the back area to its onViewClicked. The constructor looks up each view in
 * source and throws when a required id is missing or has the wrong type. It keeps the three
 * clickable views so that unbind can detach their listeners. unbind nulls the fields and listeners
 * and may run only once.
 */
package com.example.guominyizhuapp.activity.will.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class SendMsgActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a second unbind call finds null and throws.
     */
    private SendMsgActivity target;

    private View view7f0900b3;
    private View view7f090396;
    private View view7f0901f2;

    /**
     * Searches the activity's decor view, so the activity's layout must already be set before this
     * runs.
     */
    public SendMsgActivity_ViewBinding(SendMsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SendMsgActivity_ViewBinding(final SendMsgActivity target, View source) {
        this.target = target;

        View view;
        target.imgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'imgNo'", ImageView.class);
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
        target.ReTittle = Utils.findRequiredViewAsType(source, R.id.Re_tittle, "field 'ReTittle'", RelativeLayout.class);
        target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", LinearLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The confirm view is looked up once as a plain View, then cast for the field, stored for
        // unbind and given the click listener.
        view = Utils.findRequiredView(source, R.id.btn_ture, "field 'btnTure' and method 'onViewClicked'");
        target.btnTure = Utils.castView(view, R.id.btn_ture, "field 'btnTure'", Button.class);
        view7f0900b3 = view;
        // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier
        // click is still being debounced, so rapid repeat taps on confirm do not send duplicate
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
        target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv_company_phone, "field 'tvCompanyPhone'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
        target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
        view7f090396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edDanhao = Utils.findRequiredViewAsType(source, R.id.ed_danhao, "field 'edDanhao'", EditText.class);
        // ll_back has no field in the activity; it is looked up only to attach its click handler.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f0901f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SendMsgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgNo = null;
        target.tvTittle = null;
        target.ReTittle = null;
        target.r1 = null;
        target.tvPhone = null;
        target.tvContent = null;
        target.btnTure = null;
        target.imgXia = null;
        target.imgSet = null;
        target.tvCompany = null;
        target.tvCompanyPhone = null;
        target.tvCompanyAddress = null;
        target.rlSelect = null;
        target.edDanhao = null;

        // The anonymous listeners capture target, so detaching them keeps the views from holding
        // on to the activity.
        view7f0900b3.setOnClickListener(null);
        view7f0900b3 = null;
        view7f090396.setOnClickListener(null);
        view7f090396 = null;
        view7f0901f2.setOnClickListener(null);
        view7f0901f2 = null;
    }
}
