/*
 * Shows the two student ID images of one user, whose id arrives as the int extra param0, or 0 if
 * absent. initData asks the view model for the images, and the observer loads both URLs into the
 * image views with GlideUtil.
 */
package com.valbevo.lib.discover;

import android.os.Bundle;

import com.valbevo.lib.databinding.ActivityStudentCardBinding;
import com.valbevo.lib.discover.viewmodel.PersonalHomeViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.utils.GlideUtil;

public class StudentCardActivity extends BaseActivity<PersonalHomeViewModel, ActivityStudentCardBinding> {
    int seniorId;
    @Override
    public void init(Bundle savedInstanceState) {
        seniorId = getIntent().getIntExtra("param0", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBarTitle("学生证");
    }

    @Override
    public void initData() {
        mViewModel.studentImg(seniorId);
    }

    @Override
    public void addObserve() {
        // Both images are reloaded each time the LiveData emits.
        mViewModel.getStudentImgData().observe(this, studentImgRes -> {
            GlideUtil.loadImageWithNormal(studentImgRes.studentIdImg1,mBinding.ivStudentCard1);
            GlideUtil.loadImageWithNormal(studentImgRes.studentIdImg2,mBinding.ivStudentCard2);
        });
    }
}
