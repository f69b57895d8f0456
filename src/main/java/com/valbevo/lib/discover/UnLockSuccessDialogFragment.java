/*
 * Dialog with a single OK button that only dismisses it. The customer id is passed in arguments
 * and read in onCreate.
 */
package com.valbevo.lib.discover;

import android.os.Bundle;

import com.valbevo.lib.databinding.DialogUnlockSuccessBinding;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.base.NoViewModel;

public class UnLockSuccessDialogFragment extends BaseDialogFragment<NoViewModel, DialogUnlockSuccessBinding> {

    public int seniorCustomerId;

    public static UnLockSuccessDialogFragment instance(int seniorCustomerId){
        UnLockSuccessDialogFragment unLockSuccessDialogFragment = new UnLockSuccessDialogFragment();
        Bundle bundle = new Bundle();
        // Stored as a serializable boxed int, which getInt in onCreate reads back as an int.
        bundle.putSerializable("param0",seniorCustomerId);
        unLockSuccessDialogFragment.setArguments(bundle);
        return unLockSuccessDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seniorCustomerId = getArguments().getInt("param0");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.btnOK.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void addObserve() {

    }
}
