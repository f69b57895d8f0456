/*
 * Bottom sheet that deletes the comment whose id arrives in the arguments under plId. The delete
 * button asks the DelCommentViewModel to delete that comment. Any value posted to its delete
 * result then fires the DelSuccess callback and dismisses the sheet.
 */
package com.valbevo.lib.discover;

import android.os.Bundle;

import com.valbevo.lib.databinding.DelCommentDialogFragmentBinding;
import com.valbevo.lib.discover.viewmodel.DelCommentViewModel;
import com.welroro.library.base.BaseBottomDialogFragment;

/**
 * 删除评论：参数 "plId" 为评论 id，服务端删除成功后回调 successDel 并关闭
 */
public class DelCommentDialogFragment extends BaseBottomDialogFragment<DelCommentViewModel, DelCommentDialogFragmentBinding> {

    private int plId;
    private DelSuccess delSuccess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, before initView wires the delete button; a missing key gives 0.
        plId = getArguments().getInt("plId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.delTis.setOnClickListener(v -> mViewModel.delComment(plId));
    }

    @Override
    public void addObserve() {
        mViewModel.getDelCommentData().observe(getViewLifecycleOwner(), s -> {
            // delSuccess is called without a null check, so setDelSuccess must run before the
            // result arrives.
            delSuccess.successDel();
            dismissAllowingStateLoss();
        });
    }

    public void setDelSuccess(DelSuccess delSuccess) {
        this.delSuccess = delSuccess;
    }

    public interface DelSuccess {
        void successDel();
    }
}
