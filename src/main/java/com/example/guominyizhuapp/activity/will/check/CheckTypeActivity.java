/*
 * Lets the user pick one of three query types and opens CheckWillActivity with that choice.
 * initView styles the header. onViewClicked is reached through the listeners the binder installs.
 * It highlights the tapped button, resets the other two, and passes the type as the string "1",
 * "2" or "3" under the key "check_type". The back control closes the screen.
 */
package com.example.guominyizhuapp.activity.will.check;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;

//查询遗嘱选择
public class CheckTypeActivity extends BaseActivity {

    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.btn_one)
    Button btnOne;
    @BindView(R.id.btn_two)
    Button btnTwo;
    @BindView(R.id.btn_three)
    Button btnThree;
    @Override
    public int getLayoutId() {
        return R.layout.activity_check_type;
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this,ReTittle);
        imgNo.setBackgroundResource(R.mipmap.back_white);
        tvTittle.setText("遗嘱查询");
        // The title text is set but then hidden; INVISIBLE still reserves its space, so the header
        // keeps its height.
        tvTittle.setVisibility(View.INVISIBLE);
    }

    /**
     * ll_back has no bound field and is only listened to, so this one handler serves all four ids.
     */
    @OnClick({R.id.btn_one, R.id.ll_back,R.id.btn_two,R.id.btn_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_one:
                // Only the tapped button gets btn_shape_login and the others are reset to
                // btn_shape_will, so exactly one looks selected when the user comes back to this
                // screen.
                btnOne.setBackgroundResource(R.drawable.btn_shape_login);
                btnTwo.setBackgroundResource(R.drawable.btn_shape_will);
                btnThree.setBackgroundResource(R.drawable.btn_shape_will);
                Bundle bundle =new Bundle();
                // CheckWillActivity reads this key in initView and switches on these exact
                // strings, so a new type needs a matching case there too.
                bundle.putString("check_type","1");
                startActivity(CheckWillActivity.class,bundle);

                break;
            case R.id.btn_two:
                btnOne.setBackgroundResource(R.drawable.btn_shape_will);
                btnTwo.setBackgroundResource(R.drawable.btn_shape_login);
                btnThree.setBackgroundResource(R.drawable.btn_shape_will);

                Bundle bundle2 =new Bundle();
                bundle2.putString("check_type","2");
                startActivity(CheckWillActivity.class,bundle2);
                break;
            case R.id.btn_three:
                btnOne.setBackgroundResource(R.drawable.btn_shape_will);
                btnTwo.setBackgroundResource(R.drawable.btn_shape_will);
                btnThree.setBackgroundResource(R.drawable.btn_shape_login);
                Bundle bundle3 =new Bundle();
                bundle3.putString("check_type","3");
                startActivity(CheckWillActivity.class,bundle3);
                break;
            case R.id.ll_back:
                // Closing this screen returns to whatever started it; nothing is passed back.
                finish();

                break;
        }
    }
    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }
    @Override
    protected void initData() {

    }
}
