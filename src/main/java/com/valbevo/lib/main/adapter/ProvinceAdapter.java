/*
 * Shows ProvinceRes names as a single-choice list whose highlighted row is the index selectPos,
 * starting at 0. A row click reports the item and position through mListener before it moves
 * selectPos and redraws. setSelectPos moves the index from code without a callback.
 * getSelectProvinceId and getSelected both read the province at selectPos.
 */
package com.valbevo.lib.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemPopProvinceBinding;
import com.valbevo.lib.entity.ProvinceRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;

import java.util.List;

public class ProvinceAdapter extends BaseRecyclerViewAdapter<ProvinceRes> {
    public ProvinceAdapter(Context context, List<ProvinceRes> list) {
        super(context, list);
    }

    private int selectPos = 0;

    /**
     * A negative index leaves every row unhighlighted, because no position matches it.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    public String getSelectProvinceId() {
        // Example: after setSelectPos(-1) this returns an empty string, and at index 2 it returns
        // the third province's id. Only the lower bound is checked.
        if (selectPos >= 0) return mData.get(selectPos).getProvinceId();
        else return "";
    }

    public ProvinceRes getSelected() {
        // Has no guard for a negative index, so call it only while a row is selected.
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
            ProvinceRes item = getItem(position);
            ProvinceViewHolder viewHolder = (ProvinceViewHolder) holder;
            viewHolder.binding.tvName.setText(item.getName());
            viewHolder.binding.getRoot().setOnClickListener(v -> {
                // Called while selectPos still holds the old index.
                mListener.onItemClick(item, position);
                selectPos = position;
                notifyDataSetChanged();
            });
            viewHolder.binding.tvName.setSelected(selectPos == position);
        }
    }

    static class ProvinceViewHolder extends BaseRecyclerViewHolder<ItemPopProvinceBinding> {
        public ProvinceViewHolder(ItemPopProvinceBinding viewBinding) {
            super(viewBinding);
        }
    }
}
