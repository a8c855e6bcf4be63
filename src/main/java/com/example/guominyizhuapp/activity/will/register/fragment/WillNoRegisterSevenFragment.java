/*
 * Backs the seventh step of the will registration flow, where the user attaches one video and
 * optionally one audio file to the record found under the stored will id. On load it queries the
 * saved record and, when one exists, shows the saved files and remembers the video's server paths.
 * Picks from the picker land in two selection lists, and Save chains asynchronous calls: compress
 * the video, upload it, upload the audio, build and upload a thumbnail, then post the form. Each
 * step starts only from the previous step's callback, so a failure before the last post leaves the
 * record unchanged. The next button is gated by a flag that only a loaded or saved record sets.
 */
package com.example.guominyizhuapp.activity.will.register.fragment;

import android.app.Activity;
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

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared state lives in fields: the record id and saved paths from the query, the picker results,
 * and the type of the pending pick; later callbacks read whatever these hold at that moment.
 */
public class WillNoRegisterSevenFragment extends BaseFragment {

    /**
     * One client object for every network call here (query, file upload, save); each answers
     * through a ReturnMessage callback with the raw JSON, which the code parses with Gson.
     */
    GetReturnMsg msg = new GetReturnMsg();
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.img_video)
    ImageView imgVideo;

    @BindView(R.id.img_voice)
    ImageView imgVoice;

    @BindView(R.id.img_video_cancle)
    ImageView imgVideoCancle;
    @BindView(R.id.img_video_bofang)
    ImageView imgVideoBofang;
    @BindView(R.id.img_video_ture)
    RoundedImageView imgVideoTure;

    @BindView(R.id.img_voice_cancle)
    ImageView imgVoiceCancle;
    @BindView(R.id.img_voice_bofang)
    ImageView imgVoiceBofang;
    @BindView(R.id.img_voice_ture)
    RoundedImageView imgVoiceTure;

    @BindView(R.id.tv_small_tittle)
    TextView tvSmallTittle;
    @BindView(R.id.tv_small_tittle2)
    TextView tvSmallTittle2;
    @BindView(R.id.tv_small_tittle3)
    TextView tvSmallTittle3;
    @BindView(R.id.tv_small_tittle5)
    TextView tvSmallTittle5;
    @BindView(R.id.tv_small_tittle6)
    TextView tvSmallTittle6;
    // 2：视频 3：音频
    private int type;
    /**
     * Built in initView because it needs the activity; Save shows it and each end of the save
     * chain, success or failure, dismisses it.
     */
    PromptDialog dialog;

    /**
     * Gets the chosen video file added on each Save; compression reads the last entry, the one
     * just added.
     */
    List<File> list_file1 = new ArrayList<>();
    /**
     * Holds the audio file of the current save; it is cleared before each audio upload, so only
     * the current pick is sent.
     */
    List<File> list_file2 = new ArrayList<>();
    /**
     * Picker results, null until the first pick of that type; element 0 is the only file used,
     * since select() allows exactly one.
     */
    List<LocalMedia> selectList_video,selectList_voice;
    /**
     * Server path of the saved video, set by the query or by a successful save; while it is empty
     * an audio-only save is refused and Save asks for a video.
     */
    private String img_url = "";
    /**
     * Server path of the saved video thumbnail, used as mp4Img when a fresh thumbnail upload
     * returns an empty object.
     */
    private String img_pic = "";

    /**
     * Will id used by the query; addimg() also falls back to it when the yizhuId_1 preference is
     * empty.
     */
    private String yizhuId = "";

    /**
     * Record id from the query; non-empty switches cancel and preview to the saved record and is
     * sent along with the save.
     */
    private String id = "";

    /**
     * Set when the query finds a file or a save succeeds; only the next button reads it.
     */
    private boolean isSuccess = false;

    /**
     * Last query response; record-mode previews play its mp4 and mp3 paths, which a later save
     * does not refresh.
     */
    GetSeveninfo getSeveninfo;

    /**
     * Compressed copies are written to the public Downloads folder, one new timestamped file per
     * Save.
     */
    String outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Created before any click handler can run, so Save can always show it.
        dialog=new PromptDialog(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.will_no_register_seven_fragment;
    }

    @Override
    protected void initData() {
        // The form is filled from the server as soon as data loading starts.
        getSeveninfo();
    }

    //查询
    private void getSeveninfo() {
        // The id preference wins over yizhuId_1: after a save, the yizhuId returned by the server
        // is stored under id, so the next query uses that value.
        if (!SpUtils.getInstance().getString(SpKeyBean.id, "").isEmpty()) {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.id, "");
        } else {
            yizhuId = SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "");
        }
        // Runs asynchronously; fields such as id and img_url stay empty until this callback fills
        // them.
        msg.getWillSevenInfo(yizhuId, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                getSeveninfo = new Gson().fromJson(jsonObject.toString(), GetSeveninfo.class);
                // A result of "0" is treated as success, and views change only when a record id
                // came back.
                if (getSeveninfo.getResult().equals("0")) {
                    if (!getSeveninfo.getId().isEmpty()) {
                        id = getSeveninfo.getId();
                        // A saved video shows its thumbnail, hides the add icon and stores both
                        // server paths, so an audio-only save can reuse them.
                        if (!getSeveninfo.getMp4().isEmpty()) {
                            Glide.with(mActivity).load(getSeveninfo.getMp4Img()).into(imgVideoTure);
                            imgVideo.setVisibility(View.GONE);
                            tvSmallTittle2.setText("上传视频文件(1/1)");
                            tvSmallTittle3.setVisibility(View.GONE);
                            img_url = getSeveninfo.getMp4();
                            img_pic = getSeveninfo.getMp4Img();
                            isSuccess = true;
                            imgVideoBofang.setVisibility(View.VISIBLE);
                            imgVideoCancle.setVisibility(View.VISIBLE);
                            imgVideoTure.setVisibility(View.VISIBLE);
                        }
                        // A saved audio only switches the views; no path is stored, and preview
                        // later reads it from the query response.
                        if (!getSeveninfo.getMp3().isEmpty()) {
                            isSuccess = true;

                            imgVoice.setVisibility(View.GONE);
                            tvSmallTittle5.setText("上传音频文件(1/1)");
                            tvSmallTittle6.setVisibility(View.GONE);

                            imgVoiceBofang.setVisibility(View.VISIBLE);
                            imgVoiceCancle.setVisibility(View.VISIBLE);
                            imgVoiceTure.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }
    /**
     * One handler for all eight clickable views, dispatched by view id.
     */
    @OnClick({R.id.img_video, R.id.img_video_cancle, R.id.img_video_ture, R.id.img_voice,
            R.id.img_voice_cancle, R.id.img_voice_ture, R.id.btn_save, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //上传视频
            case R.id.img_video:
                // The media type is stored before opening the picker because onActivityResult has
                // no other way to tell video from audio.
                type = 2;
                select(2);
                break;
            // 取消上传的视频
            case R.id.img_video_cancle:
                // When a record exists the views and any local pick are reset; the server record and
                // id stay, so a later preview still opens the saved file.
                if (!id.isEmpty()) {
                    if (selectList_video != null) selectList_video.clear();
                    Glide.with(getActivity()).load(R.mipmap.ic_launcher).into(imgVideoTure);
                    imgVideo.setVisibility(View.VISIBLE);
                    tvSmallTittle2.setText("上传视频文件(0/1)");
                    tvSmallTittle3.setVisibility(View.VISIBLE);
                    imgVideoBofang.setVisibility(View.INVISIBLE);
                    imgVideoCancle.setVisibility(View.INVISIBLE);
                    imgVideoTure.setVisibility(View.INVISIBLE);
                } else {
                    // With no record, the local pick is dropped and the slot goes back to its
                    // empty look.
                    if (selectList_video.size() > 0) {
                        selectList_video.remove(0);
                        Glide.with(getActivity()).load(R.mipmap.ic_launcher).into(imgVideoTure);
                        imgVideo.setVisibility(View.VISIBLE);
                        tvSmallTittle2.setText("上传视频文件(0/1)");
                        tvSmallTittle3.setVisibility(View.VISIBLE);
                        imgVideoBofang.setVisibility(View.INVISIBLE);
                        imgVideoCancle.setVisibility(View.INVISIBLE);
                        imgVideoTure.setVisibility(View.INVISIBLE);
                    }
                }

                break;
            // 预览上传的视频
            case R.id.img_video_ture:
                // With a record the saved server video plays in the picker's external player, even
                // after a new local pick.
                if (!id.isEmpty()) {
                    PictureSelector.create(getActivity()).externalPictureVideo(getSeveninfo.getMp4());
                } else {
                    // The first non-empty path wins: the Android Q copy path, then the real path,
                    // then the raw path; for example an empty Q path and a real path of
                    // /sdcard/a.mp4 plays /sdcard/a.mp4.
                    if (selectList_video != null && selectList_video.size() != 0) {
                        if (StringUtils.isNotEmpty(selectList_video.get(0).getAndroidQToPath()))
                            PictureSelector.create(getActivity()).externalPictureVideo(selectList_video.get(0).getAndroidQToPath());
                        else if (StringUtils.isNotEmpty(selectList_video.get(0).getRealPath())) {
                            PictureSelector.create(getActivity()).externalPictureVideo(selectList_video.get(0).getRealPath());
                        } else {
                            PictureSelector.create(getActivity()).externalPictureVideo(selectList_video.get(0).getPath());
                        }
                    }
                }

                break;
            // 上传音频
            case R.id.img_voice:
                // Type 3 makes the picker open audio and routes the result into selectList_voice.
                type = 3;
                select(3);
                break;
            // 取消上传的音频
            case R.id.img_voice_cancle:

                // With a record only the views are reset; selectList_voice keeps its pick, so a
                // following Save still uploads that audio.
                if (!id.isEmpty()) {
                    Glide.with(getActivity()).load(R.mipmap.ic_launcher).into(imgVoiceTure);
                    imgVoice.setVisibility(View.VISIBLE);
                    tvSmallTittle5.setText("上传音频文件(0/1)");
                    tvSmallTittle6.setVisibility(View.VISIBLE);
                    imgVoiceBofang.setVisibility(View.INVISIBLE);
                    imgVoiceCancle.setVisibility(View.INVISIBLE);
                    imgVoiceTure.setVisibility(View.INVISIBLE);
                } else {
                    // With no record the local audio pick is removed and the slot reset.
                    if (selectList_voice.size() > 0) {
                        selectList_voice.remove(0);
                        Glide.with(getActivity()).load(R.mipmap.ic_launcher).into(imgVoiceTure);
                        imgVoice.setVisibility(View.VISIBLE);
                        tvSmallTittle5.setText("上传音频文件(0/1)");
                        tvSmallTittle6.setVisibility(View.VISIBLE);
                        imgVoiceBofang.setVisibility(View.INVISIBLE);
                        imgVoiceCancle.setVisibility(View.INVISIBLE);
                        imgVoiceTure.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            // 预览上传的音频
            case R.id.img_voice_ture:
                // The saved audio also plays through the picker's external video player.
                if (!id.isEmpty()) {
                    PictureSelector.create(getActivity()).externalPictureVideo(getSeveninfo.getMp3());
                } else {
                    // Same path order as the video preview: Q path, real path, raw path.
                    if (selectList_voice != null && selectList_voice.size() != 0) {
                        if (StringUtils.isNotEmpty(selectList_voice.get(0).getAndroidQToPath()))
                            PictureSelector.create(getActivity()).externalPictureVideo(selectList_voice.get(0).getAndroidQToPath());
                        else if (StringUtils.isNotEmpty(selectList_voice.get(0).getRealPath())) {
                            PictureSelector.create(getActivity()).externalPictureVideo(selectList_voice.get(0).getRealPath());
                        } else {
                            PictureSelector.create(getActivity()).externalPictureVideo(selectList_voice.get(0).getPath());
                        }
                    }
                }
                break;
            // 保存
            case R.id.btn_save:
                //压缩视频，保存
                dialog.showLoading("正在加载中");
                // A freshly picked video starts the upload chain. Without one, a new audio is
                // uploaded and saved beside the saved video; with neither, nothing is sent, and
                // with no saved video the user is asked for one.
                if (selectList_video != null && selectList_video.size() != 0) {
                    // The loading dialog is already up here; the chosen video path follows the
                    // same Q, real, raw priority used by preview.
                    if (StringUtils.isNotEmpty(selectList_video.get(0).getAndroidQToPath()))
                        list_file1.add(new File(selectList_video.get(0).getAndroidQToPath()));
                    else if (StringUtils.isNotEmpty(selectList_video.get(0).getRealPath())) {
                        list_file1.add(new File(selectList_video.get(0).getRealPath()));
                    } else {
                        list_file1.add(new File(selectList_video.get(0).getPath()));
                    }

                    // The name follows VID_yyyyMMdd_HHmmss.mp4 in the current locale, so two Saves
                    // within the same second produce the same path.
                    String destPath = outputDir + File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale())
                            .format(new Date()) + ".mp4";
                    // Compression reads from the last file added above and writes to destPath; the
                    // listener's callbacks drive the rest of the chain.
                    VideoCompress.compressVideo(mActivity, list_file1.get(list_file1.size()-1).getPath(), destPath, new VideoCompress.CompressListener() {
                        @Override
                        public void onStart() {
                            Log.e(">>>", "开始");
                        }

                        @Override
                        public void onSuccess() {
                            // The logged size is in megabytes, from getFileSize().
                            Log.e(">>>", "成功大小" + getFileSize(destPath));
                            // Only the compressed copy is uploaded, in a fresh one-element list.
                            List<File> list = new ArrayList<>();
                            list.add(new File(destPath));
                            msg.addimg(list, new ReturnMessage() {
                                @Override
                                public void returnJson(JsonObject jsonObject) {
                                    UpPictureBean bean_video = new Gson().fromJson(jsonObject.toString(), UpPictureBean.class);
                                    // After the video upload succeeds, a picked audio is uploaded
                                    // next; the video's server path comes back as the object of
                                    // the response.
                                    if (bean_video.getResult().equals("0")) {
                                        if (selectList_voice != null && selectList_voice.size() != 0) {
                                            // Cleared so the audio list holds only the file of
                                            // this save.
                                            list_file2.clear();
                                            if (StringUtils.isNotEmpty(selectList_voice.get(0).getAndroidQToPath()))
                                                list_file2.add(new File(selectList_voice.get(0).getAndroidQToPath()));
                                            else if (StringUtils.isNotEmpty(selectList_voice.get(0).getRealPath())) {
                                                list_file2.add(new File(selectList_voice.get(0).getRealPath()));
                                            } else {
                                                list_file2.add(new File(selectList_voice.get(0).getPath()));
                                            }
                                            msg.addimg(list_file2, new ReturnMessage() {
                                                @Override
                                                public void returnJson(JsonObject jsonObject) {
                                                    // The audio response result is not checked; its
                                                    // object is passed on as the audio path.
                                                    UpPictureBean bean = new Gson().fromJson(jsonObject.toString(), UpPictureBean.class);
                                                    // The thumbnail is made from the uploaded video's
                                                    // server path, turned into a file and handed to
                                                    // addimg() with both media paths.
                                                    Bitmap bitmap1 = BitmapUtil.createVideoThumbnail(bean_video.getObject(), 1);
                                                    addimg(BitmapUtil.bitmapToFile(getActivity(), bitmap1), bean_video.getObject(), bean.getObject());
                                                }
                                            });
                                        } else {
                                            //将视频转成Bitmap图片
                                            Bitmap bitmap = BitmapUtil.createVideoThumbnail(bean_video.getObject(), 1);
                                            // With no audio picked, an empty audio path makes
                                            // addimg() leave mp3 out of the form.
                                            addimg(BitmapUtil.bitmapToFile(getActivity(), bitmap), bean_video.getObject(), "");
                                        }
                                    } else {
                                        // A failed video upload ends the chain here, before any
                                        // audio or thumbnail upload.
                                        dialog.dismiss();
                                        ToastUtils.showTextToas(mActivity, "上传失败");
                                    }
                                }
                            });
                        }
                        // On compression failure a log line is written and the loading dialog is
                        // closed with a message.
                        @Override
                        public void onFail() {
                            Log.e(">>>", "失败");
                            dialog.dismiss();
                            ToastUtils.showTextToas(mActivity, "视频压缩失败");
                        }
                        @Override
                        public void onProgress(float percent) {
                            Log.e(">>>", "压缩中" + percent);
                        }
                    });
                } else if (selectList_voice != null && selectList_voice.size() != 0 && !img_url.isEmpty()) {
                    // Audio-only save: no new video, but a saved one exists in img_url, so only
                    // the audio is uploaded and the saved video is sent again with it.
                    list_file2.clear();
                    if (StringUtils.isNotEmpty(selectList_voice.get(0).getAndroidQToPath()))
                        list_file2.add(new File(selectList_voice.get(0).getAndroidQToPath()));
                    else if (StringUtils.isNotEmpty(selectList_voice.get(0).getRealPath())) {
                        list_file2.add(new File(selectList_voice.get(0).getRealPath()));
                    } else {
                        list_file2.add(new File(selectList_voice.get(0).getPath()));
                    }
                    msg.addimg(list_file2, new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject jsonObject) {
                            UpPictureBean bean = new Gson().fromJson(jsonObject.toString(), UpPictureBean.class);
                            // The thumbnail is rebuilt from the saved video's server path rather
                            // than reused from img_pic.
                            Bitmap bitmap = BitmapUtil.createVideoThumbnail(img_url, 1);
                            addimg(BitmapUtil.bitmapToFile(getActivity(), bitmap), img_url, bean.getObject());
                        }
                    });
                } else {
                    // Nothing to upload, so the dialog closes at once.
                    dialog.dismiss();
                    // Having a saved video but no new audio closes quietly; only a missing video
                    // shows a message.
                    if (img_url.isEmpty()) {
                        ToastUtils.showTextToas(mActivity, "请上传视频后保存");
                    }
                }
                break;
            // 带入下一页
            case R.id.btn_next:
                // The flag is true after a loaded or saved record, so moving on needs a
                // server-side video or audio.
                if (isSuccess) {
                    // A sticky post, so a subscriber that registers later still receives the event
                    // with code 7.
                    EventBus.getDefault().postSticky(new MessageEvent(7, null));
                } else {
                    ToastUtils.showTextToas(mActivity,"请上传视频后保存");
                }
                break;
        }
    }


    // 保存图片上传文件信息
    public void addimg(String image_path, String video_path, String voice_path) {
        // Last stage of the save chain: compress and upload the thumbnail image, then post the
        // form with the paths gathered by earlier stages.
        List<File> list = new ArrayList<>();
        // The thumbnail file is compressed first, and the upload sends the file at the returned
        // path.
        String path = BitmapUtil.compressImage(image_path);
        list.add(new File(path));
        msg.addimg(list, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject jsonObject) {
                // A failed thumbnail upload does nothing further, and the dialog stays shown.
                UpPictureBean bean = new Gson().fromJson(jsonObject.toString(), UpPictureBean.class);
                if (bean.getResult().equals("0")) {
                    String object = bean.getObject();
                    Map<String, String> map = new HashMap<>();
                    // Here yizhuId_1 is preferred over the queried yizhuId, the opposite order
                    // from getSeveninfo().
                    if (!SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, "").isEmpty()) {
                        map.put("yizhuId", SpUtils.getInstance().getString(SpKeyBean.yizhuId_1, ""));
                    } else {
                        map.put("yizhuId", yizhuId);
                    }
                    // An empty object from the thumbnail upload falls back to the saved img_pic.
                    if (!object.isEmpty()) {
                        map.put("mp4Img", object);
                    } else {
                        map.put("mp4Img", img_pic);
                    }
                    // mp4 is always sent: a new server path or the saved img_url.
                    map.put("mp4", video_path);
                    // An empty audio path leaves the mp3 key out of the form.
                    if (!voice_path.isEmpty()) {
                        map.put("mp3", voice_path);
                    }
                    // The record id is sent only when the query found one.
                    if (!id.isEmpty()) {
                        map.put("id", id);
                    }
                    // The form map is also read on success to remember the thumbnail path actually
                    // sent.
                    msg.saveWillSevenInfo(map, new ReturnMessage() {
                        @Override
                        public void returnJson(JsonObject jsonObject) {
                            // A result of "0" again means success.
                            SaveThreeBean bean = new Gson().fromJson(jsonObject.toString(), SaveThreeBean.class);
                            if (bean.getResult().equals("0")) {
                                // On success the saved video is kept for a later audio-only
                                // save, and the returned yizhuId is stored under the id key,
                                // which getSeveninfo() reads first on the next query.
                                isSuccess = true;
                                img_url = video_path;
                                img_pic = map.get("mp4Img");
                                dialog.dismiss();
                                SpUtils.getInstance().putString(SpKeyBean.id, bean.getYizhuId());
                            }else {
                                // On failure the server's own resultNote is shown, and the saved
                                // paths and the flag keep their old values.
                                dialog.dismiss();
                                ToastUtils.showTextToas(mActivity,bean.getResultNote());
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class gets the result first, then this fragment handles only picker results.
        super.onActivityResult(requestCode, resultCode, data);
        // The request code matches the forResult call in select(); the field type, set just
        // before select(), decides whether the picked result is the video or the audio. Both
        // branches read element 0 without a size check, relying on minSelectNum(1).
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // type holds the value set by the last click on an add icon.
            if (type == 2) {
                // A new pick replaces the previous list, so only the latest file is kept.
                selectList_video = PictureSelector.obtainMultipleResult(data);
                if (StringUtils.isNotEmpty(selectList_video.get(0).getAndroidQToPath()))
                    Glide.with(getActivity()).load(selectList_video.get(0).getAndroidQToPath()).into(imgVideoTure);
                else if (StringUtils.isNotEmpty(selectList_video.get(0).getRealPath())) {
                    Glide.with(getActivity()).load(selectList_video.get(0).getRealPath()).into(imgVideoTure);
                } else {
                    Glide.with(getActivity()).load(selectList_video.get(0).getPath()).into(imgVideoTure);
                }
                // The slot switches to its filled look: add icon and hint hidden, play and cancel
                // icons and the thumbnail shown.
                imgVideo.setVisibility(View.GONE);
                tvSmallTittle2.setText("上传视频文件(1/1)");
                tvSmallTittle3.setVisibility(View.GONE);
                imgVideoBofang.setVisibility(View.VISIBLE);
                imgVideoCancle.setVisibility(View.VISIBLE);
                imgVideoTure.setVisibility(View.VISIBLE);
            } else if (type == 3) {
                // The audio result replaces selectList_voice, and its path order matches the video
                // branch.
                selectList_voice = PictureSelector.obtainMultipleResult(data);
                if (StringUtils.isNotEmpty(selectList_voice.get(0).getAndroidQToPath()))
                    Glide.with(getActivity()).load(selectList_voice.get(0).getAndroidQToPath()).into(imgVoiceTure);
                else if (StringUtils.isNotEmpty(selectList_voice.get(0).getRealPath())) {
                    Glide.with(getActivity()).load(selectList_voice.get(0).getRealPath()).into(imgVoiceTure);
                } else {
                    Glide.with(getActivity()).load(selectList_voice.get(0).getPath()).into(imgVoiceTure);
                }
                imgVoice.setVisibility(View.GONE);
                tvSmallTittle5.setText("上传音频文件(1/1)");
                tvSmallTittle6.setVisibility(View.GONE);
                imgVoiceBofang.setVisibility(View.VISIBLE);
                imgVoiceCancle.setVisibility(View.VISIBLE);
                imgVoiceTure.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the picker for one file of the given media type (2 video, 3 audio). The camera is
     * offered only for video, and the result comes back to onActivityResult with CHOOSE_REQUEST.
     */
    public void select(int type) {
        Boolean iscamera;
        // Audio picks get no camera button; any other type gets one.
        if (type == 3) {
            iscamera = false;
        } else {
            iscamera = true;
        }
        // Opened on the fragment so the result returns to this fragment's onActivityResult;
        // exactly one file, compressed, without crop or rotation.
        PictureSelector.create(this)
                .openGallery(type)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .previewImage(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(iscamera)
                .enableCrop(false)
                .compress(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Used below API 24, where the locale comes from the older single-locale field.
     */
    public static Locale getSystemLocaleLegacy(Configuration config){
        return config.locale;
    }

    /**
     * On API 24 and above, the first entry of the locale list is the preferred one.
     */
    public static Locale getSystemLocale(Configuration config){
        return config.getLocales().get(0);
    }

    //获取文件大小
    private String getFileSize(String path){
        // Returns a text size for log output only.
        java.io.File file = new java.io.File(path);
        if(!file.exists())return "0 MB";
        // The byte length is divided twice by 1024, so 5,242,880 bytes print as 5.0MB.
        return file.length()/1024f/1024f+"MB";
    }

    /**
     * 获取本地语言环境
     */
    private java.util.Locale getLocale(){
        Configuration config = getResources().getConfiguration();
        // Picks the locale accessor by SDK level, since the locale list exists only from Android
        // N.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getSystemLocale(config) : getSystemLocaleLegacy(config);
    }

}
