/*
 * Confirms unlocking for a customer id. The id, and an optional hint, arrive through the fragment
 * arguments and are read in onCreate. OK calls unlockSeniorMsg on the view model with that id, and
 * the observed result is handed to mDialogListener before the dialog closes. Cancel closes the
 * dialog without calling the listener.
 */
package com.valbevo.lib.discover;

import android.os.Bundle;

import com.valbevo.lib.databinding.DialogUnlockBinding;
import com.valbevo.lib.discover.viewmodel.UnLockDialogViewModel;
import com.welroro.library.base.BaseDialogFragment;

/**
 * 购买学长
 */
public class UnLockDialogFragment extends BaseDialogFragment<UnLockDialogViewModel, DialogUnlockBinding> {

    public int seniorCustomerId;
    public String hint;

    /**
     * This factory leaves "param1" unset, so hint is null in onCreate.
     */
    public static UnLockDialogFragment instance(int seniorCustomerId){
        UnLockDialogFragment fragment = new UnLockDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param0",seniorCustomerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UnLockDialogFragment instance(int seniorCustomerId,String hint){
        UnLockDialogFragment fragment = new UnLockDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param0",seniorCustomerId);
        bundle.putSerializable("param1",hint);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id is stored as a serializable boxed int, which getInt reads back as an int.
        seniorCustomerId = getArguments().getInt("param0");
        hint = getArguments().getString("param1");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());

        mBinding.btnOK.setOnClickListener(v -> {
            mViewModel.unlockSeniorMsg(seniorCustomerId);
        });
    }

    @Override
    public void addObserve() {
        // Bound to the view lifecycle. The Integer result goes to mDialogListener first, and then
        // the dialog is dismissed.
        mViewModel.getData().observe(getViewLifecycleOwner(),integer -> {
            mDialogListener.onConfirmClickListener(integer);
            dismissAllowingStateLoss();
        });
    }
}
