/*
 * Shows a registration detail screen: a vertical list of detail sections and an optional bottom
 * button whose text and look depend on the type extra. initView sets up the button bar and builds
 * the list, initData does nothing, and the button opens SendMsgActivity.
 */
package com.example.guominyizhuapp.activity.will.register;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.fragment.will.dengji.adapter.WillRegisterDetailListAdapter;
import com.example.guominyizhuapp.fragment.will.dengji.bean.WillRegisterDetailBean;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 遗嘱登记详情
 */
public class WillRegisterDetailActivity extends BaseActivity {

    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.lin_btn)
    LinearLayout linBtn;
    @BindView(R.id.btn)
    Button btn;

    /**
     * The type extra as text; it stays empty when there are no extras.
     */
    String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_will_register_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        Bundle bundle = getIntent().getExtras();
        // Types "2" to "6" show the button bar. Type "2" keeps the layout's button text, "3" and
        // "4" change only the text, and "5" and "6" also swap the background. Any other type
        // leaves linBtn as the layout sets it.
        if (bundle != null) {
            type = bundle.getString("type", "");
            if (type.equals("2")) {
                linBtn.setVisibility(View.VISIBLE);
            } else if (type.equals("3")) {
                linBtn.setVisibility(View.VISIBLE);
                btn.setText("寄送资料");
            } else if (type.equals("4")) {
                linBtn.setVisibility(View.VISIBLE);
                btn.setText("查看物流");
            } else if (type.equals("5")) {
                linBtn.setVisibility(View.VISIBLE);
                btn.setText("去修改");
                btn.setBackgroundResource(R.drawable.btn_shape_detail);
            } else if (type.equals("6")) {
                linBtn.setVisibility(View.VISIBLE);
                btn.setText("变更信息");
                btn.setBackgroundResource(R.drawable.btn_shape_detail2);
            }
        }

        // Nine rows whose names are the index as text, "0" to "8", and whose item types run from 1
        // to 9.
        List<WillRegisterDetailBean> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            WillRegisterDetailBean bean = new WillRegisterDetailBean();
            bean.setName(i + "");
            bean.setItemType(i+1);
            list.add(bean);
        }
        WillRegisterDetailListAdapter adapter = new WillRegisterDetailListAdapter(list);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setAdapter(adapter);
    }


    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }


    @OnClick({R.id.ll_back, R.id.btn})
    public void onViewClicked(View view) {
        // A btn tap opens SendMsgActivity whatever the type; ll_back clicks also arrive here but
        // match no case.
        switch (view.getId()) {
            case R.id.btn:
                startActivity(SendMsgActivity.class);
                break;
        }
    }
}
