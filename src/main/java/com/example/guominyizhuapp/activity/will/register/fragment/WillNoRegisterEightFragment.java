/*
 * Lets the user pick one video, compress it, upload it with a thumbnail and save the result as
 * step eight of a will, then signals completion with a sticky event. On load it fetches any saved
 * step-eight record, and if that record has a video it shows the preview and marks the step as
 * done. Picking runs select(), then onActivityResult, then videoCompress(). That compresses into
 * the public Downloads folder, uploads the file and keeps the server path in videoPath and a local
 * thumbnail file in videoImagePath. Save calls addimg(), which uploads the thumbnail first and
 * only then posts the save request. The click handler and these callbacks share the id, isSuccess,
 * selectList, videoPath and videoImagePath fields.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.bean.GetSeveninfo;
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
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imkit.utils.videocompressor.VideoCompress;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WillNoRegisterEightFragment extends BaseFragment {
    @BindView(R.id.tv_small_tittle)
    TextView tvSmallTittle;
    @BindView(R.id.tv_small_tittle2)
    TextView tvSmallTittle2;
    @BindView(R.id.img_video)
    ImageView imgVideo;
    @BindView(R.id.tv_small_tittle3)
    TextView tvSmallTittle3;
    @BindView(R.id.img_video_ture)
    RoundedImageView imgVideoTure;
    @BindView(R.id.img_video_cancle)
    ImageView imgVideoCancle;
    @BindView(R.id.img_video_bofang)
    ImageView imgVideoBofang;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Last parsed step-eight response; when id is set, the play branch of onViewClicked reads the
     * video URL from it.
     */
    private GetSeveninfo getSeveninfo;
    @Override
    protected int getLayoutId() {
        return R.layout.will_no_register_eight_fragment;
    }
    /**
     * Built in initView, shown when compression starts, relabelled with progress, and dismissed
     * when the upload reply arrives or the save succeeds.
     */
    private ProgressDialog loadingDialog;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        loadingDialog = new ProgressDialog(getContext());
        loadingDialog.setMessage("视频处理中，请稍候...");
        loadingDialog.setIndeterminate(true);
    }

    @Override
    protected void initData() {
        getEightinfo();
    }
    private void getEightinfo() {
        // 优先使用已保存的遗嘱id
        if (!SpUtils.getInstance().getString(SpKeyBean.id, "").isEmpty()) {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.id, "");
        } else {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "");
        }
        // A reply with result "0" and a non-empty id sets id, so later saves send that id and the
        // cancel and play handlers take their server-record branches.
        msg.getWillEightInfo(yizhuId, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                getSeveninfo = new Gson().fromJson(object.toString(), GetSeveninfo.class);
                if (getSeveninfo.getResult().equals("0")) {
                    if (!getSeveninfo.getId().isEmpty()) {
                        id=getSeveninfo.getId();
                        Glide.with(mActivity).load(getSeveninfo.getMp4Img()).into(imgVideoTure);
                        // Only a record that has a video hides the picker, shows the 1/1 counter
                        // and sets isSuccess, so Next works without a new upload.
                        if(!getSeveninfo.getMp4().isEmpty()){
                            imgVideo.setVisibility(View.GONE);
                            tvSmallTittle2.setText("上传视频文件(1/1)");
                            tvSmallTittle3.setVisibility(View.GONE);
                            img_url = getSeveninfo.getMp4();
                            isSuccess=true;
                            img_pic = getSeveninfo.getMp4Img();
                            imgVideoBofang.setVisibility(View.VISIBLE);
                            imgVideoCancle.setVisibility(View.VISIBLE);
                            imgVideoTure.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }
    /**
     * Every picked file is appended here, and videoCompress always compresses the last entry, so
     * earlier entries remain but are not read again.
     */
    List<File> list_file = new ArrayList<>();
    GetReturnMsg msg = new GetReturnMsg();

    private String img_url = "";//上传视频成功接口返回
    private String img_pic = "";//上传截取视频第一帧成功接口返回
    private String yizhuId = "";//遗嘱ID
    private String id = "";//第八步id
    /**
     * Gates the Next button; set true when the loaded record already has a video or after a save
     * succeeds.
     */
    private boolean isSuccess = false;

    /**
     * Single handler for five views, wired through the generated ButterKnife binding, which
     * dispatches on the view id.
     */
    @OnClick({R.id.btn_next, R.id.img_video, R.id.btn_save, R.id.img_video_cancle, R.id.img_video_ture})


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if(!isSuccess){
                    ToastUtils.showTextToas(mActivity,"请上传视频后保存");
                    return;
                }
                // Posted as sticky, so EventBus keeps the event and also delivers it to a
                // subscriber that registers after this call.
                EventBus.getDefault().postSticky(new MessageEvent(8, null));

                break;
            case R.id.img_video:
                select();
                break;
            case R.id.btn_save:
                // videoImagePath and videoPath are null until the compressed upload finishes, so
                // saving before then is refused.
                if (videoImagePath == null || videoPath == null) {
                    ToastUtils.showTextToas(mActivity,"请上传视频后保存");
                    return;
                }
                addimg(videoImagePath,videoPath);
                break;
            // For a loaded server record only the views are reset; for a local pick the selection
            // and both uploaded paths are cleared as well, so Save is refused until another video
            // is processed.
            case R.id.img_video_cancle:
                if (!id.isEmpty()) {
                    Glide.with(getActivity()).load( R.mipmap.ic_launcher).into(imgVideoTure);
                    imgVideo.setVisibility(View.VISIBLE);
                    tvSmallTittle2.setText("上传视频文件(0/1)");
                    tvSmallTittle3.setVisibility(View.VISIBLE);

                    imgVideoBofang.setVisibility(View.INVISIBLE);
                    imgVideoCancle.setVisibility(View.INVISIBLE);
                    imgVideoTure.setVisibility(View.INVISIBLE);
                } else {
                    // Runs only when a local pick exists; index 0 is the single selected video.
                    if (selectList.size() > 0) {
                        selectList.remove(0);
                        videoImagePath = null;
                        videoPath = null;
                        Glide.with(getActivity()).load( R.mipmap.ic_launcher).into(imgVideoTure);

                        imgVideo.setVisibility(View.VISIBLE);
                        tvSmallTittle2.setText("上传视频文件(0/1)");
                        tvSmallTittle3.setVisibility(View.VISIBLE);

                        imgVideoBofang.setVisibility(View.INVISIBLE);
                        imgVideoCancle.setVisibility(View.INVISIBLE);
                        imgVideoTure.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.img_video_ture:
                // A server record plays its stored URL; a local pick tries the Android Q path,
                // then the real path, then the plain path, and if all three are empty nothing
                // opens.
                if (!id.isEmpty()) {
                    PictureSelector.create(getActivity()).externalPictureVideo(getSeveninfo.getMp4());
                }else{
                    if (selectList==null||selectList.size() ==0){
                        return;
                    }
                    if (StringUtils.isNotEmpty(selectList.get(0).getAndroidQToPath())){//Android Q 版本特有返回的字段
                        PictureSelector.create(getActivity()).externalPictureVideo(selectList.get(0).getAndroidQToPath());
                    } else if(StringUtils.isNotEmpty(selectList.get(0).getRealPath())){
                        PictureSelector.create(getActivity()).externalPictureVideo(selectList.get(0).getRealPath());
                    } else if (StringUtils.isNotEmpty(selectList.get(0).getPath())) {
                        PictureSelector.create(getActivity()).externalPictureVideo(selectList.get(0).getPath());

                    }
                }
                break;
        }
    }

    private String videoImagePath;
    private String videoPath;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST matches the request code passed to forResult in select().
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // select() limits the pick to one item, so only element 0 is shown and compressed.
            selectList = PictureSelector.obtainMultipleResult(data);
            Glide.with(getActivity()).load(selectList.get(0).getPath()).into(imgVideoTure);
            imgVideo.setVisibility(View.GONE);
            tvSmallTittle2.setText("上传视频文件(1/1)");
            tvSmallTittle3.setVisibility(View.GONE);

            imgVideoBofang.setVisibility(View.VISIBLE);
            imgVideoCancle.setVisibility(View.VISIBLE);
            imgVideoTure.setVisibility(View.VISIBLE);
            // Compression and upload start right after the pick, so Save finds non-null paths only
            // after both have finished.
            videoCompress();
        }
    }
    List<LocalMedia> selectList;

    /**
     * Appends the picked file's real path to list_file and compresses the newest entry in that
     * list; the dialog stays up until the upload reply arrives.
     */
    private void videoCompress() {
        loadingDialog.show();
        if (selectList!=null&&selectList.size()!=0){
            list_file.add(new File(selectList.get(0).getRealPath()));
        }
        // 生成带时间戳的文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale())
                .format(new Date());

        // Output name follows the pattern Downloads/VID_yyyyMMdd_HHmmss.mp4, formatted with the
        // device locale from getLocale().
        String destPath = outputDir + File.separator + "VID_" + timeStamp + ".mp4";

        VideoCompress.compressVideo(mActivity, list_file.get(list_file.size() - 1).getPath(), destPath, new VideoCompress.CompressListener() {
                    @Override
                    public void onStart() {
                        //压缩开始
                        Log.e(">>>", "开始");
                    }

                    @Override
                    public void onSuccess() {
                        //压缩成功
                        loadingDialog.setMessage("正在上传，请稍等...");
                        Log.e(">>>", "成功大小" + getFileSize(destPath));
                        // This local list shadows the field, so the upload sends only the
                        // compressed file.
                        List<File> list_file = new ArrayList<>();
                        list_file.add(new File(destPath));

                        msg.addimg(list_file, new ReturnMessage() {
                            @Override
                            public void returnJson(JsonObject object) {
                                loadingDialog.dismiss();
                                UpPictureBean upPictureBean = new Gson().fromJson(object.toString(), UpPictureBean.class);
                                if (upPictureBean.getResult().equals("0")) {
                                    // The thumbnail is taken from the uploaded server path by
                                    // BitmapUtil and written to a local file; both fields are set
                                    // only when the upload returns result "0".
                                    Bitmap videoThumbnail = BitmapUtil.createVideoThumbnail(upPictureBean.getObject(), 1);
                                    videoPath = upPictureBean.getObject();
                                    videoImagePath = BitmapUtil.bitmapToFile(getActivity(), videoThumbnail);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        //压缩失败
                        Log.e(">>>", "失败");
                    }

                    @Override
                    public void onProgress(float percent) {
                        //压缩进度回调
                        Log.e(">>>", "压缩中" + percent);
                        // The float percent is truncated by the cast, for example 42.7 becomes
                        // "视频处理中42%".
                        loadingDialog.setMessage("视频处理中" + (int)percent + "%，请稍候...");
                    }
                }
        );
    }

    /**
     * Two requests in sequence: the compressed thumbnail is uploaded first, and its returned path
     * is then sent with the video path to save step eight. The videoPath parameter shadows the
     * field of the same name.
     */
    public void addimg(String imagePath, String videoPath) {
        List<File> list_file = new ArrayList<>();

        // 压缩图片
        String compressedPath = BitmapUtil.compressImage(imagePath);
        list_file.add(new File(compressedPath));

        msg.addimg(list_file, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                UpPictureBean upPictureBean = new Gson().fromJson(object.toString(), UpPictureBean.class);
                if (upPictureBean.getResult().equals("0")) {
                    String object1 = upPictureBean.getObject();
                    Map<String, String> map = new HashMap<>();
                    // The id is looked up in the opposite order to getEightinfo: yizhuId_1 first,
                    // then the yizhuId field.
                    if (!SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "").isEmpty()) {
                        map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, ""));
                    } else {
                        map.put("yizhuId", yizhuId);
                    }
                    // If the thumbnail upload returns an empty path, img_pic from the loaded
                    // record is used instead.
                    if (!object1.isEmpty()) {
                        map.put("mp4Img", object1);
                    }else{
                        map.put("mp4Img", img_pic);
                    }
                    map.put("mp4", videoPath);
                    // id is sent only when a record was loaded, so the request names that existing
                    // record.
                    if (!id.isEmpty()) {
                        map.put("id", id);
                    }
                    msg.saveWillEightInfo(map, new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject object) {
                            SaveThreeBean saveThreeBean = new Gson().fromJson(object.toString(), SaveThreeBean.class);
                            if (saveThreeBean.getResult().equals("0")) {
                                ToastUtils.showTextToas(mActivity, "保存成功！");
                                loadingDialog.dismiss();
                                isSuccess = true;
                                // Stores the returned will id under SpKeyBean.id, which
                                // getEightinfo reads first on the next load.
                                SpUtils.getInstance().putString(SpKeyBean.id, saveThreeBean.getYizhuId());
                            } else {
                                ToastUtils.showTextToas(mActivity, saveThreeBean.getResultNote());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens a video-only gallery that has a camera button and requires exactly one item; the
     * crop-related options have no effect because enableCrop is false. The result comes back to
     * this fragment's onActivityResult.
     */
    public void select() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .previewImage(false)// 是否可预览图片 true or false
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
    }
    /**
     * Reads the deprecated single-locale field, used below API 24.
     */
    public static Locale getSystemLocaleLegacy(Configuration config){
        return config.locale;
    }
    /**
     * Takes the first entry of the locale list, which exists from API 24.
     */
    public static Locale getSystemLocale(Configuration config){
        return config.getLocales().get(0);
    }
    // 辅助方法：获取文件大小并格式化
    private String getFileSize(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) return "0 MB";

        // Bytes divided twice by 1024 as a float, for example 5,242,880 bytes gives "5.0MB".
        float fileLengthInMB = (float) file.length() / 1024 / 1024;
        return fileLengthInMB + "MB";
    }

    /**
     * Resolved once when the fragment is constructed; compressed videos are written to the public
     * Downloads directory.
     */
    String outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();


    // 处理不同版本的语言包访问
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale currentLocale;
        // Build.VERSION_CODES.N is API 24, the first level with Configuration.getLocales().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLocale = getSystemLocale(config);
        } else {
            currentLocale = getSystemLocaleLegacy(config);
        }
        return currentLocale;
    }
}
