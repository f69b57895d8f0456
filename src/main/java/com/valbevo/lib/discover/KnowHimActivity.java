/*
 * Shows a screen titled 了解TA with two entries, which open the student card screen or the exam
 * transcript screen for the senior whose id arrived as the "param0" extra.
 */
package com.valbevo.lib.discover;

import android.content.Intent;
import android.os.Bundle;

import com.valbevo.lib.databinding.ActivityKnowHimBinding;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.NoViewModel;

/***********
 * 了解TA的界面入口
 */
public class KnowHimActivity extends BaseActivity<NoViewModel, ActivityKnowHimBinding> {
    int seniorId;

    @Override
    public void init(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent; the same id is forwarded as "param0" to both
        // screens.
        seniorId = getIntent().getIntExtra("param0", 0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBarTitle("了解TA");
        mBinding.studentCard.setOnClickListener(view -> {
            Intent intent = new Intent(this, StudentCardActivity.class);
            intent.putExtra("param0", seniorId);
            startActivity(intent);
        });
        mBinding.achievement.setOnClickListener(view -> {
            Intent intent = new Intent(this, ExamTranscriptActivity.class);
            intent.putExtra("param0",seniorId);
            startActivity(intent);
        });
    }


}
