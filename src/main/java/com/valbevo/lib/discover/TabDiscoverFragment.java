package com.valbevo.lib.discover;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.valbevo.lib.ViewPagerAdapter;
import com.valbevo.lib.databinding.FragTabDiscoverBinding;
import com.valbevo.lib.entity.UnReadBean;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.main.ui.MainActivity;
import com.valbevo.lib.main.ui.MessageListActivity;
import com.valbevo.lib.me.viewmodel.TabMeViewModel;
import com.welroro.library.base.BaseFragment;
import com.welroro.library.utils.GlideUtil;
import com.ruffian.library.widget.RTextView;

/**
 * Discover tab: own avatar header, a one-page pager holding the senior list, and an unread-message
 * red dot.
 */
public class TabDiscoverFragment extends BaseFragment<TabMeViewModel, FragTabDiscoverBinding> {

    /**
     * Static so it can be reached without this fragment instance; it is reassigned each time
     * initView runs.
     */
    public static RTextView ivRedTip;
    DisSeniorListFragment disSeniorListFragment;
    private final String[] mTitles2 = {"学长"};

    private ViewPagerAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.ivHead.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),SeniorDynamicListActivity.class);
            // Opens the dynamic list for the logged-in customer, whose id is passed as "param0".
            intent.putExtra("param0",UserHelper.getLoginRes().getCustomerId());
            startActivity(intent);
        });


        mBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header bar shows only once the scroll offset passes 80.
                if (scrollY > 80) {
                    mBinding.navBackView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.navBackView.setVisibility(View.GONE);
                }
            }
        });
        ivRedTip = mBinding.ivRedTip;

        mBinding.ivTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MessageListActivity.class);
                startActivity(intent);
                // Opening the message list also hides the red dot on the main screen.
                MainActivity.but_main_dis_img_red.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void lazyLoadData() {
        // The pager is built here rather than in initView, so it is created on the first lazy
        // load.
        mViewModel.myInfoSenior();

        bindView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread count is requested on every resume so the dot follows messages read elsewhere.
        mViewModel.unRead();
    }

    @Override
    public void addObserve() {
        mViewModel.getMyInfoData().observe(this, res -> {
            GlideUtil.loadImageWithRoundedCorners(res.getHeadPic(), mBinding.ivHead);
            GlideUtil.loadImageWithNormal(res.getHeadPic(), mBinding.imageView);
        });

        mViewModel.getMyInfoSeniorData().observe(this, res -> {
            GlideUtil.loadImageWithRoundedCorners(res.getHeadPic(), mBinding.ivHead);
            GlideUtil.loadImageWithNormal(res.getHeadPic(), mBinding.imageView);
        });

        mViewModel.getUnReadMessage().observe(this, new Observer<UnReadBean>() {
            @Override
            public void onChanged(UnReadBean s) {
                // Any non-zero unread count shows the dot.
                if (s.getIsReadNum() != 0){
                    mBinding.ivRedTip.setVisibility(View.VISIBLE);
                }else {
                    mBinding.ivRedTip.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Does nothing until bindView has created the list page.
     */
    public void refreshData(){
        if (disSeniorListFragment != null) {
            disSeniorListFragment.refreshData();
        }
    }

    private void bindView() {
        adapter = new ViewPagerAdapter(getChildFragmentManager());

        disSeniorListFragment = DisSeniorListFragment.instance();
        adapter.addFragment(disSeniorListFragment, mTitles2[0]);

        mBinding.viewPager.setAdapter(adapter);


        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, mTitles2);

        // The tab strip is hidden because there is only one title.
        mBinding.slidingTabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
