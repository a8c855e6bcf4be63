/*
 * Shows the edit screen for one will. It reads a will id and type from the launching intent and
 * relabels two section headers by type. It then fetches the will's details and marks each of ten
 * sections as filled or not filled. Tapping a section row opens WillRegisterActivity with a
 * fragment_flag index and stores the will type and id through SpUtils. getinfo runs both when the
 * view is set up and on every resume, so the status labels are fetched again whenever the screen
 * returns to the foreground.
 */
package com.example.guominyizhuapp.activity.will.register;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.fragment.will.dengji.bean.WillEdTextRegisterBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class WillRegisterEditActivity extends BaseActivity {


    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.r10)
    RelativeLayout r10;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.r1)
    RelativeLayout r1;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.r2)
    RelativeLayout r2;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.r3)
    RelativeLayout r3;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.r4)
    RelativeLayout r4;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.r5)
    RelativeLayout r5;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.r6)
    RelativeLayout r6;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.r7)
    RelativeLayout r7;
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.r8)
    RelativeLayout r8;
    @BindView(R.id.tv_nine)
    TextView tvNine;
    @BindView(R.id.r9)
    RelativeLayout r9;
    @BindView(R.id.tv_ten)
    TextView tvTen;
    /**
     * Client whose getYizhuDetails delivers the will's details as JSON through a ReturnMessage
     * callback; getinfo is its only caller here.
     */
    GetReturnMsg msg=new GetReturnMsg();

    /**
     * Will id taken from the intent's "yid" extra. It stays empty when the activity starts without
     * extras and is then passed as-is to getYizhuDetails.
     */
    public String yizhuId="";
    /**
     * Will type from the "will_type" extra. initView uses it to pick header labels, and every row
     * tap copies it into SpUtils.
     */
    public String will_type="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_will_register_edit;
    }
    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }
    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this,ReTittle);
        tvTittle.setText("遗嘱编辑");
        tvTittle.setTextSize(18);

        Bundle bundle= getIntent().getExtras();
        // Without extras, both fields keep their empty defaults and tv2 and tv3 keep their layout
        // text.
        if (bundle!=null){
            yizhuId=bundle.getString("yid");
            will_type = bundle.getString("will_type");

            // Type "1" and any value not listed leave tv2 and tv3 unchanged. Types "2" and "3" set
            // the same first header and differ only in the second one.
            switch (will_type){
                case "1":
                    break;
                case "2":
                    tv2.setText("遗赠人信息");
                    tv3.setText("受赠人信息");
                    break;
                case "3":
                    tv2.setText("遗赠人信息");
                    tv3.setText("受遗人信息");
                    break;
            }
        }

        // Runs after the extras are read, because the request is built from yizhuId.
        getinfo();

    }
    /**
     * Requests the details for yizhuId and parses the JSON into WillEdTextRegisterBean with Gson.
     * Only a result of "0" passes the bean to getState; any other result leaves the status labels
     * as they were.
     */
    private void getinfo() {
        msg.getYizhuDetails(yizhuId, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                WillEdTextRegisterBean bean = new Gson().fromJson(jsonObject.toString(), WillEdTextRegisterBean.class);
                if (bean.getResult().equals("0")) {
                    getState(bean);
                }
            }
        });
    }
    /**
     * Each row maps to a zero-based fragment_flag: r1 to "0", r2 to "1", and so on up to r10 as
     * "9". For example, tapping r5 puts "4" into the bundle given to WillRegisterActivity. Every
     * row tap also writes will_type and yizhuId to SpUtils under SpKeyBean.will_type and
     * SpKeyBean.id.
     */
    @OnClick({R.id.ll_back, R.id.r10,R.id.r1, R.id.r2, R.id.r3, R.id.r4, R.id.r5, R.id.r6, R.id.r7, R.id.r8, R.id.r9})
    public void onViewClicked(View view) {
        // A fresh bundle is made per click, so no flag carries over from an earlier tap.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // ll_back has no bound field, only this click handler, and it just closes the screen.
            case R.id.ll_back:
                finish();
                break;
            case R.id.r1:
                bundle.putString("fragment_flag", "0");
                startActivity(WillRegisterActivity.class);
                SpUtils.getInstance().putString(SpKeyBean.will_type,will_type);
                SpUtils.getInstance().putString(SpKeyBean.id,yizhuId);
                break;
            case R.id.r2:
                bundle.putString("fragment_flag", "1");
                startActivity(WillRegisterActivity.class, bundle);
                SpUtils.getInstance().putString(SpKeyBean.will_type,will_type);
                SpUtils.getInstance().putString(SpKeyBean.id,yizhuId);
                break;
            case R.id.r3:
                bundle.putString("fragment_flag", "2");
                startActivity(WillRegisterActivity.class, bundle);
                SpUtils.getInstance().putString(SpKeyBean.will_type,will_type);
                SpUtils.getInstance().putString(SpKeyBean.id,yizhuId);
                break;
            case R.id.r4:
                bundle.putString("fragment_flag", "3");
                startActivity(WillRegisterActivity.class, bundle);
                SpUtils.getInstance().putString(SpKeyBean.will_type,will_type);
                SpUtils.getInstance().putString(SpKeyBean.id,yizhuId);
                break;
            case R.id.r5:
                bundle.putString("fragment_flag", "4");
                startActivity(WillRegisterActivity.class, bundle);
                SpUtils.getInstance().putString(SpKeyBean.will_type,will_type);
                SpUtils.getInstance().putString(SpKeyBean.id,yizhuId);
                break;
            case R.id.r6:
                bundle.putString("fragment_flag", "5");
                startActivity(WillRegisterActivity.class, bundle);
                SpUtils.getInstance().putString(SpKeyBean.will_type,will_type);
                SpUtils.getInstance().putString(SpKeyBean.id,yizhuId);
                break;
            case R.id.r7:
                bundle.putString("fragment_flag", "6");
                startActivity(WillRegisterActivity.class, bundle);
                SpUtils.getInstance().putString(SpKeyBean.will_type,will_type);
                SpUtils.getInstance().putString(SpKeyBean.id,yizhuId);
                break;
            case R.id.r8:
                bundle.putString("fragment_flag", "7");
                startActivity(WillRegisterActivity.class, bundle);
                SpUtils.getInstance().putString(SpKeyBean.will_type,will_type);
                SpUtils.getInstance().putString(SpKeyBean.id,yizhuId);
                break;
            case R.id.r9:
                bundle.putString("fragment_flag", "8");
                startActivity(WillRegisterActivity.class, bundle);
                SpUtils.getInstance().putString(SpKeyBean.will_type,will_type);
                SpUtils.getInstance().putString(SpKeyBean.id,yizhuId);
                break;
            // r10 comes first in the annotation's id list but takes the last flag, "9", so the
            // flag follows the row number, not the list order.
            case R.id.r10:
                bundle.putString("fragment_flag", "9");
                startActivity(WillRegisterActivity.class, bundle);
                SpUtils.getInstance().putString(SpKeyBean.will_type,will_type);
                SpUtils.getInstance().putString(SpKeyBean.id,yizhuId);
                break;

            default:
                break;
        }
    }
    /**
     * Sets each of the ten status labels from its own state string on the bean. "0" shows 未填写 (not
     * filled) in light grey #CCCCCC; any other value shows 已填写 (filled) in darker grey #666666.
     * The checks run in field order, from getDengjirenState into tvOne through
     * getYizhuchaxunrenState into tvTen, and each is independent, so one section's state never
     * affects another label.
     */
    private void getState(WillEdTextRegisterBean bean) {
        if (bean.getDengjirenState().equals("0")){
            tvOne.setText("未填写");
            tvOne.setTextColor(Color.parseColor("#CCCCCC"));
        }else {
            tvOne.setText("已填写");
            tvOne.setTextColor(Color.parseColor("#666666"));
        }

        if (bean.getYizhurenState().equals("0")){
            tvTwo.setText("未填写");
            tvTwo.setTextColor(Color.parseColor("#CCCCCC"));
        }else {
            tvTwo.setText("已填写");
            tvTwo.setTextColor(Color.parseColor("#666666"));
        }


        if (bean.getJichengrenState().equals("0")){
            tvThree.setText("未填写");
            tvThree.setTextColor(Color.parseColor("#CCCCCC"));
        }else {
            tvThree.setText("已填写");
            tvThree.setTextColor(Color.parseColor("#666666"));
        }


        if (bean.getJinjirenState().equals("0")){
            tvFour.setText("未填写");
            tvFour.setTextColor(Color.parseColor("#CCCCCC"));
        }else {
            tvFour.setText("已填写");
            tvFour.setTextColor(Color.parseColor("#666666"));
        }

        if (bean.getJinqinshuState().equals("0")){
            tvFive.setText("未填写");
            tvFive.setTextColor(Color.parseColor("#CCCCCC"));
        }else {
            tvFive.setText("已填写");
            tvFive.setTextColor(Color.parseColor("#666666"));
        }

        if (bean.getZhizhiwenjianState().equals("0")){
            tvSix.setText("未填写");
            tvSix.setTextColor(Color.parseColor("#CCCCCC"));
        }else {
            tvSix.setText("已填写");
            tvSix.setTextColor(Color.parseColor("#666666"));
        }

        if (bean.getLangduState().equals("0")){
            tvSeven.setText("未填写");
            tvSeven.setTextColor(Color.parseColor("#CCCCCC"));
        }else {
            tvSeven.setText("已填写");
            tvSeven.setTextColor(Color.parseColor("#666666"));
        }

        if (bean.getLuxiangState().equals("0")){
            tvEight.setText("未填写");
            tvEight.setTextColor(Color.parseColor("#CCCCCC"));
        }else {
            tvEight.setText("已填写");
            tvEight.setTextColor(Color.parseColor("#666666"));
        }

        if (bean.getPingzhengState().equals("0")){
            tvNine.setText("未填写");
            tvNine.setTextColor(Color.parseColor("#CCCCCC"));
        }else {
            tvNine.setText("已填写");
            tvNine.setTextColor(Color.parseColor("#666666"));
        }


        if (bean.getYizhuchaxunrenState().equals("0")){
            tvTen.setText("未填写");
            tvTen.setTextColor(Color.parseColor("#CCCCCC"));
        }else {
            tvTen.setText("已填写");
            tvTen.setTextColor(Color.parseColor("#666666"));
        }

    }
    /**
     * Also runs right after initView on first start, so the details are requested twice then. On
     * later resumes, such as coming back from WillRegisterActivity, the fetch again updates the
     * labels from the server's current state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getinfo();
    }
}
