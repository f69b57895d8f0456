/*
 * Shows FirstMajorRes names as a single-choice list in which the row at selectPos has its name
 * view marked selected. A row click reports the item and position through the base class's
 * mListener, then moves selectPos and redraws everything. setSelectPos makes the same move from
 * code without the callback. selectPos starts at 0, so the first row is highlighted before any
 * click, and getSelected returns the row at that index.
 */
package com.valbevo.lib.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemPopProvinceBinding;
import com.valbevo.lib.entity.FirstMajorRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;

import java.util.List;

public class MajorFirstAdapter extends BaseRecyclerViewAdapter<FirstMajorRes> {
    public MajorFirstAdapter(Context context, List<FirstMajorRes> list) {
        super(context, list);
    }

    private int selectPos = 0;

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    public FirstMajorRes getSelected() {
        // Assumes selectPos indexes an existing row; it is not range-checked against the current
        // list.
        return mData.get(selectPos);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemPopProvinceBinding binding = ItemPopProvinceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProvinceViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProvinceViewHolder) {
            FirstMajorRes item = getItem(position);
            ProvinceViewHolder viewHolder = (ProvinceViewHolder) holder;
            viewHolder.binding.tvName.setText(item.name);
            viewHolder.binding.getRoot().setOnClickListener(v -> {
                // Runs before selectPos changes, so getSelected called inside the listener still
                // returns the previously chosen row.
                mListener.onItemClick(item, position);
                selectPos = position;
                notifyDataSetChanged();
            });
            // Only the row whose position equals selectPos is shown selected.
            viewHolder.binding.tvName.setSelected(selectPos == position);
        }
    }

    static class ProvinceViewHolder extends BaseRecyclerViewHolder<ItemPopProvinceBinding> {
        public ProvinceViewHolder(ItemPopProvinceBinding viewBinding) {
            super(viewBinding);
        }
    }
}
