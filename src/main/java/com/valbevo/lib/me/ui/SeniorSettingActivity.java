/*
 * Settings screen that opens the password, feedback and customer-service screens and shows the
 * user's nickname, number and avatar. initData asks the view model for profile info, and the
 * observer registered in addObserve fills the header once that data arrives.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;

import com.valbevo.lib.databinding.ActivitySeniorSettingBinding;
import com.valbevo.lib.me.viewmodel.EditProfileViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.utils.GlideUtil;

/**
 * 设置页面
 */
public class SeniorSettingActivity extends BaseActivity<EditProfileViewModel, ActivitySeniorSettingBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBarTitle("设置");
        mBinding.clUpdatePwd.setOnClickListener(v -> start(UpdatePwdActivity.class));
        mBinding.clFeedback.setOnClickListener(v -> start(FeedbackActivity.class));
        mBinding.clService.setOnClickListener(v -> start(CustomerServiceActivity.class));
    }

    /**
     * Explicit launch with no extras; each row here opens its target this way.
     */
    private void start(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        mViewModel.info();
    }

    @Override
    public void addObserve() {
        // Runs on each new value, so a later info() call refreshes the header again.
        mViewModel.getInfoData().observe(this, res -> {

            // 昵称
            mBinding.tvNickName.setText(res.getNickName());
            // 超越号
            mBinding.tvAcctount.setText("超越号:" + res.getTranscendenceNumber());

            // 头像
            GlideUtil.loadImageWithNormal(res.getHeadPic(), mBinding.ivHeader);
        });
    }
}
