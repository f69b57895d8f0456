/*
 * Shows a QR code image loaded from a URL and, when the image is tapped, saves what the image view
 * currently draws to the photo album. The tap captures a bitmap into mBitmap. On Android 6.0 and
 * later it then goes through the storage-permission check. The save runs either at once or from
 * onRequestPermissionsResult, which reads the same mBitmap field.
 */
package com.valbevo.lib.me.pop;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.DialogConnectQrcodeBinding;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.base.NoViewModel;
import com.welroro.library.utils.GlideUtil;

import java.io.File;

public class ConnectDialogFrag extends BaseDialogFragment<NoViewModel, DialogConnectQrcodeBinding> {

    private String qrcodeUrl;
    /**
     * Written by the click handler and read later by the permission callback, so it carries the
     * captured image across the asynchronous permission request.
     */
    private Bitmap mBitmap;//二维码图片

    /**
     * Kept so the framework can recreate the dialog; the URL then comes back from the saved
     * arguments rather than from this constructor.
     */
    public ConnectDialogFrag() {
    }

    /**
     * The QR code image URL travels in the arguments, so a dialog rebuilt after recreation still
     * has it, and is loaded in initView.
     */
    public ConnectDialogFrag(String qrcodeUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("qrcodeUrl", qrcodeUrl);
        setArguments(bundle);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // requireArguments throws if the fragment has no arguments, so the dialog must first be
        // created through the URL constructor.
        qrcodeUrl = requireArguments().getString("qrcodeUrl");
        GlideUtil.loadImageWithNormal(qrcodeUrl, mBinding.ivQRCode);
        mBinding.ivQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 开启Drawing cache
                mBinding.ivQRCode.setDrawingCacheEnabled(true);
                // 获取Bitmap
                mBinding.ivQRCode.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // The drawing cache is built from the view's current content, so the saved image
                // is whatever Glide has already drawn; a null cache means nothing is saved and no
                // message is shown.
                mBitmap = mBinding.ivQRCode.getDrawingCache();
                if (mBitmap != null) {
                    //6.0以上因为要去申请敏感权限，未申请，不能存
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions();
                    } else {
                        saveToLocal(mBitmap);
                    }
                }
            }
        });
    }

    //请求权限
    private void requestPermissions() {
        // Only the write-storage permission is checked; if it is already granted the save happens
        // right away without a prompt.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request code 1230 is the value matched in onRequestPermissionsResult; the two
            // must stay equal.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1230);
        } else {
            saveToLocal(mBitmap);
        }
    }

    //权限认证回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1230:
                // An empty result array, which the system can deliver when the request is
                // interrupted, is treated the same as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveToLocal(mBitmap);
                } else {
                    Toast.makeText(getActivity(), "权限授予失败，请重新授予", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void saveToLocal(Bitmap bitmap) {
        File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        // A null file is treated as a failed save and reported with its own toast instead of the
        // success message.
        if (file == null) {
            ToastUtils.showShort("保存到相册失败");
            return;
        }
        ToastUtils.showShort("保存到相册成功");
        LogUtils.e("保存地址:" + file);
    }
}
