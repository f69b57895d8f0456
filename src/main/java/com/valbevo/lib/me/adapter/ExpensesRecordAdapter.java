/*
 * Lists OrderListRes purchase records. Each row shows the product image, product name, purchase
 * description and creation time, and a tap on the whole row goes to the base adapter's mListener
 * as onItemClick(item, position). The adapter keeps no listener field of its own, so row clicks
 * depend on the base class field being set.
 */
package com.valbevo.lib.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemExpensesRecordBinding;
import com.valbevo.lib.entity.OrderListRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

public class ExpensesRecordAdapter extends BaseRecyclerViewAdapter<OrderListRes> {

    public ExpensesRecordAdapter(Context context, List<OrderListRes> dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemExpensesRecordBinding binding = ItemExpensesRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExpensesRecordViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only holders made by onCreateNormalViewHolder are filled; any other holder type passed
        // here is left untouched.
        if (viewHolder instanceof ExpensesRecordViewHolder) {
            ExpensesRecordViewHolder holder = (ExpensesRecordViewHolder) viewHolder;
            OrderListRes item = getItem(position);
            GlideUtil.loadImageWithNormal(item.getProductImg(), holder.binding.imageView);
            holder.binding.tvName.setText(item.getProductName());
            holder.binding.tvDesc.setText(item.getBuyDescribe());
            // The creation time is shown exactly as the entity returns it, with no formatting
            // here.
            holder.binding.tvDate.setText(item.getCreateTime());
            holder.binding.getRoot().setOnClickListener(view -> mListener.onItemClick(item, position));
        }
    }

    static class ExpensesRecordViewHolder extends BaseRecyclerViewHolder<ItemExpensesRecordBinding> {

        public ExpensesRecordViewHolder(ItemExpensesRecordBinding viewBinding) {
            super(viewBinding);
        }
    }
}
