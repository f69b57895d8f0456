/*
 * First step-three screen of an authentication form: the user picks two student-card images, and
 * the screen forwards them to Authenticate4Activity together with the details carried in from the
 * step before. Each picked LocalMedia is kept as the tag of its ImageView, and those tags also
 * serve as the completeness check. When the next screen returns result code 100, this screen
 * passes the same code back and closes, so the whole chain unwinds after a submission.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityAuthenticate3Binding;
import com.valbevo.lib.me.viewmodel.AuthenticateViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.utils.GlideUtil;
import com.welroro.library.utils.pictureselector.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class Authenticate3Activity extends BaseActivity<AuthenticateViewModel, ActivityAuthenticate3Binding> {
    /**
     * Registered in onCreate, before the activity is started, as the Activity Result API requires;
     * it starts the next step and receives its result.
     */
    private ActivityResultLauncher<Intent> nextStepLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextStepLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // 100 is what the next step reports after a successful submission; any other result,
            // such as going back, leaves this screen open so the images can be changed.
            if (result.getResultCode() == 100) {
                setResult(100);
                finish();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.ivStudentCard1.setOnClickListener(view -> PictureSelectorUtil.selectPicSingle(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // selectPicSingle is used for a single pick, so only the first entry of the result
                // list is read.
                LocalMedia localMedia = result.get(0);
                GlideUtil.loadImageWithNormal(localMedia.getPath(), mBinding.ivStudentCard1);
                // The tag is the only record of the choice; validButton and upload read it back
                // from the view.
                mBinding.ivStudentCard1.setTag(localMedia);
                validButton();
            }

            @Override
            public void onCancel() {
            }
        }));
        mBinding.ivStudentCard2.setOnClickListener(view -> PictureSelectorUtil.selectPicSingle(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                LocalMedia localMedia = result.get(0);
                GlideUtil.loadImageWithNormal(localMedia.getPath(), mBinding.ivStudentCard2);
                mBinding.ivStudentCard2.setTag(localMedia);
                validButton();
            }

            @Override
            public void onCancel() {
            }
        }));
        mBinding.btnLastStep.setOnClickListener(view -> finish());
        mBinding.btnNextStep.setOnClickListener(view -> upload());
    }

    /**
     * Both images count as chosen once each ImageView carries a tag.
     */
    private boolean validButton() {
        return mBinding.ivStudentCard1.getTag() != null
                && mBinding.ivStudentCard2.getTag() != null;
    }

    private void upload() {
        if (!validButton()) {
            ToastUtils.showShort("请完善信息");
            return;
        }
        LocalMedia l1 = (LocalMedia) mBinding.ivStudentCard1.getTag();
        LocalMedia l2 = (LocalMedia) mBinding.ivStudentCard2.getTag();
        // getRealPath gives the file path handed to the next step, while getPath above is used
        // only to display the image.
        String studentCard1Path = l1.getRealPath();
        String studentCard2Path = l2.getRealPath();
        Intent intent = new Intent(this, Authenticate4Activity.class);
        // The form params and the two ID-card paths from the launching Intent are copied through
        // unchanged, so the final step receives everything in one Intent.
        intent.putExtra("params", getIntent().getSerializableExtra("params"));
        intent.putExtra("idcard1Pth", getIntent().getStringExtra("idcard1Pth"));
        intent.putExtra("idcard2Pth", getIntent().getStringExtra("idcard2Pth"));
        intent.putExtra("ivStudentCard1Path", studentCard1Path);
        intent.putExtra("ivStudentCard2Path", studentCard2Path);
        nextStepLauncher.launch(intent);
    }

    @Override
    public void addObserve() {
        // Closes this screen when the view model publishes certification data; this screen does
        // not submit anything itself.
        mViewModel.getCertificationData().observe(this, certification -> {
            mViewModel.getDefUI().getDismissDialog().call();
            ToastUtils.showShort("提交成功，请等待审核");
            finish();
        });
    }
}
