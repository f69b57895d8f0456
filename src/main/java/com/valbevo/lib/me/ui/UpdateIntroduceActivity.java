/*
 * Edits one free-text profile field, chosen by the intent's param1, starting from the text in
 * param0. It shows a live character count and returns the edited text in param0. The result code
 * tells the caller which field was edited, and save is enabled only while the text is non-empty.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityUpdateIntroduceBinding;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.NoViewModel;
import com.welroro.library.widget.TextWatcherDefault;

public class UpdateIntroduceActivity extends BaseActivity<NoViewModel, ActivityUpdateIntroduceBinding> {

    private String introduce;
    private int type;//0个性签名 1.高中 2.兴趣爱好 3.理想大学 4.理想专业 5.理想职业
    @Override
    public void init(Bundle savedInstanceState) {
        // initView reads type, so it relies on these values being set here first.
        introduce = getIntent().getStringExtra("param0");
        type = getIntent().getIntExtra("param1", 0);
        mBinding.etContent.setText(introduce);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The result code is type*100, so 3 gives 300. Type 0 instead returns RESULT_OK. Unknown types keep type*100 with the default title and a generic hint.
        int resultCode=type*100;
        String title="个性签名";
        String hint="请输入";
        switch (type){
            case 0:
                resultCode=RESULT_OK;
                title="个性签名";
                hint="请输入个性签名";
                break;
            case 1:
                title="高中";
                hint="请输入所在高中";
                break;
            case 2:
                title="兴趣爱好";
                hint="请输入兴趣爱好";
                break;
            case 3:
                title="理想大学";
                hint="请输入理想大学";
                break;
            case 4:
                title="理想专业";
                hint="请输入理想专业";
                break;
            case 5:
                title="理想职业";
                hint="请输入理想职业";
                break;
        }
        setToolBarTitle(title);
        mBinding.etContent.setHint(hint);
        mBinding.etContent.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length out of 200, for example 37/200. The toast
                // at 200 or more is only a warning.
                mBinding.texEditStatus.setText(s.length() + "/200");
                if (s.length() >= 200) {
                    ToastUtils.showShort("上限了，亲");
                }
                // Runs on every change, so clearing the text disables save.
                validButton();
            }
        });
        // The click lambda needs an effectively final copy of the code chosen above.
        int finalResultCode = resultCode;
        mBinding.btnSave.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("param0", mBinding.etContent.getText().toString());
            // For type 1 the code is 100, the same code UpdateNameActivity uses for the high
            // school result.
            setResult(finalResultCode, intent);
            finish();
        });
    }

    private void validButton() {
        if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
            mBinding.btnSave.setEnabled(false);
        } else {
            mBinding.btnSave.setEnabled(true);
        }
    }
}
