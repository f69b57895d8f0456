/*
 * Lists comment and like messages page by page. The page field drives both the requests and the
 * single observer. Page 0 replaces the list and ends the refresh, while higher pages are appended
 * and end the load-more.
 */
package com.valbevo.lib.main.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.valbevo.lib.databinding.ActivityMessageListBinding;
import com.valbevo.lib.discover.viewmodel.MessageListViewModel;
import com.valbevo.lib.main.adapter.MessageListAdapter;
import com.welroro.library.base.BaseActivity;

/**
 * 消息列表：评论与点赞消息，下拉刷新、上拉加载下一页
 */
public class MessageListActivity extends BaseActivity<MessageListViewModel, ActivityMessageListBinding> {

    private MessageListAdapter adapter;

    /**
     * 0 起的页码：第 0 页替换列表，之后的页追加
     */
    private int page = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.btnBack.setOnClickListener(v -> finish());
        adapter = new MessageListAdapter(this, null);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 0, so the observer replaces the list instead of
                // adding to it.
                page = 0;
                mViewModel.readList(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first load and two load-mores, page is 2, and that result is
                // appended.
                page++;
                mViewModel.readList(page);
            }
        });
    }

    @Override
    public void addObserve() {
        mViewModel.getReadLists().observe(this, list -> {
            if (page == 0) {
                adapter.setData(list);
                mBinding.smartRefreshLayout.finishRefresh();
            } else {
                adapter.addData(list);
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses page 0, so its result goes through the replace branch.
        mViewModel.readList(page);
    }
}
