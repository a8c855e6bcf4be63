/*
 * Lets the user pick pictures, shows them in a three-column grid, uploads them, saves the
 * resulting image list for the record in yizhuId, and then lets the user move on. initView loads
 * any pictures already saved on the server. onViewClicked opens the gallery, starts a save, or
 * posts a sticky MessageEvent with code 6. The gallery result arrives in onActivityResult, which
 * rebuilds localPath as local files followed by the earlier server URLs and records in tag how
 * many local files lead the list. A save compresses and uploads the first tag paths, joins the
 * returned URLs with the earlier ones into one pipe-separated string, and sends it with
 * saveWillSixInfo.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.adapter.PictureSixListAdapter;
import com.example.guominyizhuapp.activity.will.register.bean.GetNineinBean;
import com.example.guominyizhuapp.activity.will.register.bean.SaveThreeBean;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseFragment;
import com.example.guominyizhuapp.bean.UpPictureBean;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.BitmapUtil;
import com.example.guominyizhuapp.utlis.GlideEngine;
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
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;

public class WillNoRegisterSixFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_small_tittle)
    TextView tvSmallTittle;
    @BindView(R.id.tv_small_tittle2)
    TextView tvSmallTittle2;
    @BindView(R.id.img_picture)
    ImageView imgPicture;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * getSixinfo fills this from SpKeyBean.id when that is set, and otherwise from
     * SpKeyBean.yizhuId_1.
     */
    private String yizhuId = "";
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Null until the gallery returns a result or a loaded picture is previewed. btn_save treats
     * null as nothing picked.
     */
    List<LocalMedia> selectList;
    /**
     * After a pick this holds tag local files first, then the server URLs from list_url.
     */
    List<String> localPath = new ArrayList<>();
    List<File> fileList;
    /**
     * Image URLs already saved on the server. getSixinfo fills the list, and every save appends
     * them again after the new uploads.
     */
    List<String> list_url = new ArrayList<>();
    PromptDialog dialog;
    /**
     * Number of local files at the front of localPath. Only these are compressed and uploaded.
     */
    private int tag = 0;
    PictureSixListAdapter adapter;
    /**
     * Empty until getSixinfo loads an id. The save sends it only when it is non-empty.
     */
    private String id = "";
    /**
     * Set to 1 only when SpKeyBean.id is present, and the loaded reply is parsed only in that
     * case.
     */
    private int will_type = 0;//0代表第一次   1代表第二次
/**
 * True once the server holds images for this record, either from the load or from a save. btn_next
 * proceeds only when it is set.
 */
