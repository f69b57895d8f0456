/*
 * Phone-number entry screen shared by code login, registration and password reset. The mode comes
 * from the int "param0" in the starting intent. After the phone format and agreement checkbox
 * pass, it opens PhoneCodeActivity and waits for an OK result. It then acts by mode: mode 0
 * relaunches the app, mode 1 returns OK, and mode 2 returns the SMS code and phone number to the
 * caller.
 */
package com.valbevo.lib.login.ui;

import com.valbevo.lib.R;
import com.valbevo.lib.http.RetrofitClient;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityLoginWithCodeBinding;
import com.valbevo.lib.entity.CommonWebRes;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.login.viewmodel.LoginViewModel;
import com.valbevo.lib.main.ui.MainActivity;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.widget.TextWatcherDefault;

public class LoginWithCodeActivity extends BaseActivity<LoginViewModel, ActivityLoginWithCodeBinding> {

    private ActivityResultLauncher phoneCodeLauncher;

    @Override
    public void init(Bundle savedInstanceState) {

        // Stored user data and the alias are cleared every time this screen is created, before any
        // code is sent.
        UserHelper.removeData();
        UserHelper.delAlias(getApplicationContext());

        phoneCodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {

                        // Reads this activity's own mode; modes other than 0, 1 or 2 ignore the OK
                        // result.
                        int intExtra = getIntent().getIntExtra("param0", 0);
                        if(intExtra == 0)
                        {
                            setResult(RESULT_OK);
                            finish();
                            // Mode 0 restarts the whole app after setting RESULT_OK.
                            AppUtils.relaunchApp();
                        }else if(intExtra == 1)
                        {
                            setResult(RESULT_OK);
                            finish();
                        }else if(intExtra == 2)
                        {
                            // Mode 2 passes the SMS code and phone number straight from
                            // PhoneCodeActivity's result back to the caller, which builds the
                            // reset intent from them.
                            Intent intent = new Intent();
                            intent.putExtra("smscode", result.getData().getStringExtra("smscode"));
                            intent.putExtra("phone", result.getData().getStringExtra("phone"));
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    }

                });

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mBinding.btnGetCode.setOnClickListener(v->{
            login();
        });


        mBinding.etPhone.addTextChangedListener(new TextWatcherDefault(){
            @Override
            public void afterTextChanged(Editable s) {
                // The send-code button only needs a non-empty number here; login validates the
                // format.
                if(TextUtils.isEmpty(mBinding.etPhone.getText().toString())){
                    mBinding.btnGetCode.setEnabled(false);
                }else{
                    mBinding.btnGetCode.setEnabled(true);
                }
            }
        });

        mBinding.btnPrivacy.setOnClickListener(v->{
            // Both agreement pages load from the same server endpoint, selected by the typeName
            // query value.
            CommonWebViewActivity.startActivity(this,new CommonWebRes(RetrofitClient.SERVER + "/api/frame/v1/h5/html?typeName=隐私政策","隐私政策"));
        });

        mBinding.btnProtocol.setOnClickListener(v->{
            CommonWebViewActivity.startActivity(this,new CommonWebRes(RetrofitClient.SERVER + "/api/frame/v1/h5/html?typeName=用户协议","用户协议"));
        });

        // Opens password login on top without finishing this screen or setting a result.
        findViewById(R.id.btnPwdLogin).setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));

        mBinding.loginClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes to MainActivity without setResult, so a caller waiting on a
                // launcher gets RESULT_CANCELED and does nothing.
                Intent intent = new Intent(LoginWithCodeActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }


    private void login(){
        if(!RegexUtils.isMobileSimple(mBinding.etPhone.getText().toString())){
            ToastUtils.showShort("手机号不正确");
            return;
        }

        // The agreement checkbox must be ticked before a code is requested.
        if(!mBinding.checkbox.isChecked()){
            ToastUtils.showShort("请先勾选协议");
            return;
        }

        Intent intent = new Intent(this, PhoneCodeActivity.class);
        // The meaning of "param0" changes here: PhoneCodeActivity gets the phone string under
        // "param0" and this screen's int mode under "param1".
        intent.putExtra("param0", mBinding.etPhone.getText().toString());
        intent.putExtra("param1", getIntent().getIntExtra("param0", 0));
        phoneCodeLauncher.launch(intent);


    }

}
