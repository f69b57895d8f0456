// Stands in for Umeng share's ShareAction (com.umeng.socialize), which no registry serves. No
// share platform is reachable here: share() reports onStart, then onError, on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private UMImage image;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public void share() {
        SHARE_MEDIA media = platform;
        UMShareListener listener = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(media);
            listener.onError(media, new UnsupportedOperationException("sharing to " + media + " is not available"));
        });
    }
}
