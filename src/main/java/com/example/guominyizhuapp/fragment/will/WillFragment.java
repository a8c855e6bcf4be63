/*
 * Hosts one of four will-related child screens under a white title bar. Tapping the title opens a
 * one-column picker. The chosen row replaces the shown screen and becomes the title text. initView
 * builds the option list and picker. initData shows the registration screen first and hooks the
 * title tap to the picker, so it depends on initView having run already.
 */
package com.example.guominyizhuapp.fragment.will;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.fragment.will.daishu.SubstituteBookFragment;
import com.example.guominyizhuapp.fragment.will.dengji.WillRegisterFragment;
import com.example.guominyizhuapp.fragment.will.tiaojie.MediateFragment;
import com.example.guominyizhuapp.fragment.will.xintuo.TrustFragment;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class WillFragment extends BaseFragment {

    View view;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    /**
     * Reassigned on every switch and only used inside FragmentSwitch.
     */
    private FragmentManager manager;
    private FragmentTransaction transaction;
    OptionsPickerView pvOptions;
    /**
     * The order of entries must match the switch in onOptionsSelect, because options1 is used both
     * as the case label and as the index into this list.
     */
    List<String> list;

    @Override
    protected int getLayoutId() {
        return R.layout.will_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(getActivity(), ReTittle);
        ReTittle.setBackgroundColor(Color.WHITE);
        tvTittle.setTextColor(Color.BLACK);
        tvTittle.setText("遗嘱登记");
        // The back icon is hidden and the dropdown arrow is shown, to signal that the title is
        // tappable.
        imgNo.setVisibility(View.INVISIBLE);
        imgXia.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        list.add("遗嘱登记");
        list.add("代书遗嘱");
        list.add("遗嘱信托");
        list.add("调解诉讼");
        initOptionPicker();
    }

    @Override
    protected void initData() {
        // Shows the first option at start-up so the container is not empty. The title already
        // matches list entry 0.
        FragmentSwitch(new WillRegisterFragment());
        tvTittle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pvOptions is null until initOptionPicker has run in initView.
                pvOptions.show();
            }
        });
    }

    private void initOptionPicker() {

        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: picking the third row gives options1 = 2, which shows TrustFragment and
                // sets the title to list.get(2), "遗嘱信托". options2 and options3 are ignored because
                // only one column is set.
                switch (options1) {
                    case 0:
                        FragmentSwitch(new WillRegisterFragment());
                        tvTittle.setText(list.get(options1));
                        break;
                    case 1:
                        FragmentSwitch(new SubstituteBookFragment());
                        tvTittle.setText(list.get(options1));
                        break;
                    case 2:
                        FragmentSwitch(new TrustFragment());
                        tvTittle.setText(list.get(options1));
                        break;
                    case 3:
                        FragmentSwitch(new MediateFragment());
                        tvTittle.setText(list.get(options1));
                        break;
                }
            }
        })
                .setTextColorCenter(Color.BLACK)
                .setLineSpacingMultiplier(1.6f)
                .setDividerColor(Color.parseColor("#000000"))
                .build();
        // A single list gives a one-column picker.
        pvOptions.setPicker(list);

    }

    private void FragmentSwitch(Fragment fragment) {
        // This uses the activity's fragment manager, not a child manager, so R.id.Fragment_will is
        // resolved in the activity's hierarchy.
        manager = getActivity().getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // replace removes whatever is in the container. Because there is no back-stack entry, Back
        // does not return to the previous screen.
        transaction.replace(R.id.Fragment_will, fragment);
        // commit is asynchronous, so the new fragment appears only after the transaction runs.
        transaction.commit();
    }
}
