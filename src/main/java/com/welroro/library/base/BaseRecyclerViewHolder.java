/*
 * Wraps a view binding in a RecyclerView holder whose item view is the binding's root, so adapters
 * reach a row's views through the public binding field; BaseRecyclerViewAdapter uses it for its
 * empty row.
 */
package com.welroro.library.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 持有 ViewBinding 的 ViewHolder
 */
public class BaseRecyclerViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public VB binding;

    public BaseRecyclerViewHolder(@NonNull VB viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
