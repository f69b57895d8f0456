/*
 * Single-choice dialog over a list of WishIndexRes supplied through the constructor. Item clicks
 * set the checked flag on the tapped entry and clear it on every other one. Confirm hands the
 * first checked entry to mDialogListener, from the base class, before dismissing; with none
 * checked it only shows a toast.
 */
package com.valbevo.lib.discover;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.R;
import com.valbevo.lib.adapter.FindCollectionAdapter;
import com.valbevo.lib.databinding.DialogFragCollectWishBinding;
import com.valbevo.lib.entity.WishIndexRes;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.base.NoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏到心愿单：单选一个分组，确定时把选中的 WishIndexRes 交给 onConfirmClickListener
 */
public class CollectWishDialog extends BaseDialogFragment<NoViewModel, DialogFragCollectWishBinding> {

    private final List<WishIndexRes> list;

    /**
     * Starts with an empty list; entries reach this dialog only through the other constructor,
     * since nothing reads them from arguments.
     */
    public CollectWishDialog() {
        this(new ArrayList<>());
    }

    public CollectWishDialog(List<WishIndexRes> list) {
        this.list = list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FindCollectionAdapter adapter = new FindCollectionAdapter(R.layout.find_collection_adapter, list);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Example: tapping position 2 in a three-item list leaves only index 2 checked, so at
            // most one entry is checked after any tap.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheckEd(i == position);
            }
            adapter.notifyDataSetChanged();
        });
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.btnConfirm.setOnClickListener(v -> {
            for (WishIndexRes res : list) {
                if (res.isCheckEd()) {
                    // The whole entry is passed on, not just its id, and the loop returns so only
                    // the first checked entry is used.
                    mDialogListener.onConfirmClickListener(res);
                    dismissAllowingStateLoss();
                    return;
                }
            }
            ToastUtils.showShort("请选择心愿单");
        });
    }
}
