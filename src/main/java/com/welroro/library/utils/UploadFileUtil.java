/*
 * Uploads a local file to Qiniu cloud storage through one shared upload manager and reports the
 * outcome to a caller-supplied callback. The first getInstance call builds that manager with
 * timeouts, concurrent resumable upload and a fixed zone. uploadFile uses the file's name as the
 * storage key and forwards progress, success with the returned key, or the error message. One
 * cancellation flag serves every upload: cancel sets it and the next uploadFile clears it.
 */
package com.welroro.library.utils;

import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

public class UploadFileUtil {
    /**
     * Written by the caller's thread and read by the SDK's cancellation signal during the upload;
     * volatile makes the write visible there.
     */
    private volatile boolean isCancelled = false;
    private static UploadFileUtil instance;
    private static UploadManager mUpLoadManager;

    public static UploadFileUtil getInstance() {
        // The second check inside the lock stops two threads that both saw null from each building
        // an instance and a manager.
        if (instance == null) {
            synchronized (UploadFileUtil.class) {
                if (instance == null) {
                    instance = new UploadFileUtil();
                    // 构建上传配置并交给 UploadManager 使用
                    Configuration config = new Configuration.Builder()
                            .connectTimeout(90)           // 连接超时
                            .useConcurrentResumeUpload(true) // 使用并发上传
                            .concurrentTaskCount(3)       // 并发上传线程数量为3
                            .responseTimeout(90)          // 服务器响应超时
                            .zone(FixedZone.zone2)        // 设置上传区域
                            .build();
                    mUpLoadManager = new UploadManager(config);
                }
            }
        }
        return instance;
    }

    private UploadFileUtil() {
    }


    public void uploadFile(String qiuNiuToken, String filePath, final UploadCallback callback) {
        // Cleared first so that a cancel issued for an earlier upload does not stop this one.
        isCancelled = false;
        // The key is only the file name, so two paths ending in the same name upload to the same
        // key.
        mUpLoadManager.put(filePath, FileUtils.getFileName(filePath), qiuNiuToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        //response 包含 key 等信息
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success:");
                            // The key comes from the server response rather than the handler's key
                            // argument; optString yields an empty string if it is absent.
                            callback.onSuccess(response.optString("key"), response);
                        } else {
                            Log.i("qiniu", "Upload Fail");
                            callback.onError(info.message);
                        }

                        // Logged after the callback, for success and failure alike.
                        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
                    }
                }, new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        Log.i("qiniu", key + ": " + percent);
                        callback.onProgress(key, percent);
                    }
                }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                // Returns true once cancel has run, which tells the SDK to stop this upload.
                return isCancelled;
            }
        }));
    }

    public void cancel() {
        isCancelled = true;
    }

    /**
     * Only onSuccess must be implemented; errors and progress are ignored unless overridden.
     */
    public static abstract class UploadCallback {
        public abstract void onSuccess(String key, JSONObject response);

        public void onError(String error) {
        }

        public void onProgress(String key, double percent) {

        }
    }
}
