/*
 * Shows two feed pages, followed and recommended, under a sliding tab strip, plus a header avatar.
 * initView builds the pager and the click handler, and lazyLoadData asks the view model for the
 * user's info when logged in. addObserve loads the avatar from either of two info streams.
 */
package com.valbevo.lib.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valbevo.lib.ViewPagerAdapter;
import com.valbevo.lib.databinding.FragmentTabStudentBinding;
import com.valbevo.lib.discover.FocusFragment;
import com.valbevo.lib.discover.SeniorDynamicListActivity;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.me.viewmodel.TabMeViewModel;
import com.welroro.library.base.BaseFragment;
import com.welroro.library.utils.GlideUtil;

/**
 * 精英
 */
public class TabStudentFragment extends BaseFragment<TabMeViewModel, FragmentTabStudentBinding> {

    private ViewPagerAdapter adapter;
    /**
     * Titles are indexed to match the page order added in bindView.
     */
    private final String[] mTitles = {"关注", "推荐"};

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.viewPager.setNoScroll(false);
        bindView();
        mBinding.ivHead.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SeniorDynamicListActivity.class);
            // Reads the customer id from the stored login result and passes it as param0.
            intent.putExtra("param0", UserHelper.getLoginRes().getCustomerId());
            startActivity(intent);
        });
    }

    @Override
    public void lazyLoadData() {
        if (UserHelper.isLogin()) {
            mViewModel.myInfo();
        }
        // Hidden on every lazy load, whether or not a request was made; the observers load a
        // picture into it but never change its visibility.
        mBinding.ivHead.setVisibility(View.INVISIBLE);
    }

    @Override
    public void addObserve() {
        mViewModel.getMyInfoData().observe(this, res -> {
            GlideUtil.loadImageWithNormal(res.getHeadPic(), mBinding.ivHead);
        });
        mViewModel.getMyInfoSeniorData().observe(this, res -> {
            GlideUtil.loadImageWithNormal(res.getHeadPic(), mBinding.ivHead);
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Deliberately saves no state
    }

    private void bindView() {
        // The child fragment manager ties the pages to this fragment's lifecycle.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(FocusFragment.instance(FocusFragment.FocusEnumType.FOCUS), mTitles[0]);
        adapter.addFragment(FocusFragment.instance(FocusFragment.FocusEnumType.RECOMMEND), mTitles[1]);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, mTitles);
        // Index 1 opens on the recommended page.
        mBinding.slidingTabLayout.setCurrentTab(1);
    }
}
