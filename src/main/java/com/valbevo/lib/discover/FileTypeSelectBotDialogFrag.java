/*
 * A bottom sheet offering image, video or cancel: image calls the dialog listener's left callback,
 * video calls its right callback, and each closes the sheet after calling back.
 */
package com.valbevo.lib.discover;

import android.os.Bundle;

import com.valbevo.lib.databinding.BotDialogFileSelTypeBinding;
import com.welroro.library.base.BaseBottomDialogFragment;
import com.welroro.library.base.NoViewModel;

/**
 * @description 文件类型选择弹窗,图片或者视频
 */
public class FileTypeSelectBotDialogFrag extends BaseBottomDialogFragment<NoViewModel, BotDialogFileSelTypeBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.tvImg.setOnClickListener(v -> {
            // mDialogListener must be set before the user taps here; tapping cancel closes the
            // sheet without calling the listener.
            mDialogListener.onLeftClickListener();
            dismiss();
        });
        mBinding.tvVideo.setOnClickListener(v -> {
            mDialogListener.onRightClickListener();
            dismiss();
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }
}
