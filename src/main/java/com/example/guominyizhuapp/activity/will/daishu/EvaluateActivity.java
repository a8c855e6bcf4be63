/*
 * Lets the user rate a service, write a review and attach up to six pictures. The service name,
 * type and icon come from the launching extras. The select image opens a picker limited to the
 * remaining slots. onActivityResult adds the chosen paths to localPath, rebuilds the picture grid,
 * then compresses and uploads every collected path. The upload callback rewrites imgs, and the
 * submit button sends the rating, text and the latest imgs through daishuYizhuPingjia, closing the
 * screen on result "0".
 */
package com.example.guominyizhuapp.activity.will.daishu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.daishu.adapter.EvaluateListAdapter;
import com.example.guominyizhuapp.activity.will.register.adapter.PictureNineListAdapter;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.CommenBean;
import com.example.guominyizhuapp.bean.UpPictureBean;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.BitmapUtil;
import com.example.guominyizhuapp.utlis.GlideEngine;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_xia)
    ImageView imgXia;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.ratingbar)
    AndRatingBar ratingbar;
    @BindView(R.id.tv_type)
    TextView tvType;
    private String daishuyizhuId = "";
    private String fuwuName = "";
    private String fuwuType = "";
    private String icon = "";
    /**
     * imgs holds the uploaded picture references, each followed by "|", for example "a|b|". Submit
     * strips the final bar.
     */
    private String imgs = "";
    EvaluateListAdapter adapter;
    /**
     * localPath keeps growing across picker rounds. Its size sets how many more pictures may be
     * picked, out of six.
     */
    List<String> localPath = new ArrayList<>();
    List<LocalMedia> selectList;
    List<File> fileList;
    private int type = 0;
    GetReturnMsg msg=new GetReturnMsg();

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        tvTittle.setText("评价");
        tvTittle.setTextSize(18);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fuwuName = bundle.getString("fuwuName");
            fuwuType = bundle.getString("fuwuType");
            daishuyizhuId = bundle.getString("daishuyizhuId");
            icon = bundle.getString("icon");
            Glide.with(mContext).load(icon).into(img);
            tvName.setText(fuwuName);
            tvType.setText("服务项目："+fuwuType);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @OnClick({R.id.img_select, R.id.ll_back, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_select:
                // Worked example: with 2 pictures already chosen, the picker allows at most 4
                // more.
                select(6 - localPath.size());
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn:
                float rating = ratingbar.getRating();
                // A zero rating stops submission with a toast. Nothing is sent in that case.
                if (rating == 0) {
                    ToastUtils.showTextToas(mContext, "请上传评价");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("memberId", SpUtils.getInstance().getString(SpKeyBean.uid, ""));
                    map.put("daishuyizhuId", daishuyizhuId);
                    // xingji is the first character of the rating's text form. A rating of 4.0
                    // gives "4" and 3.5 gives "3".
                    map.put("xingji", String.valueOf(String.valueOf(rating).charAt(0)));
                    if (!edContent.getText().toString().isEmpty()) {
                        map.put("content", edContent.getText().toString());
                    } else {
                        map.put("content", "");
                    }
                    if (!imgs.isEmpty()) {
                        // The trailing separator is removed here, so "a|b|" is sent as "a|b".
                        map.put("imgs", imgs.substring(0, imgs.length() - 1));
                    } else {
                        map.put("imgs", "");
                    }
                    msg.daishuYizhuPingjia(map, new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject object) {
                            CommenBean bean=new Gson().fromJson(object.toString(), CommenBean.class);
                            // On result "0" the server's note is shown and the screen closes. Any
                            // other result keeps the screen open with no message.
                            if (bean.getResult().equals("0")) {
                                ToastUtils.showTextToas(mContext, bean.getResultNote());
                                finish();
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The grid rebuild and upload below run for any request that returns RESULT_OK, not only
        // for the picker.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                type = 1;
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    // For each picked item, the Android Q copy path is preferred, then the real
                    // path, then the plain path. An item with none of these is skipped.
                    if (StringUtils.isNotEmpty(selectList.get(i).getAndroidQToPath())) {
                        localPath.add(selectList.get(i).getAndroidQToPath());
                    } else if (StringUtils.isNotEmpty(selectList.get(i).getRealPath())) {
                        localPath.add(selectList.get(i).getRealPath());
                    } else if (StringUtils.isNotEmpty(selectList.get(i).getPath())) {
                        localPath.add(selectList.get(i).getPath());
                    }
                }
            }
            // A new adapter is built each time over the shared localPath. It also receives
            // imgSelect.
            adapter = new EvaluateListAdapter(mContext, localPath, imgSelect);
            rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvPicture.setAdapter(adapter);
            // Every path in localPath is compressed and uploaded again, including pictures sent in
            // earlier rounds. This way imgs covers the full set after the response.
            showSelectPic(localPath);
            adapter.setOnItemClickListener(new PictureNineListAdapter.OnItemClickListener() {
                @Override
                public void onClick(String path, int position) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(path);
                    // selectList is emptied and given only the tapped picture, which is what the
                    // preview then receives.
                    selectList.clear();
                    selectList.add(localMedia);
                    PictureSelector.create(EvaluateActivity.this).externalPicturePreview(position, selectList, 0);
                }
            });
        }
    }

    private void showSelectPic(List<String> list) {
        // fileList is rebuilt from scratch. Each entry is the file at the path returned by
        // BitmapUtil.compressImage for one local path.
        fileList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String s = BitmapUtil.compressImage(list.get(i));
            File file = new File(s);
            fileList.add(file);
        }
        addimg();
    }

    private void addimg() {
        msg.addimgs(fileList, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                UpPictureBean bean=new Gson().fromJson(object.toString(), UpPictureBean.class);
                if (bean.getResult().equals("0")) {
                    // imgs is reset only on a successful upload, so a failed upload keeps the
                    // previous references.
                    imgs="";
                    for (int i = 0; i <bean.getObjects().size() ; i++) {
                        // Worked example: objects ["a", "b"] give "a|b|".
                        imgs=imgs+ bean.getObjects().get(i)+"|";
                    }
                }
            }
        });
    }

    public void select(int i) {
        // Opens the gallery for images only, with a camera option, multiple selection, at least 1
        // and at most i pictures, compression on and cropping off. The choice comes back to
        // onActivityResult with CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .maxSelectNum(i)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .previewImage(false)// 是否可预览图片 true or false
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(1, 1)// int 裁剪比例
                .rotateEnabled(false)// 裁剪是否可旋转图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
}