private boolean isSuccess =false;
    @Override
    protected int getLayoutId() {
        return R.layout.will_no_register_six_fragment;
    }

    @Override
    protected void initView(View mContentView, Bundle savedInstanceState) {
        getSixinfo();
        dialog = new PromptDialog(getActivity());

    }

    /**
     * Chooses the record id and asks the server for its saved pictures. The grid is filled only
     * when will_type is 1 and the reply has result "0", a non-empty id and at least one image.
     * Otherwise rv gets no adapter here.
     */
    private void getSixinfo() {
        if (!SpUtils.getInstance().getString(SpKeyBean.id, "").isEmpty()) {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.id, "");
            will_type = 1;
        } else {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "");
        }
        msg.getWillSixInfo(yizhuId, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                if (will_type == 1) {
                    GetNineinBean bean = new Gson().fromJson(jsonObject.toString(), GetNineinBean.class);
                    if (bean.getResult().equals("0")) {
                        if (!bean.getId().equals("")) {
                            id = bean.getId();

                            if (bean.getImgs().size() != 0) {
                                isSuccess =true;
                                for (int i = 0; i < bean.getImgs().size(); i++) {
                                    list_url.add(bean.getImgs().get(i));
                                }
                                // The adapter receives list_url itself, so the grid shows the
                                // server pictures before any local pick.
                                adapter = new PictureSixListAdapter(getActivity(), list_url, imgPicture);
                                rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                                rv.setAdapter(adapter);
                                adapter.setOnItemClickListener(new PictureSixListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(String localPath, int i) {

                                        // Preview wraps the tapped path in a new one-item
                                        // selectList and opens the external preview with the grid
                                        // index i.
                                        LocalMedia localMedi = new LocalMedia();
                                        localMedi.setPath(localPath);
                                        selectList = new ArrayList<LocalMedia>();
                                        selectList.clear();
                                        selectList.add(localMedi);
                                        PictureSelector.create(getActivity())
                                                .externalPicturePreview(i, selectList, 0);
                                    }
                                });

                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.img_picture, R.id.btn_save, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_picture:
                //第一个上传图片
                select(6 - localPath.size());
                break;
            case R.id.btn_save:          //保存
                // The loading dialog is dismissed on each path that finishes: the empty case
                // below, an upload failure, or either save reply.
                dialog.showLoading("正在加载中");
                if (selectList != null) {
                    List<String> picPath = new ArrayList<>();
                    // Only the first tag entries are local files; addimg adds the server URLs back
                    // itself. With 2 picks and 3 URLs, localPath has 5 entries and picPath gets 2.
                    for (int i = 0; i < tag; i++) {
                        picPath.add(localPath.get(i));
                    }
                    showSelectPic(picPath);
                } else {
                    dialog.dismiss();
                    ToastUtils.showTextToas(mActivity, "请上传图片");
                }

                break;
            case R.id.btn_next:          //下一步
                if(isSuccess){
                    // Sticky, so a subscriber that registers later still receives this event with
                    // code 6 and null data.
                    EventBus.getDefault().postSticky(new MessageEvent(6, null));
                }else{
                    ToastUtils.showTextToas(mActivity, "请上传图片后保存");
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled. A cancelled pick leaves localPath, tag and the grid
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // CHOOSE_REQUEST matches the request code passed to forResult in select().
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectList = PictureSelector.obtainMultipleResult(data);
                // Drops the server URLs appended after the previous pick, keeping only local files.
                localPath.removeAll(list_url);
                for (int i = 0; i < selectList.size(); i++) {
                    // For each item, the first non-empty of AndroidQToPath and RealPath is used,
                    // with getPath as the last fallback.
                    if (StringUtils.isNotEmpty(selectList.get(i).getAndroidQToPath())) {
                        localPath.add(selectList.get(i).getAndroidQToPath());
                    } else {
                        if (StringUtils.isNotEmpty(selectList.get(i).getRealPath())) {
                            localPath.add(selectList.get(i).getRealPath());
                        } else {
                            localPath.add(selectList.get(i).getPath());
                        }
                    }
                }

                // tag is taken before the URLs are appended, so it counts local files only.
                // Earlier picks stay in localPath: with 2 kept and 3 new, tag is 5.
                tag = localPath.size();

                // After each pick the earlier server URLs are appended again behind the local files.
                if (list_url.size() != 0) {
                    for (int i = 0; i < list_url.size(); i++) {
                        localPath.add(list_url.get(i));
                    }
                }

                Log.e("多少张", "" + localPath.size());
                // Each pick builds a new adapter on localPath, replacing any adapter set in
                // getSixinfo.
                adapter = new PictureSixListAdapter(getActivity(), localPath, imgPicture);
                rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                rv.setAdapter(adapter);
                adapter.setOnItemClickListener(new PictureSixListAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(String localPath, int i) {
                        LocalMedia localMedi = new LocalMedia();
                        localMedi.setPath(localPath);
                        // Unlike the preview in getSixinfo, this one clears and reuses the
                        // selectList that the gallery result just set.
                        selectList.clear();
                        selectList.add(localMedi);
                        PictureSelector.create(getActivity())
                                .externalPicturePreview(i, selectList, 0);
                    }
                });
            }
        }
    }

    //上传图片
    private void showSelectPic(List<String> localMedia) {
        // fileList is rebuilt on every save from compressed copies of the given paths. addimg
        // reads this field, so it must run after the loop.
        fileList = new ArrayList<>();
        for (int i = 0; i < localMedia.size(); i++) {
            String Img2Path = BitmapUtil.compressImage(localMedia.get(i));
            File file = new File(Img2Path);
            fileList.add(file);
        }
        addimg();
    }

    /**
     * Uploads fileList. On result "0", each returned URL and then each list_url entry is followed
     * by '|', and the last '|' is cut off. Returned a and b with saved c give "a|b|c".
     */
    private void addimg() {
        msg.addimgs(fileList, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                UpPictureBean bean = new Gson().fromJson(jsonObject.toString(), UpPictureBean.class);
                if (bean.getResult().equals("0")) {
                    String imgs = "";
                    for (int i = 0; i < bean.getObjects().size(); i++) {
                        imgs += bean.getObjects().get(i) + "|";
                    }
                    if (list_url.size() != 0) {
                        for (int i = 0; i < list_url.size(); i++) {
                            imgs += list_url.get(i) + "|";
                        }
                    }
                    Map<String, String> map = new HashMap<>();
                    // This prefers SpKeyBean.yizhuId_1, which is the reverse of the preference
                    // getSixinfo uses.
                    if (!SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "").isEmpty()) {
                        map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, ""));
                    } else {
                        map.put("yizhuId", yizhuId);
                    }
                    map.put("imgs", imgs.substring(0, imgs.length() - 1));
                    // id is added only when getSixinfo loaded one. Otherwise the map has just
                    // yizhuId and imgs.
                    if (!id.isEmpty()) {
                        map.put("id", id);
                    }
                    msg.saveWillSixInfo(map, new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject jsonObject) {
                            SaveThreeBean bean = new Gson().fromJson(jsonObject.toString(), SaveThreeBean.class);
                            if (bean.getResult().equals("0")) {
                                dialog.dismiss();
                                isSuccess =true;
                                // Storing the returned yizhuId under SpKeyBean.id makes the next
                                // getSixinfo set will_type to 1 and load the saved pictures.
                                SpUtils.getInstance().putString(SpKeyBean.id, bean.getYizhuId());
                            } else {
                                dialog.dismiss();
                                ToastUtils.showTextToas(mActivity, bean.getResultNote());
                            }
                        }
                    });
                } else {
                    // A failed upload never calls saveWillSixInfo, and isSuccess keeps its earlier
                    // value.
                    dialog.dismiss();
                    ToastUtils.showTextToas(mActivity, "图片上传失败");
                }
            }
        });

    }

    /**
     * The request code must match the check in onActivityResult; num must be at least 1 for the
     * minimum of 1 to make sense.
     */
    public void select(int num) {
        // Opens an images-only gallery for 1 to num pictures, with a camera entry, no preview, no
        // crop and compressed output.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入图片引擎
                .maxSelectNum(num)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .previewImage(false)// 是否可预览图片 true or false
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)//是否剪裁
                .compress(true)
                /**-----------剪切部分---------------*/
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

}
