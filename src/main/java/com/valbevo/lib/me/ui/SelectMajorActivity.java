/*
 * Lets the user pick a major in two levels and returns the pick to the caller. First-level majors
 * are read from the local database into one list. Clicking one loads its second-level majors into
 * a second list, and at startup the first row is loaded this way, so the table must hold at least
 * one row. OK reads the selection from whichever second-level adapter is attached and finishes
 * with it as the result.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;

import com.valbevo.lib.databinding.ActivitySelectMajorBinding;
import com.valbevo.lib.db.AppDatabase;
import com.valbevo.lib.entity.FirstMajorRes;
import com.valbevo.lib.entity.SecondMajorRes;
import com.valbevo.lib.main.adapter.MajorFirstAdapter;
import com.valbevo.lib.main.adapter.MajorSecondAdapter;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.NoViewModel;

import java.util.List;

/**
 * 选择专业页面
 */
public class SelectMajorActivity extends BaseActivity<NoViewModel, ActivitySelectMajorBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        // 离线一级专业数据
        List<FirstMajorRes> firstMajorList = AppDatabase.getInstance().firstMajorDao().getAll();
        // 绑定专业数据
        MajorFirstAdapter majorFirstAdapter = new MajorFirstAdapter(this, firstMajorList);
        mBinding.recyclerView.setAdapter(majorFirstAdapter);
        majorFirstAdapter.setItemListener((majorRes, pos) -> {
            updateSecondMajor(majorRes.id);
        });
        // 默认显示第一个
        updateSecondMajor(firstMajorList.get(0).id);

        mBinding.btnOK.setOnClickListener(view -> confirm());
    }

    /**
     * 更新二级专业数据
     */
    private void updateSecondMajor(int id) {
        // Each call builds a fresh adapter and replaces the old one, so switching the first-level
        // major drops any choice made in the second list.
        List<SecondMajorRes> secondMajorList = AppDatabase.getInstance().secondMajorDao().queryById(id);
        MajorSecondAdapter majorSecondAdapter = new MajorSecondAdapter(this, secondMajorList);
        mBinding.recyclerView02.setAdapter(majorSecondAdapter);
    }

    /**
     * 确定
     */
    private void confirm() {
        SecondMajorRes res = ((MajorSecondAdapter) mBinding.recyclerView02.getAdapter()).getSelected();
        Intent intent = new Intent();
        // The chosen major goes back under the key "param0" with RESULT_OK, so a caller has to
        // read that key.
        intent.putExtra("param0", res);
        setResult(RESULT_OK, intent);
        finish();
    }
}
