/*
 * Dialog for entering two whole numbers, a start and an end, and sending them through the view
 * model as a limit range. Both text watchers rerun the same check, so Save is enabled only while
 * both fields hold text. Save parses the fields and passes the numbers on. The dialog closes only
 * when the view model publishes the setting result.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.valbevo.lib.databinding.ActivitySetLockDialogBinding;
import com.valbevo.lib.me.viewmodel.SetLockViewModel;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.widget.TextWatcherDefault;

/**
 * 设置限制数量弹框
 */
public class SetLockDialogFrag extends BaseDialogFragment<SetLockViewModel, ActivitySetLockDialogBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        // dismissAllowingStateLoss closes the dialog even if the host has already saved its state,
        // where a plain dismiss would throw.
        mBinding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());

        mBinding.btnSave.setOnClickListener(v -> save());

        mBinding.editText01.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {
                validButton();
            }
        });

        mBinding.editText02.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {
                validButton();
            }
        });
    }

    /**
     * 有效性校验
     */
    private void validButton() {
        String start = mBinding.editText01.getText().toString();
        String end = mBinding.editText02.getText().toString();
        // Only emptiness is checked here; whether the text is a number is left to save().
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            mBinding.btnSave.setEnabled(false);
            return;
        }
        mBinding.btnSave.setEnabled(true);
    }

    /**
     * 保存
     */
    private void save() {
        // Text that is not a decimal int, including values beyond the int range, saves nothing.
        int start;
        int end;
        try {
            start = Integer.parseInt(mBinding.editText01.getText().toString());
            end = Integer.parseInt(mBinding.editText02.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        mViewModel.settingLimitSize(start, end);
    }

    @Override
    public void addObserve() {
        // The dialog closes only here, after the view model publishes a result; save() itself
        // never dismisses.
        mViewModel.getSettingLimitSizeData().observe(this, s -> {
            dismissAllowingStateLoss();
        });
    }
}
