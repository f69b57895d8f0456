/*
 * Tabbed screen of knowledge categories. initData requests the category list, and when it arrives
 * each category becomes one tab. Each tab holds a KnowledgeColumnFragment2 for that category's id
 * and is titled with its name. The header controls close the screen or open the category screen
 * and the add-video screen.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;

import com.valbevo.lib.ViewPagerAdapter;
import com.valbevo.lib.databinding.ActivityKnowledgeColumnBinding;
import com.valbevo.lib.entity.KnowLedgeTypeRes;
import com.valbevo.lib.me.viewmodel.KnowledgeColumnViewModel;
import com.welroro.library.base.BaseActivity;

import java.util.List;

/**
 * 发现-牛人主页-知识专栏
 *
 */
public class KnowledgeColumnActivity extends BaseActivity<KnowledgeColumnViewModel, ActivityKnowledgeColumnBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        mBinding.ivArrowRight.setOnClickListener(view -> {
            startActivity(new Intent(this, VideoTypeActivity.class));
        });
        mBinding.tvAdd.setOnClickListener(view->{
            startActivity(new Intent(this, AddVideoActivity.class));
        });
    }

    @Override
    public void initData() {
        mViewModel.knowledgeType();
    }

    @Override
    public void addObserve() {
        mViewModel.getKnowledgeTypeData().observe(this, knowledgeTypeRes -> {
            bindViewPager(knowledgeTypeRes);
        });
    }

    /**
     * A new adapter is built on every emission, so the tabs are rebuilt from scratch in list
     * order, and an empty list leaves the pager with no pages. The tab strip is linked only after
     * the adapter is set, because it takes its tabs from the pager's adapter.
     */
    private void bindViewPager(List<KnowLedgeTypeRes> knowledgeTypeRes) {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (KnowLedgeTypeRes item : knowledgeTypeRes) {
            viewPagerAdapter.addFragment(KnowledgeColumnFragment2.instance(item.id), item.name);
        }
        mBinding.viewPager.setAdapter(viewPagerAdapter);
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager);
    }
}
