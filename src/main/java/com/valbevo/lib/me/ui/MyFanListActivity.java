/*
 * Fan list for the current user or, when a non-zero "seniorId" extra is given, for that person.
 * Each source has its own LiveData. Both observers set the title to the count, for example
 * "粉丝(12)" for twelve entries, and replace the list.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;

import com.valbevo.lib.databinding.ActivityMyFollowListBinding;
import com.valbevo.lib.me.adapter.MyFanAdapter;
import com.valbevo.lib.me.viewmodel.MyFanViewModel;
import com.welroro.library.base.BaseActivity;

/**
 * 个人信息-我-我的粉丝
 *
 */
public class MyFanListActivity extends BaseActivity<MyFanViewModel, ActivityMyFollowListBinding> {

    private MyFanAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new MyFanAdapter(this, null);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Defaults to 0 when the extra is absent, which selects the current user's own fan list.
        int seniorId = getIntent().getIntExtra("seniorId", 0);
        if(seniorId == 0) {
            mViewModel.myFanList();
        }else {
            mViewModel.seniorFanLists(seniorId);
        }
    }

    @Override
    public void addObserve() {
        mViewModel.getFanListData().observe(this, myFanRes -> {
            setToolBarTitle("粉丝(" + myFanRes.size() + ")");
            adapter.setData(myFanRes);
        });
        mViewModel.getSeniorFanListData().observe(this,myFanRes -> {
            setToolBarTitle("粉丝(" + myFanRes.size() + ")");
            adapter.setData(myFanRes);
        });
    }
}
