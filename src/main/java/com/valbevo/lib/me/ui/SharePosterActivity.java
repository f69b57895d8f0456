/*
 * Shows a promotion poster built from a web page and a QR code that both point at the server's
 * share path, and shares a snapshot of the poster. A share click grabs the poster layout's drawing
 * cache as a bitmap and hands it to the share SDK for the chosen target. It also saves the same
 * bitmap to the photo album, asking for storage permission first on Android 6.0 and later. The
 * bitmap is kept in mBitmap so the permission callback can save it after the user answers.
 */
package com.valbevo.lib.me.ui;

import com.valbevo.lib.http.RetrofitClient;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivitySharePosterBinding;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.NoViewModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * 分享推广海报页面
 */
public class SharePosterActivity extends BaseActivity<NoViewModel, ActivitySharePosterBinding> {

    /**
     * Latest poster snapshot; the permission result callback reads it because it cannot receive
     * the bitmap as an argument.
     */
    private Bitmap mBitmap;

    /**
     * Request code that ties the permission answer back to this screen's storage request.
     */
    private static final int REQUEST_STATE_CODE = 1010;

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        try {
            // The QR size is 330dp converted to pixels; a WriterException skips both the QR image
            // and the web page load.
            Bitmap bitmap = EncodingHandler.createQRCode(RetrofitClient.SERVER + "/api/frame/v1/h5/share", ConvertUtils.dp2px(330));
            mBinding.ivQRcode.setImageBitmap(bitmap);

            // 加载网页
            mBinding.wv.loadUrl(RetrofitClient.SERVER + "/api/frame/v1/h5/share");
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // 分享到微信
        mBinding.tvWechat.setOnClickListener(v -> {
            savePoster(1);
        });

        // 分享到朋友圈
        mBinding.tvFriend.setOnClickListener(v -> {
            savePoster(2);
        });
    }

    private void savePoster(int type) {
        // 分享截图
        mBinding.llPoster.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED lets the layout size itself to its content before the cache
        // is read.
        mBinding.llPoster.measure(View.MeasureSpec.makeMeasureSpec(0,
                                                                   View.MeasureSpec.UNSPECIFIED),
                                  View.MeasureSpec.makeMeasureSpec(0,
                                                                   View.MeasureSpec.UNSPECIFIED));
        this.mBitmap = mBinding.llPoster.getDrawingCache();
        UMImage image = new UMImage(this, mBitmap);

        // Any type other than 1 or 2 falls back to this default target.
        SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
        if (type == 1) {
            // 微信
            share_media = SHARE_MEDIA.WEIXIN;
        } else if (type == 2) {
            // 朋友圈
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        ShareAction shareAction = new ShareAction(this);
        shareAction
                .setPlatform(share_media)
                .setCallback(shareListener)
                // 分享图片
                .withMedia(image)
                .share();

        // Saving runs right after the share is started, whatever the share outcome.
        if (mBitmap != null) {
            // Runtime permission checks exist from API 23 (Android 6.0); older versions save
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions();
            } else {
                saveToLocal(mBitmap);
            }
        }
    }

    private void requestPermissions() {
        int hasWriteStoragePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                              REQUEST_STATE_CODE);
        } else {
            saveToLocal(this.mBitmap);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STATE_CODE) {
            // An empty grantResults array, as when the request is interrupted, counts as a
            // refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveToLocal(this.mBitmap);
            } else {
                Toast.makeText(SharePosterActivity.this, "权限授予失败，请重新授予",
                               Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 保存到手机本地
     */
    private void saveToLocal(Bitmap bitmap){
        // 保存到相册
        File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        // A null file is the only failure signal checked here.
        if (file == null) {
            ToastUtils.showShort("保存到相册失败");
            return;
        }
        ToastUtils.showShort("保存到相册成功");
        LogUtils.e("保存地址:"+file);
    }

    /**
     * Initialized along with the instance, so it exists before any share is started.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            LogUtils.e("分享开始:");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.e("分享失败:" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtils.e("取消分享:" + platform);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the share SDK, which needs it to complete its share flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
