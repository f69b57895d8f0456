/*
 * Horizontal list of the sections of one knowledge item, whose id arrives in "param0".
 * lazyLoadData requests that item's detail. The observer stores the whole detail and shows its
 * sections. Tapping a section opens VideoPlayActivity with the section's video path and id, plus
 * the lock and self flags from the stored detail.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.FragKnowledgeSectionBinding;
import com.valbevo.lib.entity.KnowledgeDetailRes;
import com.valbevo.lib.me.adapter.KnowLedgeSectionAdapter;
import com.valbevo.lib.me.viewmodel.VideoInfoViewModel;
import com.welroro.library.base.BaseFragment;

public class KnowledgeSectionsFragment extends BaseFragment<VideoInfoViewModel, FragKnowledgeSectionBinding> {

    private int id;
    private KnowLedgeSectionAdapter adapter;

    /**
     * Set only in the observer and read by the tap handler. Rows appear only through the
     * observer's setData, which runs after this field is assigned, so it is already set by the
     * time any row can be tapped.
     */
    private KnowledgeDetailRes knowledgeDetailRes;

    public static KnowledgeSectionsFragment instance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("param0", id);
        KnowledgeSectionsFragment fragment = new KnowledgeSectionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        id = getArguments().getInt("param0", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        adapter = new KnowLedgeSectionAdapter(getContext(), null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(adapter);

        // Extras passed: "param0" is the video path, "param1" the lock flag, "param2" the self
        // flag and "param3" the section id. VideoPlayActivity must read the same keys.
        adapter.setItemListener((secions, position) -> {
            Intent intent = new Intent(getContext(), VideoPlayActivity.class);
            intent.putExtra("param0", secions.getVideoPath());
            intent.putExtra("param1", knowledgeDetailRes.getIsLock());
            intent.putExtra("param2", knowledgeDetailRes.getIsMyself());// 是否是自己
            intent.putExtra("param3", secions.getId());
            startActivity(intent);
        });
    }

    @Override
    public void lazyLoadData() {
        mViewModel.knowledgeDetail(id);
    }

    @Override
    public void addObserve() {

        mViewModel.getDetailData().observe(this, knowledgeDetailRes -> {
            // Assigned before setData, so the tap handler always reads the detail that matches the
            // sections on screen.
            this.knowledgeDetailRes = knowledgeDetailRes;
            adapter.setData(knowledgeDetailRes.getKnowledgeSecions());
        });

    }
}
