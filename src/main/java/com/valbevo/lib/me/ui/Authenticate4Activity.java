/*
 * Final step of the authentication form: the user picks a transcript image, then all five images
 * are uploaded and the filled form is submitted. Four image paths come from the Intent built by
 * the previous step and one comes from the picked LocalMedia. The upload callback writes each
 * stored key into the CertificationParam and then calls certification on the view model. The view
 * model's certification data drives the finish: the observer hides the progress dialog, opens the
 * result screen and returns code 100 so that earlier steps close too.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityAuthenticate4Binding;
import com.valbevo.lib.entity.CertificationParam;
import com.valbevo.lib.me.viewmodel.AuthenticateViewModel;
import com.valbevo.lib.oss.AliOssUtil;
import com.valbevo.lib.oss.VPBean;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.utils.GlideUtil;
import com.welroro.library.utils.pictureselector.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Authenticate4Activity extends BaseActivity<AuthenticateViewModel, ActivityAuthenticate4Binding> {
    private ActivityResultLauncher<Intent> nextStepLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextStepLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> result.getResultCode());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.ivTranscript.setOnClickListener(view -> PictureSelectorUtil.selectPicSingle(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                LocalMedia localMedia = result.get(0);
                GlideUtil.loadImageWithNormal(localMedia.getPath(), mBinding.ivTranscript);
                // As in the earlier step, the tag stores the pick and is the flag that validButton
                // checks.
                mBinding.ivTranscript.setTag(localMedia);
                validButton();
            }

            @Override
            public void onCancel() {
            }
        }));
        mBinding.btnLastStep.setOnClickListener(view -> finish());
        mBinding.btnComplete.setOnClickListener(view -> upload());
    }

    private boolean validButton() {
        return mBinding.ivTranscript.getTag() != null;

    }

    private void upload() {
        if (!validButton()) {
            ToastUtils.showShort("请完善信息");
            return;
        }
        // In the code shown, this dialog is dismissed only by the certification observer below.
        mViewModel.getDefUI().getShowDialog().call();
        // This is the CertificationParam carried in the Intent; the upload callback fills in its
        // image fields.
        CertificationParam param = (CertificationParam) getIntent().getSerializableExtra("params");
        LocalMedia transcript = (LocalMedia) mBinding.ivTranscript.getTag();
        // Each bean is kept in its own local so the callback can tell which upload produced which
        // key.
        List<VPBean> list = new ArrayList<>();
        VPBean idcard1Bean = new VPBean(0, getIntent().getStringExtra("idcard1Pth"));
        list.add(idcard1Bean);
        VPBean idcard2Bean = new VPBean(0, getIntent().getStringExtra("idcard2Pth"));
        list.add(idcard2Bean);
        VPBean transcriptBean = new VPBean(0, transcript.getRealPath());
        list.add(transcriptBean);
        VPBean studentCard1 = new VPBean(0, getIntent().getStringExtra("ivStudentCard1Path"));
        list.add(studentCard1);
        VPBean studentCard2 = new VPBean(0, getIntent().getStringExtra("ivStudentCard2Path"));
        list.add(studentCard2);

        // The callback receives a map from each stored key to the bean it came from; matching is
        // by reference, so two beans with the same path still map to different fields.
        AliOssUtil.getInstance().uploadData(list, (map, fils) -> {
            // Match each uploaded key back to its field by bean identity
            for (Map.Entry<String, VPBean> entry : map.entrySet()) {
                String key = entry.getKey();
                VPBean value = entry.getValue();
                if (value == idcard1Bean) {
                    param.idImg1 = key;
                }
                if (value == idcard2Bean) {
                    param.idImg2 = key;
                }
                if (value == transcriptBean) {
                    param.schoolReportImg = key;
                }
                if (value == studentCard1) {
                    param.studentIdImg1 = key;
                }
                if (value == studentCard2) {
                    param.studentIdImg2 = key;
                }
            }
            // Submission happens inside the callback, after the loop, so the param already holds
            // every key that the loop assigned.
            mViewModel.certification(param);
        });
    }

    @Override
    public void addObserve() {
        mViewModel.getCertificationData().observe(this, certification -> {
            mViewModel.getDefUI().getDismissDialog().call();
            ToastUtils.showShort("提交成功，请等待审核");
            Intent intent = new Intent(this, AuthenticateResultActivity.class);
            startActivity(intent);
            // 100 tells Authenticate3Activity to finish as well, and that screen passes the code
            // further up.
            setResult(100);
            finish();
        });
    }
}
