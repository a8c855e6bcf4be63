/*
 * Collects a handwritten signature on a SignaturePad, writes it as a JPEG under the public
 * Pictures directory, uploads a compressed copy, and stores the returned value under a preferences
 * key chosen by the "type" extra. initView reads type and requests storage write permission, and
 * initData wires the pad listener that keeps isSuccess in step with the pad. The confirm button
 * runs addJpgSignatureToGallery and then addimg, whose upload callback saves the result and
 * finishes the activity. Types "4" and "5" also post an EventBus MessageEvent before finishing.
 */
package com.example.guominyizhuapp.activity.will.xintuo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.api.GetReturnMsg;
import com.example.guominyizhuapp.base.BaseActivity;
import com.example.guominyizhuapp.bean.UpPictureBean;
import com.example.guominyizhuapp.common.MessageEvent;
import com.example.guominyizhuapp.http.ReturnMessage;
import com.example.guominyizhuapp.utlis.BitmapUtil;
import com.example.guominyizhuapp.utlis.SetBarHeightScreenUtils;
import com.example.guominyizhuapp.utlis.SpKeyBean;
import com.example.guominyizhuapp.utlis.SpUtils;
import com.example.guominyizhuapp.utlis.ToastUtils;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 签字处理
 */
public class TrustWriteActivity extends BaseActivity {


    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.Re_tittle)
    RelativeLayout ReTittle;
    @BindView(R.id.btn_reWrite)
    Button btnReWrite;
    @BindView(R.id.btn_ture)
    Button btnTure;
    @BindView(R.id.signature_pad)
    SignaturePad signaturePad;
    @BindView(R.id.img_write_bg)
    ImageView imgWriteBg;
    /**
     * Chooses both the checks in onViewClicked and the preferences key in addimg; with no extras
     * it stays empty, so no branch matches and confirm only writes the file.
     */
    private String type = "";
    GetReturnMsg msg = new GetReturnMsg();
    /**
     * Set by onSigned and reset by onClear, so a cleared pad no longer counts as signed.
     */
    private boolean isSuccess = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trust_write;
    }

    @Override
    public boolean setAndroidNativeLightStatusBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetBarHeightScreenUtils.set(this, ReTittle);
        // The request is not awaited, so a confirm tap made before permission is granted can fail
        // to write and yield an empty path.
        verifyStoragePermissions(this);
        tvTittle.setText("签字页面");
        Bundle bundle = getIntent().getExtras();
        // A missing key yields the empty default rather than null, so the later type.equals calls
        // do not throw.
        if (bundle != null) type = bundle.getString("type", "");
    }

    @Override
    protected void initData() {
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                // Hides the background image once drawing starts; onClear does not show it again.
                imgWriteBg.setVisibility(View.GONE);
            }

            @Override
            public void onSigned() {
                isSuccess = true;
            }

            @Override
            public void onClear() {
                isSuccess = false;
            }
        });

    }

    @OnClick({R.id.ll_back, R.id.btn_reWrite, R.id.btn_ture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_reWrite:
                signaturePad.clear();
                break;
            case R.id.btn_ture:
                // The bitmap is written to disk before type or isSuccess is checked, so each
                // confirm tap creates a new timestamped file even when nothing is uploaded.
                String path = addJpgSignatureToGallery(signaturePad.getSignatureBitmap());//签字的路径
                // Types "1" to "3" need both a non-empty path and a drawn signature, otherwise
                // they show the save-failed toast; the type itself only matters later in addimg.
                if (type.equals("1")) {
                    if (!TextUtils.isEmpty(path) && isSuccess) {
                        addimg(path);
                    } else ToastUtils.showTextToas(this, "保存失败");

                } else if (type.equals("2")) {
                    if (!TextUtils.isEmpty(path) && isSuccess) {
                        addimg(path);
                    } else ToastUtils.showTextToas(this, "保存失败");
                } else if (type.equals("3")) {
                    if (!TextUtils.isEmpty(path) && isSuccess) {
                        addimg(path);
                    } else ToastUtils.showTextToas(this, "保存失败");
                } else if (type.equals("4")) {
                    // Types "4" and "5" check isSuccess first and show the toast only for an empty
                    // path, so a tap on an unsigned pad gives no message.
                    if (isSuccess) {
                        if (!TextUtils.isEmpty(path)) {
                            addimg(path);
                        } else ToastUtils.showTextToas(this, "保存失败");
                    }
                } else if (type.equals("5")) {
                    if (isSuccess) {
                        if (!TextUtils.isEmpty(path)) {
                            addimg(path);
                        } else ToastUtils.showTextToas(this, "保存失败");
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Compresses the saved JPEG via BitmapUtil, wraps the result as a one-element file list and
     * uploads it through msg; all follow-up work happens in the asynchronous callback.
     */
    public void addimg(String path) {
        List<File> file = new ArrayList<>();
        String p = BitmapUtil.compressImage(path);
        file.add(new File(p));
        msg.addimg(file, new ReturnMessage() {
            @Override
            public void returnJson(JsonObject object) {
                UpPictureBean data = new Gson().fromJson(object.toString(), UpPictureBean.class);
                // Any result other than "0" is ignored, so the activity stays open with no
                // message.
                if (data.getResult().equals("0")) {
                    // Example: type "3" stores data.getObject() under SpKeyBean.trust, while type
                    // "4" stores it under bei_mediate_url and also posts MessageEvent(91, null) to
                    // the default EventBus.
                    if (type.equals("1")) {
                        SpUtils.getInstance().putString(SpKeyBean.mediate_url, data.getObject());
                        ToastUtils.showTextToas(TrustWriteActivity.this, "保存成功");
                        finish();
                    } else if (type.equals("2")) {
                        SpUtils.getInstance().putString(SpKeyBean.mediate_url_book, data.getObject());
                        ToastUtils.showTextToas(TrustWriteActivity.this, "保存成功");
                        finish();
                    } else if (type.equals("3")) {
                        SpUtils.getInstance().putString(SpKeyBean.trust, data.getObject());
                        ToastUtils.showTextToas(TrustWriteActivity.this, "保存成功");
                        finish();
                    } else if (type.equals("4")) {
                        SpUtils.getInstance().putString(SpKeyBean.bei_mediate_url, data.getObject());
                        EventBus.getDefault().post(new MessageEvent(91, null));
                        ToastUtils.showTextToas(TrustWriteActivity.this, "保存成功");
                        finish();
                    } else if (type.equals("5")) {
                        SpUtils.getInstance().putString(SpKeyBean.bei_mediate_url_book, data.getObject());
                        EventBus.getDefault().post(new MessageEvent(92, null));
                        ToastUtils.showTextToas(TrustWriteActivity.this, "保存成功");
                        finish();
                    }
                }
            }
        });

    }

    /**
     * mkdirs also returns false when the folder already exists, so the log line appears on every
     * call after the first; the File is returned either way.
     */
    public File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    /**
     * 将签字的bitmap转存为文件
     */
    public String addJpgSignatureToGallery(Bitmap signature) {
        String path = "";
        File file = null;
        try {
            // The name carries the current time in milliseconds, as in Signature_<millis>.jpg; an
            // IOException leaves path empty, which onViewClicked treats as a failed save.
            file = new File(getAlbumStorageDir("SignaturePad"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(signature, file);
            path = file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // JPEG has no alpha channel, so the signature is drawn over an opaque white canvas of the
        // same size, making transparent areas of the pad bitmap white in the file.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        // Quality is 80 on the 0 to 100 scale.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    private static String[] PERMISSIONS_STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static void verifyStoragePermissions(Activity activity) {
        // Checks only write access and asks for it with request code 1 when it is not granted.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 1);
        }
    }
}
