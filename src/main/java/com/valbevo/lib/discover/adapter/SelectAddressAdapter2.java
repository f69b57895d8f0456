/*
 * Uses the same row layout and click flow as SelectAddressAdapter, but for Baidu map search
 * PoiInfo results. Each row shows the place name and its getAddress text, and a tap passes the
 * PoiInfo and its position to the base adapter's listener.
 */
package com.valbevo.lib.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.valbevo.lib.databinding.ItemPoiAddressBinding;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;

import java.util.List;

/**
 * @description: 选择地址列表2
 **/
public class SelectAddressAdapter2 extends BaseRecyclerViewAdapter<PoiInfo> {

    public SelectAddressAdapter2(Context context, List<PoiInfo> list) {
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
            PoiInfo item = getItem(position);
            SelectAddressViewHolder holder = (SelectAddressViewHolder) viewHolder;

            holder.binding.tvName.setText(item.getName());
            // PoiInfo reads its address with getAddress, where Poi uses getAddr.
            holder.binding.tvAddress.setText(item.getAddress());
            // mListener must be set on the base adapter before a tap, and the position passed is
            // the one captured at bind time.
            holder.binding.getRoot().setOnClickListener(view -> mListener.onItemClick(item, position));
        }
    }

    static class SelectAddressViewHolder extends BaseRecyclerViewHolder<ItemPoiAddressBinding> {

        public SelectAddressViewHolder(ItemPoiAddressBinding viewBinding) {
            super(viewBinding);
        }
    }

}
