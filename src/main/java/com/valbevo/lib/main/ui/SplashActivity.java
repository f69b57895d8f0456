/*
 * Routes the user at launch. Until a stored "agree" flag is true, it shows the service agreement
 * dialog, and only on agreement does it initialize the application SDKs before routing; otherwise
 * it routes at once. Routing waits two seconds on the UI thread. It then sends the user to the
 * guide if the guide flag is unset, to one-click login if neither login check passes, or into the
 * Rong IM step otherwise.
 */
package com.valbevo.lib.main.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.valbevo.lib.CyzyApplication;
import com.valbevo.lib.RongIm.RongImUtils;
import com.valbevo.lib.databinding.ActivitySplashBinding;
import com.valbevo.lib.discover.ServiceAgreementDialogFragment;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.login.ui.OneClickLoginActivity;
import com.valbevo.lib.login.viewmodel.LoginViewModel;
import com.welroro.library.base.BaseActivity;

public class SplashActivity extends BaseActivity<LoginViewModel, ActivitySplashBinding> {
    private String[] permissions = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};


    @Override
    public void initView(Bundle savedInstanceState) {

        // getBoolean without a default returns false for a missing key, so a fresh install takes
        // the dialog branch.
        if (SPUtils.getInstance().getBoolean("agree")) {
            go();
        } else {
            ServiceAgreementDialogFragment dialogFragment = new ServiceAgreementDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), ServiceAgreementDialogFragment.class.getSimpleName());
            dialogFragment.setOnDialogListener(new ServiceAgreementDialogFragment.OnDialogListener() {
                @Override
                public void onAgree() {
                    // SDK setup runs before routing, so it is in place when the next screen
                    // starts; the already-agreed branch does not call it from this class.
                    CyzyApplication.getApplication().initSDK();
                    go();
                }
            });
        }

    }

    private void go() {
        // The 2000 ms delay keeps the splash visible, and the lambda runs on the main thread, so
        // it may start activities directly.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            // The guide flag defaults to false, so the guide shows until key_guide is stored as
            // true, and it takes priority over login state.
            if (!SPUtils.getInstance().getBoolean("key_guide", false)) {
                startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                finish();
                return;
            } else if (!UserHelper.isLogin() && !UserHelper.isRYLogin()) {
                // Reached only when the guide was seen and both login checks fail.
                startActivity(new Intent(getBaseContext(), OneClickLoginActivity.class));
                finish();
            } else if (UserHelper.isLogin() || UserHelper.isRYLogin()) {
                // Either login check passing is enough. This branch does not finish the splash and
                // leaves navigation to the Rong IM helper that receives this activity.
                RongImUtils.rong(this);
            } else {
                startActivity(new Intent(getBaseContext(), MainActivity.class));
                finish();
                return;
            }
        }, 2000);

    }

    private void checkPermission() {
        if (PermissionUtils.isGranted(permissions)) {
            go();
        } else {
            PermissionUtils
                    .permission(permissions)
                    .callback((isAllGranted, granted, deniedForever, denied) -> {
                        if (!isAllGranted) {
                            new AlertDialog.Builder(this)
                                    .setTitle("提示")
                                    .setMessage("亲，缺少必要的权限哟，请前往开启")
                                    .setPositiveButton("设置", (dialog, which) -> {
                                        PermissionUtils.launchAppDetailsSettings();
                                        finish();
                                    })
                                    .setNegativeButton("取消", (dialog, which) -> {
                                        AppUtils.exitApp();
                                    }).show();
                        } else {
                            go();
                        }
                    })
                    .request();
        }
    }
}
