/*
 * Lets the signed-in user set a new password after confirming an SMS code. initView shows a masked
 * form of the stored mobile number and wires the get-code button to the view model. It also
 * re-checks the three inputs after every edit, so save is enabled only when all three hold text.
 * addObserve starts a 60-second resend countdown once the SMS request reports back, and closes the
 * screen once the password update reports back. save sends the request only when both password
 * fields match.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityUpdatePwdBinding;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.me.viewmodel.UpdatePwdViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.widget.TextWatcherDefault;

/**
 * 修改密码
 */
public class UpdatePwdActivity extends BaseActivity<UpdatePwdViewModel, ActivityUpdatePwdBinding> {
    //定时器
    private CountDownTimer countDownTimer =new CountDownTimer(60000,1000) {
        // l is the remaining time in milliseconds, and integer division drops the fraction, so
        // 42500 shows as "(42)"; the button is disabled again on every tick.
        @Override
        public void onTick(long l) {
            mBinding.btnGetCode.setEnabled(false);
            mBinding.btnGetCode.setText("重新获取("+ l /1000+")");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button becomes usable again with no counter.
            mBinding.btnGetCode.setEnabled(true);
            mBinding.btnGetCode.setText("重新获取");
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        String mobile = UserHelper.getMobile();
        // Keeps the first three characters and everything from index 7 on, and replaces indexes 3
        // to 6 with four asterisks, so 13812345678 becomes 138****5678. substring needs at least
        // seven characters here.
        String phone=mobile.substring(0,3)+"****"+mobile.substring(7,mobile.length());
        mBinding.tvPhone.setText(phone);
        mBinding.btnGetCode.setOnClickListener(v->{
            // Sends the unmasked number captured above, not the masked text shown on screen.
            mViewModel.sendSmsCode(mobile);
        });

        // Each of the three fields calls validButton after every change, so the save button always
        // reflects the current contents.
        mBinding.etCode.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {
                validButton();
            }
        });
        mBinding.etPwd.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {
                validButton();
            }
        });
        mBinding.etPwd2.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {
                validButton();
            }
        });

        mBinding.btnSave.setOnClickListener(v->{
            save();
        });
    }

    /**
     * TextUtils.isEmpty checks only for null or zero length, so a field holding only spaces counts
     * as filled.
     */
    private void validButton() {
        if (!TextUtils.isEmpty(mBinding.etCode.getText().toString())
                && !TextUtils.isEmpty(mBinding.etPwd.getText().toString())
                && !TextUtils.isEmpty(mBinding.etPwd2.getText().toString())){
            mBinding.btnSave.setEnabled(true);
        }else {
            mBinding.btnSave.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its callbacks no longer touch the binding after the
        // activity is gone.
        countDownTimer.cancel();
    }

    @Override
    public void addObserve() {
        mViewModel.getSmsCodeData().observe(this,s->{
            ToastUtils.showShort("短信发送成功，请注意查收");
            // start() runs the full 60 seconds from the beginning each time a send succeeds.
            countDownTimer.start();
        });
        mViewModel.getUpdatePwdData().observe(this,o->{
            ToastUtils.showShort("密码修改成功");
            finish();
        });
    }

    /**
     * 修改密码
     */
    private void save() {
        // Exact comparison with no trimming; on a mismatch the user gets a toast and the view
        // model is never called.
        if(!mBinding.etPwd2.getText().toString().equals(mBinding.etPwd.getText().toString())){
            ToastUtils.showShort("亲，两次输入的密码不一致哟！");
            return;
        }
        // Reads the mobile number again from UserHelper and passes the new password and the typed
        // code.
        mViewModel.updatePwd(UserHelper.getMobile(),mBinding.etPwd.getText().toString(),mBinding.etCode.getText().toString());
    }
}
