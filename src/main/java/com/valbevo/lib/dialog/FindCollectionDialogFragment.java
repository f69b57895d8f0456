/*
 * Dialog that lets the user mark exactly one entry in the list passed under the argument key
 * wishIndexRes. Item clicks rewrite the checked flag on every entry. Confirm scans for the first
 * checked entry, passes its id to the CloseDialog callback and dismisses; cancel only dismisses.
 */
package com.valbevo.lib.dialog;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.R;
import com.valbevo.lib.adapter.FindCollectionAdapter;
import com.valbevo.lib.databinding.FindCollectionDialogFragmentBinding;
import com.valbevo.lib.entity.WishIndexRes;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.base.NoViewModel;

import java.util.List;

/**
 * 收藏学长：从参数 "wishIndexRes" 的心愿单分组中单选一个，确定后回调 sure(分组 id)
 */
public class FindCollectionDialogFragment extends BaseDialogFragment<NoViewModel, FindCollectionDialogFragmentBinding> {

    private CloseDialog closeDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter and both click handlers share this one list object, which keeps the checked
        // flags they write and read in step.
        List<WishIndexRes> list = (List<WishIndexRes>) getArguments().getSerializable("wishIndexRes");
        FindCollectionAdapter adapter = new FindCollectionAdapter(R.layout.find_collection_adapter, list);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Example: tapping position 1 in a three-item list leaves only index 1 checked.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheckEd(i == position);
            }
            adapter.notifyDataSetChanged();
        });
        mBinding.findCollectRv.setAdapter(adapter);

        mBinding.findCollectCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.findCollectSure.setOnClickListener(v -> {
            for (WishIndexRes res : list) {
                if (res.isCheckEd()) {
                    // closeDialog is called without a null check, so setCloseDialog must run
                    // before the user can confirm.
                    closeDialog.sure(res.getId());
                    dismissAllowingStateLoss();
                    return;
                }
            }
            // With nothing checked, the dialog stays open and only shows a toast.
            ToastUtils.showShort("请选择心愿单");
        });
    }

    public void setCloseDialog(CloseDialog closeDialog) {
        this.closeDialog = closeDialog;
    }

    public interface CloseDialog {
        void sure(int wishIndexId);
    }
}
