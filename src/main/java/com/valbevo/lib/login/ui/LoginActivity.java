/*
 * Password login screen that also routes users into the code-based login, registration and
 * password-reset flows. All three of those flows go through LoginWithCodeActivity, which reads
 * "param0" to know which flow it serves. Each flow uses its own result launcher. operationType
 * records the last button pressed, and each callback checks it before acting. A successful
 * password login, or an OK code-login result, opens MainActivity and finishes this screen.
 */
package com.valbevo.lib.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityLoginBinding;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.login.viewmodel.LoginViewModel;
import com.valbevo.lib.main.ui.MainActivity;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.widget.TextWatcherDefault;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    private ActivityResultLauncher registerLauncher;
    private ActivityResultLauncher forgetPwdLauncher;
    private ActivityResultLauncher spareResultLauncher;
    private ActivityResultLauncher loginLauncher;


    /**
     * 0 is code login, 1 is registration and 2 is password reset; each button sets this before it
     * launches, and the matching callback checks it.
     */
    private int operationType = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        // Under the androidx result API, launchers must be registered before the activity reaches
        // STARTED, so they are created here rather than in click handlers.
        registerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {  //注册
                        // After a successful registration, the user goes on to set a password, and
                        // this screen is finished.
                        if(operationType == 1) {
                            startActivity(new Intent(this, SetPwdActivity.class));
                            finish();
                        }
                    }
                });


        loginLauncher  = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK && operationType == 0) {
                        toMainActivity();
                    }
                });

        forgetPwdLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Password reset forwards the SMS code and phone number returned by
                    // LoginWithCodeActivity to SetPwdActivity as type 2. This screen stays open
                    // under it.
                    if (result.getResultCode() == RESULT_OK && operationType == 2) {  //忘记密码
                        Intent intent = new Intent(this, SetPwdActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("smscode", result.getData().getStringExtra("smscode"));
                        intent.putExtra("phone", result.getData().getStringExtra("phone"));
                        startActivity(intent);
                    }
                });

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Pre-fills the phone field with the mobile number stored by UserHelper.
        mBinding.etPhone.setText(UserHelper.getMobile());

        mBinding.btnCodeLogin.setOnClickListener(v->{
            this.operationType = 0;
            Intent intent = new Intent(this, LoginWithCodeActivity.class);
            // The "param0" value tells LoginWithCodeActivity which flow this is, and so what it
            // returns.
            intent.putExtra("param0", 0);
            loginLauncher.launch(intent);
        });

        mBinding.btnRegister.setOnClickListener(v->{
            this.operationType = 1;
            Intent intent = new Intent(this, LoginWithCodeActivity.class);
            intent.putExtra("param0", 1);
            registerLauncher.launch(intent);
        });

        mBinding.btnForgetPwd.setOnClickListener(v->{
            operationType = 2;
            Intent intent = new Intent(this, LoginWithCodeActivity.class);
            intent.putExtra("param0", 2);
            forgetPwdLauncher.launch(intent);
        });

        mBinding.etPhone.addTextChangedListener(new TextWatcherDefault(){
            @Override
            public void afterTextChanged(Editable s) {
                validButton();
            }
        });

        mBinding.etPwd.addTextChangedListener(new TextWatcherDefault(){
            @Override
            public void afterTextChanged(Editable s) {
                validButton();
            }
        });

        mBinding.btnLogin.setOnClickListener(v->{
            login();
        });

    }



    private void validButton(){
        // Login is enabled only while both fields are non-empty; the phone format is checked
        // later, in login.
        if(TextUtils.isEmpty(mBinding.etPhone.getText().toString()) || TextUtils.isEmpty(mBinding.etPwd.getText().toString()) ){
            mBinding.btnLogin.setEnabled(false);
        }else{
            mBinding.btnLogin.setEnabled(true);
        }
    }


    @Override
    public void addObserve() {
        // Fires when the view model posts a login result, and always leaves for MainActivity.
        mViewModel.getLoginData().observe(this, res -> {
            toMainActivity();
        });
    }

    private void login(){
        // A malformed number stops here with a toast, and no request is sent.
        if(!RegexUtils.isMobileSimple(mBinding.etPhone.getText().toString())){
            ToastUtils.showShort("手机号不正确");
            return;
        }

        mViewModel.login(mBinding.etPhone.getText().toString(), mBinding.etPwd.getText().toString(), this);

    }





    private void toMainActivity(){
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }
}
