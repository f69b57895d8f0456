/*
 * Main settings screen: each row opens another screen, opens a web page for the user agreement or
 * privacy policy, or asks for confirmation before logging out or deleting the account. Logging out
 * clears local user data, unbinds the alias and relaunches the app right away. Deleting the
 * account first sends a request through the view model, and the same cleanup runs only when the
 * result observer fires.
 */
package com.valbevo.lib.me.ui;

import com.valbevo.lib.http.RetrofitClient;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.valbevo.lib.databinding.ActivitySettingBinding;
import com.valbevo.lib.entity.CommonWebRes;
import com.valbevo.lib.helper.CommonDialogFragment;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.login.ui.CommonWebViewActivity;
import com.valbevo.lib.me.viewmodel.SettingModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.BaseDialogFragment;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity<SettingModel, ActivitySettingBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        // 黑名单
        mBinding.clBlackList.setOnClickListener(v -> start(BlackListActivity.class));
        // 修改密码
        mBinding.clUpdatePwd.setOnClickListener(v -> start(UpdatePwdActivity.class));
        // 意见反馈
        mBinding.clFeedback.setOnClickListener(v -> start(FeedbackActivity.class));
        // 客服中心
        mBinding.clService.setOnClickListener(v -> start(CustomerServiceActivity.class));
        // 退出登录
        mBinding.clLogOut.setOnClickListener(v -> logout());
        // 用户协议
        mBinding.clUserAgreement.setOnClickListener(v -> {
            // The page URL is the server base plus a fixed path, and the typeName query value
            // picks which document is shown.
            CommonWebViewActivity.startActivity(this, new CommonWebRes(RetrofitClient.SERVER + "/api/frame/v1/h5/html?typeName=用户协议", "用户协议"));
        });
        // 隐私政策
        mBinding.clPrivacyPolicy.setOnClickListener(v -> {
            CommonWebViewActivity.startActivity(this, new CommonWebRes(RetrofitClient.SERVER + "/api/frame/v1/h5/html?typeName=隐私政策", "隐私政策"));
        });
        // 注销账号
        mBinding.clCancellation.setOnClickListener(v -> cancellation());
    }

    /**
     * Explicit launch with no extras, shared by the four plain navigation rows.
     */
    private void start(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 退出登录
     */
    private void logout() {
        // Only the right button acts; the left handler is empty.
        CommonDialogFragment mIosAlertDialogFragment = CommonDialogFragment.instance("确定退出登录?");
        mIosAlertDialogFragment.setListener(new BaseDialogFragment.OnDialogListener() {
            @Override
            public void onRightClickListener() {
                // 清除数据
                UserHelper.removeData();
                // 解绑别名
                UserHelper.delAlias(getApplicationContext());

                // Relaunch comes last, after the local data and alias are cleared.
                AppUtils.relaunchApp();
            }

            @Override
            public void onLeftClickListener() {
            }
        });
        mIosAlertDialogFragment.show(getSupportFragmentManager(), "hint");
    }

    /**
     * 注销
     */
    private void cancellation() {
        CommonDialogFragment mIosAlertDialogFragment = CommonDialogFragment.instance("确定注销账号吗?");
        mIosAlertDialogFragment.setListener(new BaseDialogFragment.OnDialogListener() {
            @Override
            public void onRightClickListener() {
                // This only sends the request. Local cleanup waits for the result observed in
                // addObserve, so the user stays logged in until then.
                mViewModel.cancellation();
            }

            @Override
            public void onLeftClickListener() {
            }
        });
        mIosAlertDialogFragment.show(getSupportFragmentManager(), "hint");
    }

    @Override
    public void addObserve() {
        mViewModel.getCancelationData().observe(this, s -> {
            // Same cleanup order as logout(): data, then alias, then relaunch.
            UserHelper.removeData();
            UserHelper.delAlias(getApplicationContext());
            // 重启App
            AppUtils.relaunchApp();
        });
    }
}
