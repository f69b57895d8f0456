/*
 * Shows a school's introduction, passed as the "param0" intent extra, in a scrollable text view
 * under a fixed toolbar title.
 */
package com.valbevo.lib.wish;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import com.valbevo.lib.databinding.ActivitySchoolIntroBinding;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.NoViewModel;

public class SchoolIntroActivity
    extends BaseActivity<NoViewModel,ActivitySchoolIntroBinding>{
    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBarTitle("学校简介");
        String param0 = getIntent().getStringExtra("param0");
        // Lets the text view scroll by itself, so a long introduction can be read in full.
        mBinding.textT.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBinding.textT.setText(param0);
    }
}
