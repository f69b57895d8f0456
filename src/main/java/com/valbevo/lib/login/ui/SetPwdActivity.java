/*
 * Takes a new password twice and submits it. The button is enabled only while both fields are
 * non-empty, and a click checks that they match before anything is sent. The type extra decides
 * the request: type 2 resets a forgotten password using the phone and SMS code extras, while
 * anything else calls setNewPassword with only the password, and success on that path opens
 * ChooseLabelActivity.
 */
package com.valbevo.lib.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivitySetPwdBinding;
import com.valbevo.lib.login.viewmodel.LoginViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.widget.TextWatcherDefault;

public class SetPwdActivity extends BaseActivity<LoginViewModel, ActivitySetPwdBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.etPwd.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable editable) {
                validButton();
            }
        });
        mBinding.etPwd2.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable editable) {
                validButton();
            }
        });
        mBinding.btnLogin.setOnClickListener(view -> {
            setPwd();
        });
    }

    /**
     * Called after every edit in either field, so the button tracks both. Whitespace counts as
     * text, so a field holding only spaces still enables it.
     */
    private void validButton() {
        String pwd = mBinding.etPwd.getText().toString();
        String pwd2 = mBinding.etPwd2.getText().toString();
        if(!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(pwd2)) {
            mBinding.btnLogin.setEnabled(true);
        } else {
            mBinding.btnLogin.setEnabled(false);
        }
    }

    private void setPwd() {
        String pwd = mBinding.etPwd.getText().toString();
        String pwd2 = mBinding.etPwd2.getText().toString();
        // Exact comparison. A mismatch shows a toast and sends nothing; for example, "abc" and
        // "abc " with a trailing space are rejected.
        if (!pwd.equals(pwd2)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        int type = getIntent().getIntExtra("type", 0);
        String smsCode = getIntent().getStringExtra("smscode");
        String phone = getIntent().getStringExtra("phone");
        // type defaults to 0 when the extra is missing, so only an explicit 2 takes the reset path
        // with phone and smsCode.
        if (type == 2) {
            mViewModel.forgetSetNewPassword(phone, pwd, smsCode);
        } else {
            mViewModel.setNewPassword(pwd);
        }
    }


    @Override
    public void addObserve() {
        String phone = getIntent().getStringExtra("phone");
        String smsCode = getIntent().getStringExtra("smscode");
        // The observer is chosen by whether both the phone and smscode extras are present, not by
        // type. On the reset path success just finishes; on the other path it opens
        // ChooseLabelActivity first.
        if (phone != null && smsCode != null) {
            mViewModel.getForgetSetNewPasswordData().observe(this, object->{
                finish();
            });
        } else {
            mViewModel.getSetNewPasswordData().observe(this, object->{
                //去选择标签
                Intent intent = new Intent(this, ChooseLabelActivity.class);
                startActivity(intent);
                finish();
            });
        }
    }

    //屏蔽返回键
    @Override
    public void onBackPressed() {
    }
}
