/*
 * Lists the user's wishes and lets them be deleted while in edit mode. The edit button's tag,
 * toggled between "edit" and "finish", tracks the mode and switches the adapter's edit flag; the
 * button text only follows it. A delete calls delWish, and the delete observer reloads the whole
 * list through initData.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;

import com.valbevo.lib.databinding.ActivityMyWishListBinding;
import com.valbevo.lib.me.adapter.MyWishAdapter;
import com.valbevo.lib.me.viewmodel.MyWishListViewModel;
import com.welroro.library.base.BaseActivity;

/**
 * 我的心愿单
 * */
public class MyWishListActivity extends BaseActivity<MyWishListViewModel, ActivityMyWishListBinding> {
    private MyWishAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recyclerView.setAdapter(adapter = new MyWishAdapter(this, null));
        adapter.setListener(res -> {
            mViewModel.delWish(res.getId());
        });
        mBinding.tvEdit.setOnClickListener(v -> {
           // The tag must already be set before the first tap, because toString is called on it
           // directly.
           if ("edit".equalsIgnoreCase(v.getTag().toString())) {
               mBinding.tvEdit.setText("完成");
               adapter.setEdit(true);
               mBinding.tvEdit.setTag("finish");
           } else {
               mBinding.tvEdit.setText("编辑");
               adapter.setEdit(false);
               mBinding.tvEdit.setTag("edit");
           }
        });
    }

    @Override
    public void initData() {
        mViewModel.wishList();
    }

    @Override
    public void addObserve() {
        // Each result replaces the adapter's data rather than appending to it.
        mViewModel.getWishListData().observe(this, list -> adapter.setData(list));
        mViewModel.getDelWishData().observe(this, res -> {
            // After a delete the full list is requested again instead of removing one row locally.
            initData();
        });
    }
}
