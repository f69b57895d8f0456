/*
 * Edits a short single-line value, either a nickname, a remark or a high school name, selected by
 * param1, with param0 as the starting text. Save checks the trimmed length against a limit that
 * depends on the mode. A valid value is returned in param0, with result code 100 for high school
 * and RESULT_OK for the other modes. An invalid value shows a mode-specific toast and keeps the
 * screen open.
 */
package com.valbevo.lib.me.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityUpdateNameBinding;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.NoViewModel;
import com.welroro.library.widget.TextWatcherDefault;

public class UpdateNameActivity extends BaseActivity<NoViewModel, ActivityUpdateNameBinding> {

    private String name;
    private int from;//0昵称 1备注 2高中

    @Override
    public void init(Bundle savedInstanceState) {
        name = getIntent().getStringExtra("param0");
        // Any value other than 1 or 2 is treated as the nickname mode.
        from = getIntent().getIntExtra("param1", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The limit is 10 characters for nickname and remark, and 30 for high school.
        int maxLength = 10;
        if (from == 1) {
            setToolBarTitle("备注");
            mBinding.tvTitle.setText("备注");
        } else if (from == 2) {
            maxLength = 30;
            setToolBarTitle("高中");
            mBinding.tvTitle.setText("高中");
            mBinding.etName.setHint("请输入所在高中");
        } else {
            setToolBarTitle("编辑资料");
            mBinding.tvTitle.setText("昵称");
        }

        mBinding.etName.setText(name);
        mBinding.etName.addTextChangedListener(new TextWatcherDefault() {
            @Override
            public void afterTextChanged(Editable s) {
                // This checks the untrimmed text, so whitespace-only input enables save but is
                // then rejected on click.
                if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                    mBinding.btnSave.setEnabled(false);
                } else {
                    mBinding.btnSave.setEnabled(true);
                }
            }
        });
        //modify nickName listener
        int finalMaxLength = maxLength;
        mBinding.btnSave.setOnClickListener(view -> {
            String newName = mBinding.etName.getText().toString().trim();
            // Allowed lengths are 2 to the limit after trimming. Example: " a " trims to length 1
            // and is rejected, and 31 characters are rejected in high school mode.
            if (newName.length() < 2 || newName.length() > finalMaxLength) {
                if (from == 1) {
                    ToastUtils.showShort("请输入正确的备注");
                } else if (from == 2) {
                    ToastUtils.showShort("请输入正确的高中名称");
                } else {
                    ToastUtils.showShort("请输入正确的昵称");
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("param0", newName);
                //2高中
                if (from == 2) {
                    // Callers tell a high school result apart by code 100.
                    setResult(100, intent);
                } else {
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
        });
    }
}
