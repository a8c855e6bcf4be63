/*
 * Collects a cooperative-unit application: form fields, four document photos, a business-licence
 * check by the server, and a final submission. On start, a province, city and county list is
 * parsed from an asset on a worker thread for the address picker, and any application already on
 * the server is loaded back into the form. Tapping a document slot records the slot in type and
 * opens the picker. The result is shown, compressed and uploaded, and the returned value is stored
 * in that slot's string field. A licence upload also starts a verification that can fill form
 * fields and sets isSuccess. The submit button checks every field, the four stored values and
 * isSuccess before sending one map.
 */
package com.example.guominyizhuapp.fragment.mine.cooperative;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.bean.JsonBean;
import com.example.guominyizhuapp.bean.UpPictureBean;
import com.example.guominyizhuapp.fragment.mine.bean.HeZuoDanWeiHuiBean;
import com.example.guominyizhuapp.fragment.mine.bean.YingYeZhiZhaoBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.BitmapUtil;
import com.example.guominyizhuapp.utlis.GetJsonDataUtil;
import com.example.guominyizhuapp.utlis.GlideEngine;
import com.example.guominyizhuapp.utlis.KeyboardUtil;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.StringUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;

public class CooperativeRequestActivity extends BaseActivity {
    @BindView(R.id.r1)
    LinearLayout r1;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.ed_daibiao)
    EditText edDaibiao;
    @BindView(R.id.ed_daibiao_phone)
    EditText edDaibiaoPhone;
    @BindView(R.id.ed_chengban)
    EditText edChengban;
    @BindView(R.id.ed_chengban_phone)
    EditText edChengbanPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ed_detail_address)
    EditText edDetailAddress;
    @BindView(R.id.ed_bank_code)
    EditText edBankCode;
    @BindView(R.id.ed_company_content)
    EditText edCompanyContent;
    @BindView(R.id.ed_business)
    EditText edBusiness;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.img_zhiyezheng)
    ImageView imgZhiyezheng;
    @BindView(R.id.img_yingyezheng)
    ImageView imgYingyezheng;
    @BindView(R.id.img_shetuanzheng)
    ImageView imgShetuanzheng;
    @BindView(R.id.img_renlian)
    ImageView imgRenlian;
    @BindView(R.id.tex_editStatus)
    TextView texEditStatus;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.img_four)
    ImageView imgFour;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_business_status)
    TextView tv_business_status;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.img_set)
    ImageView imgSet;
    /**
     * Result of the last image pick. onActivityResult reads only element 0 for the preview, and
     * showSelectPic compresses every element.
     */
    List<LocalMedia> selectList;
    /**
     * Files handed to the upload call. The list is rebuilt on each pick, so it holds only the
     * latest selection.
     */
    List<File> fileList;
    /**
     * Path of the last compressed copy made in showSelectPic, overwritten once per selected image.
     */
    private String newPath;
    private int editStart;
    private int editEnd;
    private CharSequence temp;  //监听前的文本
    private String type = "";  //1:执业证 2:营业执照 3:社团登记证 4:人脸识别照
    private String zhiyezheng = ""; //执业证
    private String yingyezheng = "";  //营业执照
    private String shetuanzheng = ""; //社团登记证
    private String renlian = "";   //人脸识别照
    /**
     * Toggled by the agreement checkbox image and used only to choose its icon.
     */
    private boolean isSelect = false;  //是否勾选
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Response of the initial load; it stays null until that request answers.
     */
    HeZuoDanWeiHuiBean bean;
    /**
     * Worker thread that parses the region data. The MSG_LOAD_DATA case creates it at most once
     * per Activity instance.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Filled only when the server returns an existing application. A non-empty value is sent as
     * "id" on submit.
     */
    private String id = "";  //申请开通合作单位ID
    private List<JsonBean> options1Items = new ArrayList<>(); //省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();  //市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();  //县

    private Timer timer = new Timer();
    private final long DELAY = 1500;

    /**
     * Sets up the title bar, asks the handler to start parsing region data, then requests any
     * saved application. Both jobs finish later in callbacks, so the address picker may open
     * before its lists are filled.
     */
    @Override
    public void initView(Bundle bundle) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("申请开通合作单位");
        tvTittle.setTextSize(18);
        // Posted rather than run directly, so the worker thread is created from the handler's
        // switch.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        getinfo();
    }

    /**
     * Fetches the saved application for the uid stored in SpUtils and copies it into the form. The
     * callback reads result "0" plus a non-empty id as an existing record. Any other answer leaves
     * the empty form and the placeholder icons as they are.
     */
    public void getinfo() {
        //TODO 加载合作单位申请信息
        msg.getHezuodanwei(SpUtils.getInstance().getString(SpKeyBean.uid, ""), new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                bean = new Gson().fromJson(json.toString(), HeZuoDanWeiHuiBean.class);
                // bean.getResult() and bean.getId() are dereferenced here, so the parsed response
                // must contain both fields.
                if (bean.getResult().equals("0") && !bean.getId().isEmpty()) {
                    KeyboardUtil.hideKeyboard(CooperativeRequestActivity.this);
                    // Keeping the id makes a later submission carry it, so the same record is sent
                    // back instead of a fresh one.
                    id = bean.getId();
                    edName.setText(bean.getName());
                    edCode.setText(bean.getXinyongdaima());
                    edDaibiao.setText(bean.getFaren());
                    edDaibiaoPhone.setText(bean.getFarenPhone());

                    edChengban.setText(bean.getChengbanren());
                    edChengbanPhone.setText(bean.getChengbanrenPhone());
                    tvAddress.setText(bean.getArea());
                    edDetailAddress.setText(bean.getAddress());

                    edBankCode.setText(bean.getKahao());
                    edCompanyContent.setText(bean.getJianjie());
                    edBusiness.setText(bean.getYewufanwei());

                    //执业证 营业执照 社团 人脸
                    Glide.with(mContext).load(bean.getZhiyezheng()).into(imgZhiyezheng);
                    // Storing the server values here lets ifTextNull pass the empty checks for the
                    // three other photos without re-uploading. isSuccess still starts false, so
                    // submit stays blocked until a licence upload passes Checkyingye.
                    zhiyezheng = bean.getZhiyezheng();
                    //判定营业执照并且回显
                    Glide.with(mContext).load(bean.getYingyezhizhao()).into(imgYingyezheng);
                    yingyezheng = bean.getYingyezhizhao();

                    Glide.with(mContext).load(bean.getDengjizheng()).into(imgShetuanzheng);
                    shetuanzheng = bean.getDengjizheng();

                    Glide.with(mContext).load(bean.getRenlian()).into(imgRenlian);
                    renlian = bean.getRenlian();

                    // Same placeholder hiding that onActivityResult performs after a pick, so a
                    // loaded record looks like four filled slots.
                    imgOne.setVisibility(View.GONE);
                    imgZhiyezheng.setBackgroundResource(R.drawable.img_shape_touming);
                    imgTwo.setVisibility(View.GONE);
                    imgYingyezheng.setBackgroundResource(R.drawable.img_shape_touming);
                    imgThree.setVisibility(View.GONE);
                    imgShetuanzheng.setBackgroundResource(R.drawable.img_shape_touming);
                    imgFour.setVisibility(View.GONE);
                    imgRenlian.setBackgroundResource(R.drawable.img_shape_touming);
                    // Hides the agreement row and shows the submit button for a record that
                    // already exists.
                    llXieyi.setVisibility(View.GONE);
                    btn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Attaches the length counters and limits to the two long text fields.
        EdTextLin();  //计数器
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cooperative_request;
    }

    @OnClick({R.id.btn, R.id.img_zhiyezheng, R.id.img_yingyezheng, R.id.img_shetuanzheng,
            R.id.img_renlian, R.id.ll_back, R.id.rl_address, R.id.img})
    public void onViewClicked(View view) {
        // Each case is chosen by the clicked view's resource id. Only the ids listed in @OnClick
        // reach this method.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // type records which of the four document slots started the picker. onActivityResult
            // reads it later and addimg records it when the upload starts, so it must still name
            // the same slot when the pick returns.
            case R.id.img_zhiyezheng: //执业证
                type = "1";
                selectUicon();
                break;
            case R.id.img_yingyezheng: //营业执照
                type = "2";
                selectUicon();
                break;
            case R.id.img_shetuanzheng: //社团
                type = "3";
                selectUicon();
                break;
            case R.id.img_renlian: //人脸识别
                type = "4";
                selectUicon();
                break;
            case R.id.btn:
                ifTextNull();
                break;
            case R.id.rl_address: //选择地址
                KeyboardUtil.hideKeyboard(this);
                showPickerView(tvAddress);
                break;
            // Flips the flag and swaps the checkbox icon. Two taps return it to the unchecked
            // icon.
            case R.id.img: //获取勾选结果
                isSelect = !isSelect;
                if (isSelect) {
                    img.setBackgroundResource(R.mipmap.xieyi_ture);
                } else {
                    img.setBackgroundResource(R.mipmap.xieyi_false);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must match the one passed to forResult in selectUicon. Any other code
        // or a cancelled pick is ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            switch (type) {  //更新展示
                case "1":  //执业证
                    // Path preference, the same in all four cases: the Android Q copy if
                    // non-empty, otherwise the real path, otherwise the plain path. showSelectPic
                    // uses the same order, so the preview and the upload show the same file.
                    if (StringUtils.isNotEmpty(selectList.get(0).getAndroidQToPath())) {
                        imgZhiyezheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getAndroidQToPath()));  //专用于Android 10 以上系统
                    } else {
                        if (StringUtils.isNotEmpty(selectList.get(0).getRealPath())) {
                            imgZhiyezheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getRealPath()));
                        } else {
                            imgZhiyezheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getPath()));
                        }
                    }
                    // Hiding the placeholder icon and making the background transparent leaves
                    // only the chosen photo visible in the slot.
                    imgOne.setVisibility(View.GONE);
                    imgZhiyezheng.setBackgroundResource(R.drawable.img_shape_touming);
                    break;
                case "2":   //营业执照

                    if (StringUtils.isNotEmpty(selectList.get(0).getAndroidQToPath())) {
                        imgYingyezheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getAndroidQToPath()));  //专用于Android 10 以上系统
                    } else {
                        if (StringUtils.isNotEmpty(selectList.get(0).getRealPath())) {
                            imgYingyezheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getRealPath()));
                        } else {
                            imgYingyezheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getPath()));
                        }
                    }
                    imgTwo.setVisibility(View.GONE);
                    imgYingyezheng.setBackgroundResource(R.drawable.img_shape_touming);
                    break;
                case "3":   //社团登记证
                    if (StringUtils.isNotEmpty(selectList.get(0).getAndroidQToPath())) {
                        imgShetuanzheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getAndroidQToPath()));  //专用于Android 10 以上系统
                    } else {
                        if (StringUtils.isNotEmpty(selectList.get(0).getRealPath())) {
                            imgShetuanzheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getRealPath()));
                        } else {
                            imgShetuanzheng.setImageBitmap(getLoacalBitmap(selectList.get(0).getPath()));
                        }
                    }
                    imgThree.setVisibility(View.GONE);
                    imgShetuanzheng.setBackgroundResource(R.drawable.img_shape_touming);
                    break;
                case "4":  //人脸识别
                    if (StringUtils.isNotEmpty(selectList.get(0).getAndroidQToPath())) {
                        imgRenlian.setImageBitmap(getLoacalBitmap(selectList.get(0).getAndroidQToPath()));  //专用于Android 10 以上系统
                    } else {
                        if (StringUtils.isNotEmpty(selectList.get(0).getRealPath())) {
                            imgRenlian.setImageBitmap(getLoacalBitmap(selectList.get(0).getRealPath()));
                        } else {
                            imgRenlian.setImageBitmap(getLoacalBitmap(selectList.get(0).getPath()));
                        }
                    }
                    imgFour.setVisibility(View.GONE);
                    imgRenlian.setBackgroundResource(R.drawable.img_shape_touming);
                    break;
            }
            // Runs for every successful pick, whatever the type. The upload result is then routed
            // by the value of type when the upload starts.
            showSelectPic(selectList); //执行接口操作
        }
    }

    //todo 压缩所选证件照并上传
    private void showSelectPic(List<LocalMedia> list) {
        // Each image is compressed by BitmapUtil, and the returned path is wrapped as a File for
        // upload.
        fileList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (StringUtils.isNotEmpty(list.get(i).getAndroidQToPath())) {
                newPath = BitmapUtil.compressImage(list.get(i).getAndroidQToPath());  //专用于Android 10 以上系统
            } else {
                if (StringUtils.isNotEmpty(list.get(i).getRealPath())) {
                    newPath = BitmapUtil.compressImage(list.get(i).getRealPath());
                } else {
                    newPath = BitmapUtil.compressImage(list.get(i).getPath());
                }
            }
            // The compressed file is added, not the original. With maxSelectNum(1) this list
            // normally holds one file.
            fileList.add(new File(newPath));
        }
        // Upload starts right after compression, on the same call path as onActivityResult.
        addimg();
    }

    //todo 执行图片上传
    private void addimg() {
        // Captures the slot at upload time. If the user taps another slot before the response
        // arrives, the result still goes to the slot it was picked for.
        final String uploadType = type;
        msg.addimg(fileList, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                UpPictureBean bean = new Gson().fromJson(json.toString(), UpPictureBean.class);
                // On any result other than "0", the slot's stored value is left as before. A
                // failed upload keeps the previous photo's server value, or the empty string if
                // there was none.
                if (bean.getResult().equals("0")) {
                    switch (uploadType) {
                        case "1":
                            zhiyezheng = bean.getObject();
                            break;
                        case "2":
                            yingyezheng = bean.getObject();
                            //TODO 校验营业执照
                            Checkyingye();
                            break;
                        case "3":
                            shetuanzheng = bean.getObject();
                            break;
                        case "4":
                            renlian = bean.getObject();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Set only by Checkyingye's callback. ifTextNull refuses to submit while it is false, even if
     * yingyezheng is set.
     */
    public boolean isSuccess = false; //判定是否营业执照校验成功

    /**
     * Sends the uploaded licence value to the verification call. On a non-empty column list it
     * fills form fields and sets isSuccess to true. On an empty list it shows a rejection and sets
     * isSuccess to false.
     */
    public void Checkyingye() {
        // Guard for a direct call before any licence upload. addimg calls it only after storing a
        // value.
        if (yingyezheng.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请上传营业执照");
            return;
        }
        msg.verifyYingyezhizhao(yingyezheng, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                YingYeZhiZhaoBean bean = new Gson().fromJson(json.toString(), YingYeZhiZhaoBean.class);
                // When the result is not "0", nothing is shown and isSuccess keeps its previous
                // value.
                if (bean.getResult().equals("0")) {
                    if (bean.getData().getColumnResultList().size() != 0) {
                        ToastUtils.showTextToas(mContext, "验证通过");
                        // Columns are matched by position: index 0 fills the credit code, 3 the
                        // name, 7 the area text and 8 the legal representative. For example, a
                        // list of 5 columns fills only the code and the name, and leaves the area
                        // and representative as typed.
                        for (int index = 0; index < bean.getData().getColumnResultList().size(); index++) {
                            if (index == 0) {
                                edCode.setText(bean.getData().getColumnResultList().get(0).getColumnValue());
                            }
                            if (index == 3) {
                                edName.setText(bean.getData().getColumnResultList().get(3).getColumnValue());
                            }
                            if (index == 8) {
                                edDaibiao.setText(bean.getData().getColumnResultList().get(8).getColumnValue());
                            }
                            if (index == 7) {
                                tvAddress.setText(bean.getData().getColumnResultList().get(7).getColumnValue());
                            }
                        }
                        // Set after any non-empty column list, however many of the four positions
                        // it had.
                        isSuccess = true;

                    } else {
                        ToastUtils.showTextToas(mContext, "验证不通过，请上传正确图片");
                        isSuccess = false;
                    }
                }
            }
        });


    }


    //todo 选择器
    public void selectUicon() {
        // Opens a gallery with the camera, limited to exactly one image. The selection is returned
        // with request code CHOOSE_REQUEST, which onActivityResult matches.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine()) //执行自己的加载框架
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .previewImage(false)// 是否可预览图片 true or false
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //TODO  加载图片路径
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    //TODO 判定是否填写完整
    private void ifTextNull() {
        // Checks run top to bottom, and the first failure shows its toast and returns. Only one
        // message appears per tap, and nothing is sent until every field and all four photo values
        // are non-empty.
        if (edName.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请填单位名称");
            return;
        }
        if (edCode.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请填写统一社会信用代码");
            return;
        }
        if (edDaibiao.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请填写法定代表人");
            return;
        }
        if (edDaibiaoPhone.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请填写法定代表人手机号");
            return;
        }
        if (edChengban.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请填写承办人姓名");
            return;
        }
        if (edChengbanPhone.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请填写承办人手机号");
            return;
        }
        if (tvAddress.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请选择单位地址");
            return;
        }
        if (edDetailAddress.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入详细地址");
            return;
        }
        if (edBankCode.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入银行卡号");
            return;
        }
        if (edCompanyContent.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入单位简介");
            return;
        }
        if (edBusiness.getText().toString().isEmpty()) {
            ToastUtils.showTextToas(mContext, "请输入业务范围");
            return;
        }
        if (zhiyezheng.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请上传执业证");
            return;
        }
        // The licence needs both an uploaded value and a passed verification. A licence loaded by
        // getinfo alone does not meet the second condition.
        if (yingyezheng.isEmpty() || (!isSuccess)) {
            ToastUtils.showTextToas(mContext, "请上传正确的传营业执照");
            return;
        }
        if (shetuanzheng.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请上传社团登记证");
            return;
        }
        if (renlian.isEmpty()) {
            ToastUtils.showTextToas(mContext, "请上传人脸识别照");
            return;
        }

        //开始提交
        Map<String, String> map = new HashMap<>();
        map.put("uid", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
        map.put("name", edName.getText().toString());
        map.put("xinyongdaima", edCode.getText().toString());
        map.put("faren", edDaibiao.getText().toString()); //代表人
        map.put("farenPhone", edDaibiaoPhone.getText().toString());
        map.put("chengbanren", edChengban.getText().toString());
        map.put("chengbanrenPhone", edChengbanPhone.getText().toString());
        map.put("area", tvAddress.getText().toString());
        map.put("address", edDetailAddress.getText().toString());
        map.put("kahao", edBankCode.getText().toString());
        map.put("jianjie", edCompanyContent.getText().toString());
        map.put("yewufanwei", edBusiness.getText().toString());

        map.put("zhiyezheng", zhiyezheng);
        map.put("yingyezhizhao", yingyezheng);
        map.put("dengjizheng", shetuanzheng);
        map.put("renlian", renlian);
        // Sends id only for an existing application; a new one omits the key.
        if (!id.isEmpty()) {
            map.put("id", id);
        }
        Log.e("maop", new Gson().toJson(map));
        msg.applyHezuodanwei(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject json) {
                CommenBean bean = new Gson().fromJson(json.toString(), CommenBean.class);
                Log.e("结果", json.toString());
                // The server's resultNote is shown in both branches. Only result "0" closes the
                // screen, so after a failure the filled form stays for another try.
                if (bean.getResult().equals("0")) {
                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                    finish();
                } else {
                    ToastUtils.showTextToas(mContext, bean.getResultNote());
                }
            }
        });

    }


    /**
     * Adds counters and length limits to two fields: 300 for the company introduction and 200 for
     * the business scope. Both watchers write the shared temp, editStart and editEnd fields.
     */
    private void EdTextLin() {
        edCompanyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over the 300 limit. For example, 12 characters display
                // as "12/300".
                texEditStatus.setText(s.length() + "/300");

            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = edCompanyContent.getSelectionStart();
                editEnd = edCompanyContent.getSelectionEnd();
                // Only when the stored text is longer than 300 does it remove the range from one
                // before the selection start to the selection end. It then sets the text again and
                // puts the cursor back at the old start.
                if (temp.length() > 300) {
                    ToastUtils.showTextToas(mContext, "你输入的字数已经超过了限制！");
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    // setText on the same field fires this watcher again with the trimmed text.
                    edCompanyContent.setText(s);
                    edCompanyContent.setSelection(tempSelection);
                }
            }
        });

        edBusiness.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same counter as above for the business scope, with a limit of 200.
                tv_business_status.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = edBusiness.getSelectionStart();
                editEnd = edBusiness.getSelectionEnd();
                // Same trimming rule as the introduction watcher, with 200 as the limit.
                if (temp.length() > 200) {
                    ToastUtils.showTextToas(mContext, "你输入的字数已经超过了限制！");
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    edBusiness.setText(s);
                    edBusiness.setSelection(tempSelection);
                }
            }
        });

    }


    //地址选择器
    private void showPickerView(TextView tv) {// 弹出选择器
        // Opens a three-level province, city and county picker over the lists that initJsonData
        // fills. The chosen names are joined with spaces and written into tv.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "") + " "
                        + (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "") + " "
                        + (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "") + " ";
                tv.setText(tx);
            }
        })

                .setTitleText("籍贯选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(18)
                .build();

        // The lists are passed as they are now. If parsing has not finished, the picker shows
        // whatever has been added so far.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs on the worker thread started by the handler. It reads province.json from assets and
     * builds the three parallel lists, where options2Items.get(i) and options3Items.get(i) belong
     * to province i.
     */
    private void initJsonData() {//解析数据

        GetJsonDataUtil jsonDataUtil = new GetJsonDataUtil();
        String JsonData = jsonDataUtil.getJson(mContext, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province, city names go into one list and each city's county list goes into a
        // nested list in the same order. Index c therefore refers to the same city at both levels.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        // Signals completion to the handler, which sets isLoaded.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Converts each element of the JSON array into a JsonBean. A parse error stops the loop, keeps
     * the entries read so far, and posts MSG_LOAD_FAILED.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The partial list is still returned, and initJsonData still builds lists from it and
            // then posts MSG_LOAD_SUCCESS.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    private static boolean isLoaded = false;


    /**
     * Created as a field, so it is bound to the looper of the thread that builds the Activity.
     * Messages from the worker thread are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check keeps a repeated MSG_LOAD_DATA from starting a second parse
                    // that would append to the same lists again.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                // A failure message has no effect here; the picker works with whatever lists were
                // built.
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

}
