/*
 * Collects the ID number and phone of the person being looked up, shows the signed-in user's own
 * phone and ID in masked form, and forwards both sets to CheckWillContentActivity. initView reads
 * check_type from the extras to relabel the prompts and title, then calls selectUserInfo, whose
 * callback fills the phone and card fields. onViewClicked later sends those fields with the typed
 * values. A tap before the callback has run therefore sends empty strings as memberPhone and
 * memberIdcard.
 */
package com.example.guominyizhuapp.activity.will.check;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.mine.bean.UserInfoBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

//查询遗嘱
public class CheckWillActivity extends BaseActivity {

    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.r1)
    LinearLayout r1;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.btn_check)
    Button btnCheck;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.ed_bei_card)
    EditText edBeiCard;
    @BindView(R.id.ed_bei_phone)
    EditText edBeiPhone;
    /**
     * API helper; this screen uses it only for getUserInfo.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * phone and card hold the user's unmasked profile values; only masked forms reach the screen,
     * but these raw values are what get forwarded.
     */
    private String phone = "";
    private String card = "";
    /**
     * Stays empty when the activity is started without extras and is then passed on as the type.
     */
    private String check_type = "";
    @Override
    public int getLayoutId() {
        return R.layout.activity_check_will;
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this,ReTittle);



        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            check_type = bundle.getString("check_type");
            // Only "1", "2" and "3" change the labels; any other value leaves the layout's default
            // text.
            switch (check_type) {
                case "1":
                    tvCarTitle.setText("遗嘱人身份证号：");
                    tvPhoneTitle.setText("遗嘱人手机号：");
                    tvTittle.setText("遗嘱查询");
                    tvTittle.setTextSize(18);
                    break;
                case "2":
                    tvCarTitle.setText("遗赠人身份证号：");
                    tvPhoneTitle.setText("遗赠人手机号：");
                    tvTittle.setText("遗赠查询");
                    tvTittle.setTextSize(18);
                    break;
                case "3":
                    tvCarTitle.setText("遗赠抚养人身份证号：");
                    tvPhoneTitle.setText("遗赠抚养人手机号：");
                    tvTittle.setText("遗赠抚养查询");
                    tvTittle.setTextSize(18);
                    break;
            }
        }
        // Runs after the labels are set; tvPhone and tvCard are only filled in from the callback.
        selectUserInfo();

    }
    private void selectUserInfo() {//获取用户信息

        // Looks up the profile by the uid stored in preferences, using an empty string when none
        // is saved.
        msg.getUserInfo(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                Gson gson = new Gson();
                UserInfoBean info = gson.fromJson(object.toString(), UserInfoBean.class);
                phone = info.getPhone();
                card = info.getIdCard();

                // Keeps the first three and last four digits of the first 11-digit run, so
                // 13812345678 becomes 138****5678; a number with fewer digits is shown unchanged.
                String regex = "(\\d{3})\\d{4}(\\d{4})";
                String replacement = "$1****$2";
                String formattedPhoneNumber = phone.replaceAll(regex, replacement);
                tvPhone.setText(formattedPhoneNumber);

                // Replaces characters 6 to 13 with eight stars, e.g. an 18-character ID keeps its
                // first six and last four; a profile kept with a passport only has no ID to mask.
                if (card.length() >= 6) {
                    StringBuilder sb = new StringBuilder(card);
                    // StringBuilder.replace clamps the end to the length, so a 10-character value
                    // ABCDEF1234 becomes ABCDEF******** without an exception; values shorter than
                    // six leave the layout text.
                    tvCard.setText(sb.replace(6, 14, "********").toString());
                }

            }
        });

    }
    @OnClick({R.id.btn_check,R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check:
                // Both inputs only need to be non-empty, with no format check; the ID is tested
                // first, so at most one toast shows per tap.
                if (edBeiCard.getText().toString().isEmpty()){
                    ToastUtils.showTextToas(mContext,"请输入身份证号");
                    return;
                }
                if (edBeiPhone.getText().toString().isEmpty()){
                    ToastUtils.showTextToas(mContext,"请输入手机号");
                    return;
                }

                Bundle bundle =new Bundle();
                // The member* values describe the signed-in user, while phone and idCard are the
                // typed details of the person searched for.
                bundle.putString("type",check_type);
                bundle.putString("memberId",SpUtils.getInstance().getString(SpKeyBean.uid,""));
                bundle.putString("memberPhone",phone);
                bundle.putString("memberIdcard",card);
                bundle.putString("phone",edBeiPhone.getText().toString());
                bundle.putString("idCard",edBeiCard.getText().toString());
                startActivity(CheckWillContentActivity.class,bundle);
                break;
            case R.id.ll_back:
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
    @Override
    protected void onResume() {
        // Nothing is refreshed on return; the profile is loaded once, from initView.
        super.onResume();
    }
}
