/*
 * Lists Baidu location Poi results, one row per place showing its name and address. A row tap
 * forwards the place and its position to the listener held by the base adapter.
 */
package com.valbevo.lib.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.Poi;
import com.valbevo.lib.databinding.ItemPoiAddressBinding;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;

import java.util.List;

/**
 * @description: 选择地址列表
 **/
public class SelectAddressAdapter extends BaseRecyclerViewAdapter<Poi> {

    public SelectAddressAdapter(Context context, List<Poi> list) {
        super(context, list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemPoiAddressBinding binding = ItemPoiAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SelectAddressViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof SelectAddressViewHolder) {
            // The item is read for every bind because holders are reused across positions.
            Poi item = getItem(position);
            SelectAddressViewHolder holder = (SelectAddressViewHolder) viewHolder;

            holder.binding.tvName.setText(item.getName());
            holder.binding.tvAddress.setText(item.getAddr());
            // The position is captured at bind time, and mListener comes from the base adapter, so
            // it must be set before any row is tapped.
            holder.binding.getRoot().setOnClickListener(view -> mListener.onItemClick(item, position));
        }
    }

    /**
     * Wraps the shared ItemPoiAddressBinding row that has the tvName and tvAddress fields.
     */
    static class SelectAddressViewHolder extends BaseRecyclerViewHolder<ItemPoiAddressBinding> {

        public SelectAddressViewHolder(ItemPoiAddressBinding viewBinding) {
            super(viewBinding);
        }
    }

}
