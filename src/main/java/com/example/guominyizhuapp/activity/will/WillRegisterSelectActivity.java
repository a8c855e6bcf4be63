/*
 * Offers three service choices on a screen whose title is hidden. Tapping a choice marks it as
 * selected and opens GuoMinServiceActivity with a type_service value, while the back area closes
 * the screen. The generated binding supplies the button fields and routes all four clickable ids
 * to onViewClicked, which handles them in one switch.
 */
package com.example.guominyizhuapp.activity.will;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.login.GuoMinServiceActivity;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;

public class WillRegisterSelectActivity extends BaseActivity {

    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.btn_one)
    Button btnOne;
    @BindView(R.id.btn_two)
    Button btnTwo;
    @BindView(R.id.btn_three)
    Button btnThree;

    @Override
    public void initView(Bundle savedInstanceState) {

        SetBarHeightScreenUtils.set(this, ReTittle);
        imgNo.setBackgroundResource(R.mipmap.back_white);
        // INVISIBLE rather than GONE keeps the title's space in the bar layout.
        tvTittle.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_will_register_select;
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return true;
    }

    @OnClick({R.id.ll_back, R.id.btn_one, R.id.btn_two, R.id.btn_three})
    public void onViewClicked(View view) {
        // A fresh bundle is made on each click, so no type_service value carries over from an
        // earlier tap; the back case never uses it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
             case R.id.ll_back:
                 finish();
                break;
            case R.id.btn_one:

                // The tapped button gets btn_shape_login and the other two get btn_shape_will, so
                // exactly one button looks selected at a time.
                btnOne.setBackgroundResource(R.drawable.btn_shape_login);
                btnTwo.setBackgroundResource(R.drawable.btn_shape_will);
                btnThree.setBackgroundResource(R.drawable.btn_shape_will);
                // Buttons one, two and three map to type_service "3", "4" and "5" in that order.
                bundle.putString("type_service","3");
                startActivity(GuoMinServiceActivity.class,bundle);
                break;
            case R.id.btn_two:
                btnOne.setBackgroundResource(R.drawable.btn_shape_will);
                btnTwo.setBackgroundResource(R.drawable.btn_shape_login);
                btnThree.setBackgroundResource(R.drawable.btn_shape_will);
                bundle.putString("type_service","4");
                startActivity(GuoMinServiceActivity.class,bundle);
                break;
            case R.id.btn_three:
                btnOne.setBackgroundResource(R.drawable.btn_shape_will);
                btnTwo.setBackgroundResource(R.drawable.btn_shape_will);
                btnThree.setBackgroundResource(R.drawable.btn_shape_login);
                bundle.putString("type_service","5");
                startActivity(GuoMinServiceActivity.class,bundle);
                break;
        }
    }

}
