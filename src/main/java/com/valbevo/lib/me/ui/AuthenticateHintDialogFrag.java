/*
 * Shows a hint dialog whose only behaviour is the complete button closing it, using
 * dismissAllowingStateLoss so a tap after state is saved does not fail.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;

import com.valbevo.lib.databinding.ActivityAuthenticateHintDialogBinding;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.base.NoViewModel;

public class AuthenticateHintDialogFrag extends BaseDialogFragment<NoViewModel, ActivityAuthenticateHintDialogBinding> {



    @Override
    public void initView(Bundle bundle) {
        mBinding.btnComplete.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });

    }
}
