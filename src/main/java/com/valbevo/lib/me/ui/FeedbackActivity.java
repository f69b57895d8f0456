/*
 * Feedback form with a content field and a phone field. The save button is enabled only while both
 * fields are non-empty, and this is rechecked after every edit to either field. Submitting first
 * checks the phone against a simple mobile-number pattern, then sends both texts through the view
 * model. When the view model emits, a success toast is shown and the screen closes.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityFeedBackBinding;
import com.valbevo.lib.me.viewmodel.FeedbackViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.widget.TextWatcherDefault;

/**
 * 个人信息-我-意见反馈
 *
 */
public class FeedbackActivity extends BaseActivity<FeedbackViewModel, ActivityFeedBackBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.etContent.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200, for example "37/200". Once the length
                // reaches 200 the toast appears on every further change; it does not stop the
                // typing.
                mBinding.texEditStatus.setText(String.valueOf(editable.length()) + "/200");
                if (editable.length() >= 200) {
                    ToastUtils.showShort("上限了，亲");
                }
                validButton();
            }
        });
        mBinding.etPhone.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable editable) {
                validButton();
            }
        });
        mBinding.btnSave.setOnClickListener(view -> {
            submit();
        });
    }

    /**
     * Recomputes the enabled state from both fields; if either field is empty the button is
     * disabled.
     */
    private void validButton() {
        if (!TextUtils.isEmpty(mBinding.etContent.getText().toString()) && !TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
            mBinding.btnSave.setEnabled(true);
        } else {
            mBinding.btnSave.setEnabled(false);
        }
    }

    private void submit() {
        // A rejected phone number stops here before the view model is called, so the button stays
        // enabled and the user can correct the number and retry.
        if (!RegexUtils.isMobileSimple(mBinding.etPhone.getText().toString())) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        mViewModel.addFeedback(mBinding.etContent.getText().toString(), mBinding.etPhone.getText().toString());
    }

    @Override
    public void addObserve() {
        // Any emitted value counts as success; the payload is not inspected.
        mViewModel.getAddFeedbackData().observe(this, o -> {
            ToastUtils.showShort("提交成功");
            finish();
        });
    }
}
