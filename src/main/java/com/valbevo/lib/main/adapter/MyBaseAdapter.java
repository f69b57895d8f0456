/*
 * Adds page counting and batch appending on top of BaseQuickAdapter and its load-more module.
 * Callers request page getPage and pass the result to addDataAll, which appends the rows, advances
 * the page and tells the load-more footer whether more rows may follow. clickPage marks the next
 * batch as a replacement for the current rows.
 */
package com.valbevo.lib.main.adapter;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
    public MyBaseAdapter(int layoutResId, int... ids) {
        super(layoutResId);

        // Registers the given child view ids so that clicks on them reach the adapter's
        // child-click listener.
        addChildClickViewIds(ids);
    }

    private int page = 0;

    private boolean isRefresh = false;

    public int getPage() {
        return page;
    }

    public void addPage() {
        // Skipped while a refresh is pending, so the page stays at 0 until the replacing batch
        // arrives.
        if (!isRefresh) page++;
    }

    /**
     * Example: at page 3 after clickPage, a batch of 10 rows clears the old rows and leaves page
     * at 1. An empty batch ends load-more and leaves the page unchanged.
     */
    public void addDataAll(List<T> list) {
        if (isRefresh) {
            getData().clear();
            isRefresh = false;
        }
        getData().addAll(list);
        if (list.size() > 0) {
            addPage();
            getLoadMoreModule().loadMoreComplete();
        } else {
            getLoadMoreModule().loadMoreEnd();
        }
        notifyDataSetChanged();
    }

    /**
     * Clearing is deferred to the next batch, so old rows stay visible meanwhile. clearAll clears
     * at once.
     */
    public void clickPage() {
        page = 0;
        isRefresh = true;
    }

    public void clearAll() {
        page = 0;
        getData().clear();
    }

    public void showToast(String s){
        ToastUtils.showShort(s);
    }

    public void method_one(Serializable object){    //自定义方法给child使用

    }
}
