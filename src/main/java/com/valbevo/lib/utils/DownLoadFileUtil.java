/*
 * Downloads a URL into a file with an asynchronous OkHttp call. It reports failure, whole-number
 * percent progress and the finished file through OnDownloadListener. get() returns a lazily
 * created shared instance, but the public constructor also allows separate instances, each with
 * its own client. All listener methods are called on OkHttp's background callback thread, not on
 * the thread that called download, so UI updates must be posted by the listener.
 */
package com.valbevo.lib.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadFileUtil {

    private static DownLoadFileUtil downloadUtil;

    private final OkHttpClient okHttpClient;

    public static DownLoadFileUtil get() {

        if (downloadUtil == null) {
            downloadUtil = new DownLoadFileUtil();
        }

        return downloadUtil;
    }

    public DownLoadFileUtil() {
        okHttpClient = new OkHttpClient();
    }

    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {

        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // When the response is not successful, it is closed here so that its connection is
                // released, and the HTTP status is passed on as an IOException.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed(new IOException("Unexpected code " + response.code()));
                    return;
                }

                byte[] buf = new byte[2048];
                File file = new File(destFileDir);
                // Missing parent directories are created, so destFileDir may be a path that does
                // not exist yet.
                if (!file.exists()) {
                    file.mkdirs();
                }

                // FileOutputStream truncates an existing file with the same name, so a repeated
                // download replaces the earlier one.
                File file1 = new File(file, destFileName);
                InputStream is = null;
                FileOutputStream os = null;
                try {
                    is = response.body().byteStream();

                    long contentLength = response.body().contentLength();
                    os = new FileOutputStream(file1);
                    long sum = 0;
                    int len = 0;

                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        sum += len;
                        // Progress is the bytes read so far divided by the declared body length.
                        // For example, 1024 of 4096 bytes gives 25, and the final chunk of a body
                        // with a known length gives 100.
                        int progress = (int) (sum * 1.0f / contentLength * 100);
                        listener.onDownloading(progress);
                    }
                    os.flush();

                    // Success is reported only after every chunk is written and flushed. Any
                    // exception while reading or writing goes to onDownloadFailed instead.
                    listener.onDownloadSuccess(file1);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    // Both streams are closed whether the copy succeeded or failed. An error while
                    // closing is dropped so that it does not trigger a second listener call.
                    try {
                        if (is != null) is.close();
                        if (os != null) os.close();
                    } catch (IOException e) {
                        // 关闭流失败时忽略
                    }
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);
        void onDownloading(int progress);
        void onDownloadFailed(Exception e);
    }
}
