/*
 * Uploads local image files to an object-storage bucket through the OSS Android SDK, using
 * temporary credentials that the SDK fetches from an STS endpoint on the app's own server. One
 * shared client is built when getInstance first creates the instance. Each upload method starts
 * one asynchronous put per item under a random UUID key. The callbacks count finished puts and
 * call UploadListener once, after every item has either succeeded or failed. The task handles are
 * kept so that cancelTasks can stop the unfinished puts of the latest batch.
 */
package com.valbevo.lib.oss;

import com.valbevo.lib.http.RetrofitClient;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AliOssUtil {

    /**
     * The OSS client is pointed at the same server base that RetrofitClient uses, so uploads go
     * through that host rather than a separate storage domain.
     */
    private String endpoint = RetrofitClient.SERVER;
    // 获取STS临时授权的服务器
    private String stsServer = RetrofitClient.SERVER + "/api/frame/v1/aliOss/getSts";

    private String bucketName = "demo-bucket";
    /**
     * This is the public URL prefix that upload results are keyed by: the object key is appended
     * to it, giving SERVER + "/demo-bucket/" + uuid.ext.
     */
    private String baseHttpUrl = RetrofitClient.SERVER + "/demo-bucket/";

    /**
     * This single client is shared by every upload call and holds the STS credential provider.
     */
    private OSS oss;
    private static AliOssUtil instance;

    /**
     * The list holds only the tasks of the most recent upload call, because each upload method
     * clears it before starting new puts.
     */
    private List<OSSAsyncTask> ossAsyncTasks = new ArrayList<>();

    /**
     * The instance is created lazily on first call, and that first call also builds the OSS
     * client.
     */
    public static AliOssUtil getInstance() {
        if (instance == null) {
            instance = new AliOssUtil();
        }
        return instance;
    }

    /**
     * The credential provider asks stsServer for temporary tokens whenever the SDK needs them, so
     * no fixed keys are stored here.
     */
    private AliOssUtil() {
        // 后台获取token
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(stsServer);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数,5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        // The client uses the application context from Utils.getApp(), so it does not hold a
        // reference to any Activity.
        oss = new OSSClient(Utils.getApp(), endpoint, credentialProvider, conf);
    }

    /**
     * This method uploads each VPBean's file from getUrl() and returns at once. Results arrive
     * later on SDK callback threads and are reported in a single onUploadComplete call.
     */
    public void uploadData(List<VPBean> paths, UploadListener<VPBean> uploadListener) {

        Map<String, VPBean> success = new HashMap<>(); // 上传成功的列表
        List<String> failure = new ArrayList<>(); // 上传失败的列表
        // A one-element array lets the anonymous callbacks change the shared counter, which a
        // plain local int captured by them could not allow.
        int[] done = {0};
        ossAsyncTasks.clear();

        // With no items, no callback would ever reach paths.size(), so the listener is called
        // right away on the caller's thread with an empty map and an empty list.
        if (paths.isEmpty()) {
            uploadListener.onUploadComplete(success, failure);
            return;
        }

        for (VPBean bean : paths) {
            File file = new File(bean.getUrl());

            String uuid = UUID.randomUUID().toString();
            String fileName = file.getName();
            String pieceScope = "jpeg";
            // This takes the text after the last dot as the extension. "a.png" gives "png". "a."
            // and an empty name keep "jpeg". A name with no dot, such as "photo", gives
            // lastIndexOf -1, so the whole name "photo" is used.
            if (fileName.lastIndexOf(".") + 1 < fileName.length()) {
                pieceScope = fileName.substring(fileName.lastIndexOf(".") + 1);
            }

            // The random UUID makes each key unique, so two files with the same name never
            // overwrite each other or collide as keys in the success map.
            String objectKey = uuid + "." + pieceScope;

            // 创建上传请求
            PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, file.getPath());
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    LogUtils.i("AliOssUtil", "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });

            OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    LogUtils.d("AliOssUtil", "UploadSuccess");
                    // The uploads finish on several threads at once.
                    synchronized (success) {
                        // Successes and failures both count toward done, so completion is reached
                        // when every item has finished, however each one ended.
                        done[0]++;
                        String ossUrl = baseHttpUrl + request.getObjectKey();
                        success.put(ossUrl, bean);
                        // The listener fires only once, on whichever callback thread finishes the
                        // last item, and it receives the same shared map and list.
                        if (done[0] == paths.size()) {
                            uploadListener.onUploadComplete(success, failure);
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 客户端异常时serviceException为空
                    if (serviceException != null) {
                        LogUtils.e("AliOssUtil", "onFailure " + "ErrorCode:" + serviceException.getErrorCode()
                                + " RawMessage:" + serviceException.getRawMessage());
                    }
                    synchronized (success) {
                        done[0]++;
                        // A failure is recorded by its local file path, because it has no public
                        // URL.
                        failure.add(request.getUploadFilePath());
                        if (done[0] == paths.size()) {
                            uploadListener.onUploadComplete(success, failure);
                        }
                    }
                }
            });
            // The task is kept so that cancelTasks can reach it. Any tasks from an earlier call
            // are no longer in the list.
            ossAsyncTasks.add(task);
        }
    }

    /**
     * This works the same way as uploadData, but for LocalMedia items. It uploads the cropped file
     * from getCutPath and does not log progress.
     */
    public void uploadData2(List<LocalMedia> paths, UploadListener<LocalMedia> uploadListener) {

        Map<String, LocalMedia> success = new HashMap<>(); // 上传成功的列表
        List<String> failure = new ArrayList<>(); // 上传失败的列表
        int[] done = {0};
        ossAsyncTasks.clear();

        if (paths.isEmpty()) {
            uploadListener.onUploadComplete(success, failure);
            return;
        }

        for (LocalMedia bean : paths) {
            // The cropped path is used here, so each item is expected to have been cropped before
            // upload.
            File file = new File(bean.getCutPath());

            String uuid = UUID.randomUUID().toString();
            String fileName = file.getName();
            String pieceScope = "jpeg";
            if (fileName.lastIndexOf(".") + 1 < fileName.length()) {
                pieceScope = fileName.substring(fileName.lastIndexOf(".") + 1);
            }

            String objectKey = uuid + "." + pieceScope;

            // 创建上传请求
            PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, file.getPath());
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });

            OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    LogUtils.d("AliOssUtil", "UploadSuccess");
                    // The uploads finish on several threads at once.
                    synchronized (success) {
                        done[0]++;
                        String ossUrl = baseHttpUrl + request.getObjectKey();
                        success.put(ossUrl, bean);
                        if (done[0] == paths.size()) {
                            uploadListener.onUploadComplete(success, failure);
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 客户端异常时serviceException为空
                    if (serviceException != null) {
                        LogUtils.e("AliOssUtil", "onFailure " + "ErrorCode:" + serviceException.getErrorCode()
                                + " RawMessage:" + serviceException.getRawMessage());
                    }
                    synchronized (success) {
                        done[0]++;
                        failure.add(request.getUploadFilePath());
                        if (done[0] == paths.size()) {
                            uploadListener.onUploadComplete(success, failure);
                        }
                    }
                }
            });
            ossAsyncTasks.add(task);
        }
    }


    /**
     * This method cancels only the tasks in ossAsyncTasks that have not completed, so it affects
     * only the most recent uploadData or uploadData2 batch.
     */
    public void cancelTasks() {

        for (OSSAsyncTask task : ossAsyncTasks) {
            if (task.isCompleted()) {
                continue;
            }
            task.cancel();
        }
    }


    private String formAliPath(PutObjectRequest request) {
        return "http://"
                + request.getBucketName()
                + "."
                + endpoint
                + "/"
                + request.getObjectKey();
    }

}
