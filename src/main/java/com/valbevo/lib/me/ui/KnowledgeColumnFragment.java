/*
 * Horizontal strip of videos for one category. The arguments carry the category id and,
 * optionally, a customer id, with -100 marking that no customer was given. lazyLoadData asks the
 * view model for the current page of that category, either in general or for the given customer.
 * Each result replaces the adapter's contents. Tapping an item opens VideoInfoActivity with the
 * video id and the same customer value.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.FragKnowledgeColumnBinding;
import com.valbevo.lib.me.adapter.KnowLedgeAdapter;
import com.valbevo.lib.me.viewmodel.KnowledgeColumnViewModel;
import com.welroro.library.base.BaseFragment;

/**
 * 我的知识专栏-视频列表
 *
 */
public class KnowledgeColumnFragment extends BaseFragment<KnowledgeColumnViewModel, FragKnowledgeColumnBinding> {

    private int typeId;
    /**
     * Never changed in this fragment, so only page 0 is ever requested.
     */
    private int page = 0;
    private int customerId;
    private KnowLedgeAdapter adapter;

    public static KnowledgeColumnFragment instance(int id, int customerId) {
        Bundle bundle = new Bundle();
        bundle.putInt("param0", id);
        bundle.putInt("param1", customerId);
        KnowledgeColumnFragment fragment = new KnowledgeColumnFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing category id defaults to 0.
        typeId = getArguments().getInt("param0", 0);
        // -100 means no customer was given
        customerId = getArguments().getInt("param1", -100);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        adapter = new KnowLedgeAdapter(getContext(), null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        // The customer value is passed on unchanged, so VideoInfoActivity receives -100 when no
        // customer was given. This is the same marker KnowledgeColumnFragment2 sends.
        adapter.setItemListener((res, index) -> {
            Intent intent = new Intent(getContext(), VideoInfoActivity.class);
            intent.putExtra("param0", res.getId());
            intent.putExtra("param1", customerId);
            startActivity(intent);
        });
    }

    @Override
    public void lazyLoadData() {
        // The value -100 selects the call without a customer. Any other value, including 0,
        // selects the customer-specific call.
        if (customerId == -100) {
            mViewModel.knowledgeList(typeId, page);
        } else {
            mViewModel.knowledgeList(customerId, typeId, page);
        }
    }

    @Override
    public void addObserve() {
        // Each result replaces the whole list; nothing is appended.
        mViewModel.getKnowledgeListData().observe(this, list -> adapter.setData(list));
    }
}
