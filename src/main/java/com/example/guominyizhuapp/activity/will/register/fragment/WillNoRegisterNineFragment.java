/*
 * Loads the pictures already saved for this step, lets the user add local images from a
 * multi-select gallery, and on save uploads only the entries that are not http URLs before sending
 * the full URL list to the server. localPath is the shared state: the grid adapter, the counter
 * label, the gallery limit and the save path all read it, and the save callback rewrites it with
 * the final URLs. id holds the saved record's id so a later save sends it back, and isSuccess
 * gates the Next button. A save runs showSelectPic, then the upload callback, then saveNineInfo.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.adapter.PictureNineListAdapter;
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

/**
 * Ninth step of the will registration: up to 30 photos of property or rights certificates. New
 * pictures are uploaded on save together with the ones already saved; the user moves on only
 * after a save or when a saved record was loaded.
 */
public class WillNoRegisterNineFragment extends BaseFragment {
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
     * Will id used to load this step: the stored id key if it is non-empty, otherwise yizhuId_1;
     * it is also the fallback yizhuId when saving.
     */
    private String yizhuId = "";
    /**
     * Network helper shared by the load, upload and save requests.
     */
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * What the grid shows: local files not yet uploaded and the URLs already saved (those start
     * with http).
     */
    List<String> localPath = new ArrayList<>();
    /**
     * Compressed copies of the non-http entries, rebuilt on every save and passed to the upload
     * call.
     */
    List<File> fileList;
    PromptDialog dialog;
    PictureNineListAdapter adapter;
    /**
     * Record id from the load; stays empty until a saved record exists, and only then is it added
     * to the save request.
     */
    private String id = "";
    /**
     * Set to true once a load returns at least one picture or a save succeeds; nothing in this
     * class sets it back to false.
     */
    private boolean isSuccess = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_will_no_register_nine;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        dialog = new PromptDialog(getActivity());
        // The adapter is given the same list object, so changing localPath in place and then
        // calling setCount refreshes the grid; it also receives the add-picture view and the
        // counter label.
        adapter = new PictureNineListAdapter(getActivity(), localPath, imgPicture, tvSmallTittle2);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PictureNineListAdapter.OnItemClickListener() {
            @Override
            public void onClick(String path, int position) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(path);
                List<LocalMedia> list = new ArrayList<>();
                list.add(localMedia);
                PictureSelector.create(getActivity())
                        .externalPicturePreview(0, list, 0);
            }
        });
        // Runs after the adapter exists, because the load callback fills localPath and calls
        // setCount.
        getNineinfo();
    }

    @Override
    protected void initData() {

    }

    private void getNineinfo() {
        // Here the id key wins over yizhuId_1; saveNineInfo checks them in the opposite order.
        if (!SpUtils.getInstance().getString(SpKeyBean.id, "").isEmpty()) {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.id, "");
        } else {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "");
        }
        msg.getWillNineInfo(yizhuId, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                GetNineinBean bean = new Gson().fromJson(jsonObject.toString(), GetNineinBean.class);
                // An empty id means nothing was saved for this step yet.
                if (bean.getResult().equals("0") && !bean.getId().isEmpty()) {
                    id = bean.getId();
                    // A saved record with no pictures leaves isSuccess false, so the user must
                    // still save before Next works.
                    if (bean.getImgs().size() != 0) {
                        isSuccess = true;
                        // Saved URLs start with http, so showSelectPic will not upload them again.
                        localPath.addAll(bean.getImgs());
                        setCount();
                    }
                }
            }
        });
    }

    @OnClick({R.id.img_picture, R.id.btn_save, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_picture:
                // The gallery limit is the room left under 30; for example, with 12 pictures shown
                // the user may pick up to 18.
                select(30 - localPath.size());
                break;
            case R.id.btn_save:          //保存
                if (localPath.size() == 0) {
                    ToastUtils.showTextToas(mActivity, "请上传图片");
                } else {
                    dialog.showLoading("正在保存中");
                    // The loading dialog stays open until an upload failure or the save response
                    // dismisses it.
                    showSelectPic();
                }
                break;
            case R.id.btn_next:          //下一步
                if (isSuccess) {
                    // Posts a sticky event with code 9 and no payload; EventBus keeps a sticky
                    // event for subscribers that register later.
                    EventBus.getDefault().postSticky(new MessageEvent(9, null));
                } else {
                    ToastUtils.showTextToas(mActivity, "请上传图片后保存");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request is handled; a cancelled pick leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // New pictures go in front of the saved ones.
            for (int i = 0; i < selectList.size(); i++) {
                // For each pick the Android Q copy path is used first, then the real path, then
                // the raw path.
                if (StringUtils.isNotEmpty(selectList.get(i).getAndroidQToPath())) {
                    // Inserting at index i keeps the picks in selection order in front: saved [u1,
                    // u2] plus picks a, b gives [a, b, u1, u2].
                    localPath.add(i, selectList.get(i).getAndroidQToPath());
                } else if (StringUtils.isNotEmpty(selectList.get(i).getRealPath())) {
                    localPath.add(i, selectList.get(i).getRealPath());
                } else {
                    localPath.add(i, selectList.get(i).getPath());
                }
            }
            setCount();
        }
    }

    private void setCount() {
        adapter.notifyDataSetChanged();
        // The label shows the current count out of 30, for example (5/30).
        tvSmallTittle2.setText("上传扫描的A4纸照片(" + localPath.size() + "/30)");
    }

    //压缩并上传新选的图片，没有新图片时直接保存
    private void showSelectPic() {
        fileList = new ArrayList<>();
        for (int i = 0; i < localPath.size(); i++) {
            // Entries starting with http are already on the server; every other entry is
            // compressed to a new file for upload.
            if (!localPath.get(i).startsWith("http")) {
                fileList.add(new File(BitmapUtil.compressImage(localPath.get(i))));
            }
        }
        if (fileList.size() == 0) {
            // Even with no new files, the save still sends the URLs already in localPath.
            saveNineInfo(new ArrayList<>());
            return;
        }
        msg.addimgs(fileList, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                UpPictureBean bean = new Gson().fromJson(jsonObject.toString(), UpPictureBean.class);
                // On success the response carries the new URLs. On failure the dialog closes, the
                // server's note is shown and nothing is saved.
                if (bean.getResult().equals("0")) {
                    saveNineInfo(bean.getObjects());
                } else {
                    dialog.dismiss();
                    ToastUtils.showTextToas(mActivity, bean.getResultNote());
                }
            }
        });
    }

    /**
     * Builds the final list with the freshly uploaded URLs first and then the URLs already in
     * localPath, so the order sent can differ from the order in the grid.
     */
    private void saveNineInfo(List<String> uploaded) {
        List<String> urls = new ArrayList<>(uploaded);
        for (int i = 0; i < localPath.size(); i++) {
            if (localPath.get(i).startsWith("http")) {
                urls.add(localPath.get(i));
            }
        }
        String imgs = "";
        // Joins the URLs with '|' and then cuts the trailing separator: [a, b] becomes 'a|b|' and
        // then 'a|b'.
        for (int i = 0; i < urls.size(); i++) {
            imgs += urls.get(i) + "|";
        }
        Map<String, String> map = new HashMap<>();
        // For saving, yizhuId_1 wins over yizhuId, which is the reverse of the load order.
        if (!SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "").isEmpty()) {
            map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, ""));
        } else {
            map.put("yizhuId", yizhuId);
        }
        map.put("imgs", imgs.substring(0, imgs.length() - 1));
        // id is set only by a load that found a saved record, so it is included only in that case.
        if (!id.isEmpty()) {
            map.put("id", id);
        }
        msg.saveWillNineInfo(map, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                SaveThreeBean bean = new Gson().fromJson(jsonObject.toString(), SaveThreeBean.class);
                dialog.dismiss();
                if (bean.getResult().equals("0")) {
                    isSuccess = true;
                    // The uploaded URLs take the place of the local files, so a second save
                    // does not upload them again.
                    localPath.clear();
                    localPath.addAll(urls);
                    setCount();
                    // Stores the returned will id under the id key, which getNineinfo and the
                    // tenth step's load read first.
                    SpUtils.getInstance().putString(SpKeyBean.id, bean.getYizhuId());
                }
                // The server's note is shown whether the save succeeded or failed.
                ToastUtils.showTextToas(mActivity, bean.getResultNote());
            }
        });
    }

    /**
     * Opens the image gallery with a camera option, no crop and compression on, allowing 1 to num
     * picks; the result comes back through onActivityResult under CHOOSE_REQUEST.
     */
    public void select(int num) {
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
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

}
