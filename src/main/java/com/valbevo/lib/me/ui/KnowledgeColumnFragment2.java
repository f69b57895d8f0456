/*
 * Refreshable, paged list of videos in one category, used as a tab page by
 * KnowledgeColumnActivity. The category id comes from "param0", and lazyLoadData requests the
 * current page for it. Refresh resets the page to 0 and load-more increments it; both then call
 * lazyLoadData. The observer uses the page to replace or append results, and shows an empty-state
 * view when the first page is empty. Tapping an item opens VideoInfoActivity with the video id and
 * -100 as the customer.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valbevo.lib.databinding.FragKnowledgeColumn2Binding;
import com.valbevo.lib.me.adapter.KnowLedgeAdapter2;
import com.valbevo.lib.me.viewmodel.KnowledgeColumnViewModel;
import com.welroro.library.base.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 发现-知识专栏-视频列表
 *
 */
public class KnowledgeColumnFragment2 extends BaseFragment<KnowledgeColumnViewModel, FragKnowledgeColumn2Binding> {

    /**
     * Zero-based page index shared by the refresh listener, lazyLoadData and the observer. It is
     * set before each request so the observer knows whether the data answers a refresh or a
     * load-more.
     */
    private int page = 0;
    private int typeId;
    private KnowLedgeAdapter2 adapter;

    public static KnowledgeColumnFragment2 instance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("param0", id);
        KnowledgeColumnFragment2 fragment = new KnowledgeColumnFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing category id defaults to 0.
        typeId = getArguments().getInt("param0", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new KnowLedgeAdapter2(getContext(), null);
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                lazyLoadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                lazyLoadData();
            }
        });

        adapter.setItemListener((res, index) -> {
            Intent intent = new Intent(getContext(), VideoInfoActivity.class);
            intent.putExtra("param0", res.getId());
            // -100 in "param1" is the same no-customer marker that KnowledgeColumnFragment uses.
            intent.putExtra("param1", -100);
            startActivity(intent);
        });


    }

    @Override
    public void lazyLoadData() {
        mViewModel.knowledgeList(typeId, page);
    }

    @Override
    public void addObserve() {

        mViewModel.getKnowledgeListData().observe(this, knowLedgeRes -> {
            // Page 0 replaces the list and stops the refresh indicator; later pages are appended
            // and close the load-more footer. For example, a refresh sets page back to 0, so the
            // next result replaces everything loaded before.
            if (page == 0) {
                adapter.setData(knowLedgeRes);
                mBinding.smartRefreshLayout.finishRefresh();
                // Emptiness is checked on the adapter's data after setData. An empty first page
                // swaps the list for the columnNull placeholder, and a non-empty one restores the
                // list. This check runs only on page 0, so an empty load-more page leaves the
                // views as they are.
                if (adapter.getData().size() == 0){
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.columnNull.setVisibility(View.VISIBLE);
                }else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.columnNull.setVisibility(View.GONE);
                }
            } else {
                adapter.addData(knowLedgeRes);
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });

    }
}
