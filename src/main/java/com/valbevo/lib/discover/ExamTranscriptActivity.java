/*
 * Shows one customer's report image, avatar, name and evaluation, fetched through the view model
 * by the customer id passed under "param0" (-1 if absent).
 */
package com.valbevo.lib.discover;

import android.os.Bundle;
import android.text.TextUtils;

import com.valbevo.lib.databinding.ActivityExamTranscriptBinding;
import com.valbevo.lib.discover.viewmodel.ExamTranscriptViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.utils.GlideUtil;

/**
 * @description 查成绩界面
 */
public class ExamTranscriptActivity extends BaseActivity<ExamTranscriptViewModel, ActivityExamTranscriptBinding> {
    private int customerId;

    @Override
    public void init(Bundle savedInstanceState) {
        customerId = getIntent().getIntExtra("param0", -1);
    }

    @Override
    public void initData() {
        mViewModel.schoolReportImg(customerId);
    }

    @Override
    public void addObserve() {
        mViewModel.getData().observe(this, res -> {
            GlideUtil.loadImageWithNormal(res.getSchoolReportImg(), mBinding.ivReport1);
            GlideUtil.loadImageWithNormal(res.getHeadPic(), mBinding.ivHeader);
            mBinding.tvNickeName.setText(res.getName());
            // An empty or null evaluation is replaced by a fixed placeholder message.
            if (TextUtils.isEmpty(res.getPerformanceEvaluation())) {
                mBinding.tvDesc.setText("学长什么也没说~");
            } else {
                mBinding.tvDesc.setText(res.getPerformanceEvaluation());
            }

        });
    }
}
