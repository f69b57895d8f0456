/*
 * Stand-in for the Qiniu upload SDK's UploadManager: put() uploads the file to the server stand-in
 * (PUT <server.address>/qiniu/<key>, the token in the header) on a background thread and answers
 * on the main thread with the key, as the SDK does. The configuration's timeouts apply.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {
    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        client = new OkHttpClient.Builder().connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS).build();
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject response = null;
            // Cancellation is read only once, before the request starts, and options must not be
            // null here; the SDK also checks the signal during the upload and uses default options
            // when given null.
            if (options.cancellationSignal.isCancelled()) {
                info = new ResponseInfo(-2, "cancelled by user");
            } else {
                String server = System.getProperty("server.address", "http://api.backend-service.example:8095");
                Request request = new Request.Builder().url(server + "/qiniu/" + key).header("token", token)
                        .put(RequestBody.create(new File(filePath), MediaType.parse("application/octet-stream"))).build();
                try (Response reply = client.newCall(request).execute()) {
                    info = new ResponseInfo(reply.code(), reply.message());
                    if (reply.isSuccessful()) {
                        // Progress is reported once, as 1.0 after a successful reply, whereas the
                        // SDK reports it repeatedly as the bytes are sent.
                        options.progressHandler.progress(key, 1.0);
                        response = new JSONObject().put("key", key);
                    }
                } catch (IOException | JSONException e) {
                    info = new ResponseInfo(-1, e.getMessage());
                }
            }
            ResponseInfo result = info;
            JSONObject body = response;
            main.post(() -> handler.complete(key, result, body));
        }).start();
    }
}
