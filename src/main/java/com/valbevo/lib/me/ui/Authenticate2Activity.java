/*
 * Second certification step: the user picks one front and one back ID card photo, each stored as a
 * LocalMedia in its image view's tag. Next step forwards the params received from the previous
 * step plus both photos' real paths to Authenticate3Activity. A result code of 100 from that step
 * is passed back with setResult and this screen finishes, so a completed flow unwinds screen by
 * screen.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityAuthenticate2Binding;
import com.valbevo.lib.entity.CertificationParam;
import com.valbevo.lib.me.viewmodel.AuthenticateViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.utils.GlideUtil;
import com.welroro.library.utils.pictureselector.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

//认证第2步(身份证正反照)
public class Authenticate2Activity extends BaseActivity<AuthenticateViewModel, ActivityAuthenticate2Binding> {

    CertificationParam params;

    private ActivityResultLauncher nextStepLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Comes from the previous step and is forwarded unchanged to the next one.
        params = (CertificationParam) getIntent().getSerializableExtra("params");

        // Registered in onCreate because activity result launchers must be registered before the
        // activity is started.
        nextStepLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 100) {
                 setResult(100);
                 finish();
            }
        });

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mBinding.ivIdCard01.setOnClickListener(v -> {
            PictureSelectorUtil.selectPicSingle(this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // Single selection, so only the first item is used.
                    LocalMedia localMedia = result.get(0);
                    GlideUtil.loadImageWithNormal(localMedia.getPath(), mBinding.ivIdCard01);
                    // The tag marks this side as chosen and carries the media passed on by upload.
                    mBinding.ivIdCard01.setTag(localMedia);
                    validButton();
                }

                @Override
                public void onCancel() {
                }
            });

        });

        mBinding.ivIdCard02.setOnClickListener(v -> {
            PictureSelectorUtil.selectPicSingle(this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    LocalMedia localMedia = result.get(0);
                    GlideUtil.loadImageWithNormal(localMedia.getPath(), mBinding.ivIdCard02);
                    mBinding.ivIdCard02.setTag(localMedia);
                    validButton();
                }

                @Override
                public void onCancel() {
                }
            });
        });

        // Going back finishes without a result, so the previous step stays open.
        mBinding.btnLastStep.setOnClickListener(v -> {
            finish();
        });

        mBinding.btnNextStep.setOnClickListener(v -> {
            upload();
        });
    }

    /**
     * True only when both the front and back images have been picked.
     */
    private boolean validButton(){
        if (mBinding.ivIdCard01.getTag() == null || mBinding.ivIdCard02.getTag() == null) {
            return false;
        }
        return true;
    }

    private void upload(){
        if(!validButton()){
            ToastUtils.showShort("请完善信息");
            return;
        }

        LocalMedia cs1=(LocalMedia)mBinding.ivIdCard01.getTag();
        LocalMedia cs2=(LocalMedia) mBinding.ivIdCard02.getTag();

        // The preview used getPath, while the next step receives getRealPath for each side.
        String idcard1Pth=cs1.getRealPath();
        String idcard2Pth=cs2.getRealPath();

        Intent intent = new Intent(this, Authenticate3Activity.class);
        intent.putExtra("params", params);
        intent.putExtra("idcard1Pth", idcard1Pth);
        intent.putExtra("idcard2Pth", idcard2Pth);
        nextStepLauncher.launch(intent);
    }

}
