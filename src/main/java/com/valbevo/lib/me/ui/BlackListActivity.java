/*
 * Shows a paged blacklist with pull-to-refresh and load-more, and lets the user remove entries.
 * The page field is shared state: refresh sets it to 0, load-more increments it, initData requests
 * that page from the view model, and the list observer reads it to decide between replacing and
 * appending. A successful delete triggers a full refresh from page 0.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;

import com.valbevo.lib.databinding.ActivityBlackListBinding;
import com.valbevo.lib.entity.BlackRes;
import com.valbevo.lib.me.adapter.BlackListAdapter;
import com.valbevo.lib.me.viewmodel.BlackListViewModel;
import com.welroro.library.base.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class BlackListActivity extends BaseActivity<BlackListViewModel, ActivityBlackListBinding> {

    private BlackListAdapter adapter;
    private int page = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increment before requesting, so the observer sees a nonzero page and appends;
                // after two load-mores page is 2.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mBinding.recyclerView.setAdapter(adapter = new BlackListAdapter(this, null));

        adapter.setListener(new BlackListAdapter.Listener() {
            @Override
            public void onItemClick(BlackRes item, int position) {

            }

            @Override
            public void onItemRemove(int pos, BlackRes bean) {
                // Only the id is sent; the list is reloaded when the delete result arrives, not
                // edited locally.
                mViewModel.delBlack(bean.id);
            }
        });

    }

    private void refresh() {
        page = 0;
        initData();
    }


    @Override
    public void initData() {
        mViewModel.blackList(page);
    }

    @Override
    public void addObserve() {
        mViewModel.getBlackListData().observe(this, list -> {
            // Page 0 replaces the whole list, any later page is appended, and each ends the
            // matching refresh or load-more spinner.
            if (page == 0) {
                adapter.setData(list);
                mBinding.smartRefreshLayout.finishRefresh();
            } else {
                adapter.addData(list);
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });

        mViewModel.getDelBlackData().observe(this, object -> {
            // Reloading from page 0 drops the removed entry and any pages loaded after the first.
            refresh();
        });
    }
}
