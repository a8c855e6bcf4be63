package com.example.guominyizhuapp.utlis;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder. The request and all listener calls run on a background thread
 * of that download, so listeners post to the main thread for UI work.
 */
public class DownloadUtilNew {
    /**
     * Made on the first get(), under get()'s lock. After that, every download shares one
     * OkHttpClient and its connection pool.
     */
    private static DownloadUtilNew downloadUtil;
    private final OkHttpClient okHttpClient;

    private DownloadUtilNew() {
        // The connection has 15 s to open. Each read may then wait up to 60 s, so a slow but
        // steady download is not cut off.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized DownloadUtilNew get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtilNew();
        }
        return downloadUtil;
    }

    /**
     * Saves url as saveDir/fileName, creating saveDir when missing and replacing a file of that
     * name. A reply other than 2xx fails without writing a file.
     */
    public void download(final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // A thread of its own for each download: listeners may keep their thread (a Looper for a
        // toast), which must not hold up the next download.
        new Thread(() -> {
            File file;
            // Both resources close on every path, including the non-2xx throw just below.
            try (Response response = okHttpClient.newCall(request).execute(); ResponseBody body = response.body()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                File dir = new File(saveDir);
                // Downloads run at once: another one may make the folder between the two calls.
                if (!dir.mkdirs() && !dir.isDirectory()) {
                    throw new IOException("无法创建文件夹 " + saveDir);
                }
                file = new File(dir, fileName);
                long total = body.contentLength();
                long sum = 0;
                byte[] buf = new byte[8192];
                // FileOutputStream truncates a file that already has this name, which is how a
                // file is replaced.
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // The length can be unknown (-1); progress is then not reported.
                        if (total > 0) {
                            // sum is a long, so sum * 100 cannot overflow on large files. For
                            // example, 4,096 of 8,192 bytes gives 50.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                }
            } catch (Exception e) {
                // onDownloading runs inside this try, so an exception it throws also ends here as
                // a failed download.
                listener.onDownloadFailed(e);
                return;
            }
            // Outside the try, so an exception thrown by the listener is not reported as a
            // failed download.
            listener.onDownloadSuccess(file);
        }).start();
    }

    /**
     * Every method is called on the download's own thread, never on the main thread.
     */
    public interface OnDownloadListener {
        /**
         * The file is complete.
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress percent downloaded, 0 to 100
         */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
