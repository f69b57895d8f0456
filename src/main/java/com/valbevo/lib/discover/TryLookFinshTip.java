/*
 * Shows a tip dialog whose two buttons behave the same way: each dismisses the dialog and then
 * calls close() on the CloseDialog. setCloseDialog has to be called before either button is
 * tapped.
 */
package com.valbevo.lib.discover;

import android.os.Bundle;

import com.valbevo.lib.databinding.TryLookFinshTipBinding;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.base.NoViewModel;

public class TryLookFinshTip extends BaseDialogFragment<NoViewModel, TryLookFinshTipBinding> {

    private CloseDialog closeDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.btnCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            closeDialog.close();
        });

        mBinding.btnOK.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            closeDialog.close();
        });
    }

    public void setCloseDialog(CloseDialog closeDialog) {
        this.closeDialog = closeDialog;
    }

    public interface CloseDialog{
        void close();
    }
}
