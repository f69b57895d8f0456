/*
 * Dialog that holds a customer id read from its arguments in onCreate. Cancel only dismisses it,
 * while OK dismisses it and then calls toPay() on the CloseDialog. That callback must be supplied
 * through setCloseDialog before OK is tapped.
 */
package com.valbevo.lib.discover;

import android.os.Bundle;

import com.valbevo.lib.databinding.DialogUnlockFailBinding;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.base.NoViewModel;

public class UnLockFailDialogFragment extends BaseDialogFragment<NoViewModel, DialogUnlockFailBinding> {

    public int seniorCustomerId;
    private CloseDialog closeDialog;

    public static UnLockFailDialogFragment instance(int seniorCustomerId){
        UnLockFailDialogFragment unLockFailDialogFragment = new UnLockFailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param0",seniorCustomerId);
        unLockFailDialogFragment.setArguments(bundle);
        return unLockFailDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id was stored with putSerializable as a boxed int, so getInt returns it directly.
        seniorCustomerId = getArguments().getInt("param0");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.btnCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        // The dialog is dismissed before toPay() runs, so it is already closing when the caller's
        // payment step starts.
        mBinding.btnOK.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            closeDialog.toPay();
        });
    }

    @Override
    public void addObserve() {

    }

    public void setCloseDialog(CloseDialog closeDialog) {
        this.closeDialog = closeDialog;
    }

    public interface CloseDialog{
        void toPay();
    }
}
