/*
 * Lists the user's video categories and lets them rename or add one through the same dialog class.
 * initData loads the list, and the observer hands it to the adapter. Tapping a row opens the
 * dialog filled with that row and sends an edit on confirm. The add button opens an empty dialog
 * and sends the entered name. An add reply triggers a full reload.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valbevo.lib.databinding.ActivityVideoTypeBinding;
import com.valbevo.lib.entity.KnowLedgeTypeRes;
import com.valbevo.lib.me.adapter.VideoTypeAdapter;
import com.valbevo.lib.me.viewmodel.KnowledgeColumnViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.BaseDialogFragment;

/**
 * 我的视频专业栏目
 */
public class VideoTypeActivity extends BaseActivity<KnowledgeColumnViewModel, ActivityVideoTypeBinding> {
    private VideoTypeAdapter adapter;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The adapter starts with no data; the knowledge-type observer fills it.
        mBinding.recyclerView.setAdapter(adapter = new VideoTypeAdapter(this,null));
        adapter.setItemListener((bean,position)->{
            EditVideoTypeDialog dialog= EditVideoTypeDialog.instance(bean);
            dialog.setListener(new BaseDialogFragment.OnDialogListener() {
                @Override
                public void onConfirmClickListener(Object object) {
                    // In edit mode, the dialog hands back a KnowLedgeTypeRes; the list is redrawn
                    // before the edit request is sent, and no reply observer reloads it.
                    KnowLedgeTypeRes res= (KnowLedgeTypeRes) object;
                    adapter.notifyDataSetChanged();
                    mViewModel.editKnowledgeType(res.id,res.name);
                }
            });
            dialog.show(getSupportFragmentManager(),"edit");

        });
        mBinding.btnAdd.setOnClickListener(v -> {
            EditVideoTypeDialog dialog=new EditVideoTypeDialog();
            dialog.setListener(new BaseDialogFragment.OnDialogListener() {
                @Override
                public void onConfirmClickListener(Object object) {
                    // In add mode, the dialog hands back the new name as a plain String.
                    mViewModel.addKnowledgeType((String) object);
                }
            });
            dialog.show(getSupportFragmentManager(),"add");
        });
    }

    @Override
    public void initData() {
        mViewModel.knowledgeType();
    }

    @Override
    public void addObserve() {
        mViewModel.getKnowledgeTypeData().observe(this,list->{
            adapter.setData(list);
        });
        mViewModel.getAddKnowledgeTypeData().observe(this,s -> {
            // Any add reply re-runs initData, reloading the whole list from the view model.
            initData();
        });
    }
}
