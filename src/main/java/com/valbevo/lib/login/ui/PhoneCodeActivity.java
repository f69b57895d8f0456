/*
 * Verifies a phone number with an SMS code. init reads the phone and a mode from the intent, shows
 * the masked number and asks for a code at once. The login button is enabled only while the code
 * input is complete. Modes 0 and 1 log in with the code, while mode 2 only checks it and returns
 * the phone and code to the caller. A sixty-second countdown, started on each successful send,
 * blocks the resend link until it ends.
 */
package com.valbevo.lib.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityPhoneCodeBinding;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.login.viewmodel.LoginViewModel;
import com.welroro.library.base.BaseActivity;
import com.longer.verifyedittext.IPhoneCode;

public class PhoneCodeActivity extends BaseActivity<LoginViewModel, ActivityPhoneCodeBinding> {
    /**
     * Mode from intent extra param1, default 0. A value of 0 labels the button 登录 and any other
     * value 下一步; only 0, 1 and 2 send a request on click.
     */
    private int from = 0;
    private String phone;
    /**
     * Resend gate. It stays false until a countdown finishes and is set false again on every
     * successful send.
     */
    private boolean isClick = false;
    private ActivityResultLauncher activityResultLauncher;
    @Override
    public void init(Bundle savedInstanceState) {
        // When a screen launched through this launcher returns RESULT_OK, that result is passed on
        // and this screen closes too.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result->{
            if (result.getResultCode() == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        });
        from = getIntent().getIntExtra("param1", 0);
        phone = getIntent().getStringExtra("param0");
        // Masks the middle digits and expects at least seven characters; for example, 12345678901
        // becomes 123****8901.
        String sMobile = phone.substring(0,3)+"****"+ phone.substring(7);
        mBinding.tvTipPhone.setText(String.format("验证码已发送至 %s", sMobile));
        mViewModel.sendSmsCode(phone);

    }

    /**
     * Sixty seconds in one-second steps. The resend text shows the whole seconds left, so 42500 ms
     * remaining displays 42.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.tvGet.setText("重新获取（" + millisUntilFinished / 1000 + "）");
        }

        @Override
        public void onFinish() {
            isClick = true;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks, which would otherwise keep writing into the binding after the
        // activity is destroyed.
        timer.cancel();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.btnLogin.setText(from == 0? "登录" : "下一步");
        mBinding.phoneCode.setOnVCodeCompleteListener(new IPhoneCode.OnVCodeInputListener() {
            @Override
            public void vCodeComplete(String s) {
                mBinding.btnLogin.setEnabled(true);
            }

            @Override
            public void vCodeIncomplete(String s) {
                mBinding.btnLogin.setEnabled(false);
            }
        });
        mBinding.btnLogin.setOnClickListener(view -> {
            String code = mBinding.phoneCode.editText.getText().toString();
            if (from == 0) {
                mViewModel.loginWithCode(phone, code, this);
            } else if(from == 1) {
                mViewModel.loginWithCode(phone, code, this);
            } else if(from == 2) {
                mViewModel.checkPhoneSmsCode(phone, code);
            }

        });
        mBinding.tvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClick) {
                    mViewModel.sendSmsCode(phone);
                }
            }
        });
    }

    @Override
    public void addObserve() {
        mViewModel.getLoginData().observe(this, res -> {
            // When isTags is 0, ChooseLabelActivity is opened through the launcher, so its
            // RESULT_OK is relayed by the callback set up in init. Any other value returns
            // RESULT_OK right away.
            int isTags = Integer.parseInt(UserHelper.getLoginRes().getIsTags());
            if (isTags == 0) {
                //去选择标签
                Intent intent = new Intent(this, ChooseLabelActivity.class);
                activityResultLauncher.launch(intent);
            } else {
                setResult(RESULT_OK);
                finish();
            }
        });
        mViewModel.getSmsCodeData().observe(this, s->{
            ToastUtils.showShort("短信发送成功，请注意查收");
            timer.start();
            isClick = false;
        });
        mViewModel.getCheckPhoneCodeData().observe(this, s->{
            // The code is read again from the input. The extras smscode and phone use the same
            // keys that SetPwdActivity reads from its intent.
            String smscode = mBinding.phoneCode.editText.getText().toString();
            Intent intent = new Intent();
            intent.putExtra("smscode", smscode);
            intent.putExtra("phone", phone);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
