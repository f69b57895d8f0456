/*
 * Shows the outcome of an authentication request, choosing the image, the texts and what the two
 * buttons do from the page type and failure reason in the launching Intent. init reads both extras
 * and initView branches on them, so initView relies on init having run first. The person button
 * always just closes the page, while the home button differs per outcome.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ActivityAuthenticateResultBinding;
import com.valbevo.lib.main.ui.MainActivity;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.NoViewModel;

public class AuthenticateResultActivity extends BaseActivity<NoViewModel, ActivityAuthenticateResultBinding> {


    private int pageType = 0;//页面类型 0：提交申请 1：审核通过 2：审核失败
    private String failReason = "";


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // Defaults to 0 when the extra is absent, so a bare launch shows the submitted page.
        pageType = getIntent().getIntExtra("pageType", 0);
        // getStringExtra returns null when the extra is missing, which is why initView checks it
        // before use.
        failReason = getIntent().getStringExtra("failReason");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // A page type other than 0, 1 or 2 sets no texts and no click handlers, leaving the
        // layout's defaults.
        if (pageType == 0) {
            mBinding.ivResult.setImageResource(R.mipmap.auth_success);
            mBinding.tvResult.setText("学长认证提交成功！");
            mBinding.tvResultDesc.setText("资料审核将在3-5个工作日内完成，请耐心等待～");
            mBinding.tvResultDesc.setTextColor(Color.parseColor("#666666"));

            mBinding.rtvHome.setOnClickListener(view -> {
                // Finishing after starting MainActivity keeps this result page off the back stack.
                startActivity(new Intent(this, MainActivity.class));
                finish();
            });
            mBinding.rtvPerson.setOnClickListener(view -> finish());

        } else if (pageType == 1) {

            mBinding.ivResult.setImageResource(R.mipmap.auth_success);
            mBinding.tvResult.setText("学长认证成功！");
            mBinding.tvResultDesc.setText("您的学长认证已成功，快去切换成“学长”～");
            mBinding.tvResultDesc.setTextColor(Color.parseColor("#666666"));

            mBinding.rtvHome.setText("切换成“学长”");
            mBinding.rtvHome.setOnClickListener(view -> {
                // Result code 1000 tells a caller that started this page for a result that the
                // user pressed the switch button, not the plain close.
                setResult(1000);
                finish();
            });
            mBinding.rtvPerson.setOnClickListener(view -> {
                finish();
            });

        } else if (pageType == 2) {

            mBinding.ivResult.setImageResource(R.mipmap.auth_success);
            mBinding.tvResult.setText("认证学长失败！");
            if (failReason != null) {
                mBinding.tvResultDesc.setText(failReason);
            } else {
                // Placeholder text used when the server sent no failure reason.
                mBinding.tvResultDesc.setText("失败原因");
            }
            mBinding.rtvHome.setText("重新认证");
            mBinding.rtvHome.setOnClickListener(view -> {
                // Reopens the authentication form and closes this page, so pressing back skips the
                // failed result.
                startActivity(new Intent(this, AuthenticateActivity.class));
                finish();
            });

            mBinding.rtvPerson.setOnClickListener(view -> {
                finish();
            });

        }
    }
}
