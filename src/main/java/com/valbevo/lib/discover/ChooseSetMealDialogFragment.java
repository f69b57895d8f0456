/*
 * Bottom sheet listing products from the TabMeViewModel. initData requests the product list, and
 * addObserve pushes each emitted list into the adapter. Tapping a row passes that product's name
 * and id to the ChooseSetMeal callback and dismisses the sheet.
 */
package com.valbevo.lib.discover;

import android.os.Bundle;

import com.valbevo.lib.databinding.ChooseSetmealDialogFragmentBinding;
import com.valbevo.lib.me.adapter.RechargeCourseAdapter;
import com.valbevo.lib.me.viewmodel.TabMeViewModel;
import com.welroro.library.base.BaseBottomDialogFragment;

/**
 * 选择套餐：列出服务端的商品，点选后回调 chooseItem(名称, 商品 id) 并关闭
 */
public class ChooseSetMealDialogFragment extends BaseBottomDialogFragment<TabMeViewModel, ChooseSetmealDialogFragmentBinding> {

    private ChooseSetMeal chooseSetMeal;
    private RechargeCourseAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Created with null data; rows appear once the observer in addObserve delivers a list.
        adapter = new RechargeCourseAdapter(getContext(), null);
        adapter.setItemListener((res, position) -> {
            // chooseSetMeal is used without a null check, so setChooseSetMeal must be called
            // before any row is tapped.
            chooseSetMeal.chooseItem(res.name, res.id);
            dismissAllowingStateLoss();
        });
        mBinding.chooseSetMealRv.setAdapter(adapter);
    }

    @Override
    public void addObserve() {
        // Bound to the view lifecycle, so updates stop once the dialog's view is destroyed.
        mViewModel.getProductListData().observe(getViewLifecycleOwner(), list -> adapter.setData(list));
    }

    @Override
    public void initData() {
        mViewModel.productList();
    }

    @Override
    protected boolean isCanCancelable() {
        return true;
    }

    @Override
    protected boolean isCanCanceledOnTouchOutside() {
        return true;
    }

    public void setChooseSetMeal(ChooseSetMeal chooseSetMeal) {
        this.chooseSetMeal = chooseSetMeal;
    }

    public interface ChooseSetMeal {
        void chooseItem(String name, int id);
    }
}
