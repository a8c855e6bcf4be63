package com.example.guominyizhuapp.utlis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Image helpers for uploads: a smaller JPEG copy of a picture, and a video's first frame as a
 * JPEG file.
 */
public class BitmapUtil {
    private static final String TAG = "BitmapUtil";
    /**
     * The longer side of a compressed picture is at most this many pixels.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * Quality is lowered step by step until the JPEG is at most this size.
     */
    private static final int MAX_BYTES = 300 * 1024;

    /**
     * Writes a compressed JPEG copy of the picture at path and returns the copy's path. The copy
     * goes to java.io.tmpdir, which Android sets to the app's cache folder. A file that cannot be
     * decoded as a picture is returned as it is.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Power-of-two sample size, doubled until the longer side over it is at most 1280: 4000 x
        // 3000 gets 4 and decodes at 1000 x 750. Unreadable files report -1 sizes and skip the
        // loop.
        while (Math.max(options.outWidth, options.outHeight) > MAX_SIDE * sampleSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality goes 90, 80, ... down to 10 and stops there, so a picture can still end above
        // 300 KB.
        while (out.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The JPEG bytes are in out already, so the bitmap is freed here.
        bitmap.recycle();
        try {
            File file = File.createTempFile("compress_", ".jpg", new File(System.getProperty("java.io.tmpdir")));
            try (FileOutputStream fos = new FileOutputStream(file)) {
                out.writeTo(fos);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "压缩图片保存失败", e);
            return path;
        }
    }

    /**
     * The first frame of the video at path (a file path or an http(s) URL). kind is
     * MediaStore.Images.Thumbnails.MINI_KIND (1, at most 512 px) or MICRO_KIND (3, 96 x 96). null
     * when no frame can be read.
     */
    public static Bitmap createVideoThumbnail(String path, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Remote sources take the overload with request headers, here an empty map.
            if (path.startsWith("http://") || path.startsWith("https://")) {
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            bitmap = retriever.getFrameAtTime(-1);
        } catch (RuntimeException e) {
            Log.e(TAG, "读取视频帧失败:" + path, e);
        } finally {
            try {
                // A failure in release is logged so it cannot replace the frame already read.
                retriever.release();
            } catch (Exception e) {
                Log.e(TAG, "release", e);
            }
        }
        if (bitmap == null) {
            return null;
        }
        if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // Centre-cropped to 96 x 96; the full frame is recycled.
            return ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int max = Math.max(width, height);
        // Any other kind is scaled so the longer side is 512, keeping the aspect: 1920 x 1080
        // becomes 512 x 288.
        if (max > 512) {
            float scale = 512f / max;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(scale * width), Math.round(scale * height), true);
        }
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG in the app's cache folder and returns the file's path; null for a
     * null bitmap (a video whose frame could not be read).
     */
    public static String bitmapToFile(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            File file = File.createTempFile("thumb_", ".jpg", context.getCacheDir());
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "保存图片失败", e);
            return null;
        }
    }
}
