/*
 * A dialog with two rows that act as exclusive choices, and a confirm button. refreshView checks
 * one box and unchecks the other. On confirm, a checked checkbox01 (the row tapped through
 * llWeChat) calls onRightClickListener and anything else calls onLeftClickListener; the dialog
 * then closes.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;

import com.valbevo.lib.databinding.DialogPayWaySelectBinding;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.base.NoViewModel;

/**
 * 支付方式选择对话框
 */
public class PayWaySelectDialog extends BaseDialogFragment<NoViewModel, DialogPayWaySelectBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.llWeChat.setOnClickListener(v -> {
            refreshView(true);
        });
        mBinding.llAli.setOnClickListener(v -> {
            refreshView(false);
        });
        mBinding.btnOk.setOnClickListener(v -> {
            // If neither box has been checked yet, the left callback is chosen. mDialogListener
            // must be set before confirm is tapped.
            if (mBinding.checkbox01.isChecked()) {
                mDialogListener.onRightClickListener();
            } else {
                mDialogListener.onLeftClickListener();
            }
            dismissAllowingStateLoss();
        });
    }

    private void refreshView(boolean isWeChat) {
        if (isWeChat) {
            mBinding.checkbox01.setChecked(true);
            mBinding.checkbox02.setChecked(false);
        } else {
            mBinding.checkbox01.setChecked(false);
            mBinding.checkbox02.setChecked(true);
        }
    }
}
