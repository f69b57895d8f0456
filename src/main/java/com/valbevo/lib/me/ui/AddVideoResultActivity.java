/*
 * Confirmation screen shown after a course is published; its OK button behaves like the back key
 * and closes the screen.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;

import com.valbevo.lib.databinding.ActivityAddVideoResultBinding;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.NoViewModel;

public class AddVideoResultActivity extends BaseActivity<NoViewModel, ActivityAddVideoResultBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {

        mBinding.btnOK.setOnClickListener(v -> {
           onBackPressed();
        });

    }
}
