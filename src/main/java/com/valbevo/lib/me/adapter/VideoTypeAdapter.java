/*
 * Lists knowledge-type categories by name and reports a tap on a row to the base adapter's
 * mListener, passing the category and its position.
 */
package com.valbevo.lib.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemVideoTypeBinding;
import com.valbevo.lib.entity.KnowLedgeTypeRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;

import java.util.List;

public class VideoTypeAdapter extends BaseRecyclerViewAdapter<KnowLedgeTypeRes> {

    public VideoTypeAdapter(Context context, List<KnowLedgeTypeRes> data) {
        // Unlike the other adapters here, this one calls the two-argument base constructor instead
        // of passing false as a third argument.
        super(context, data);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemVideoTypeBinding binding = ItemVideoTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoTypeViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoTypeViewHolder) {
            final KnowLedgeTypeRes item = getItem(position);
            VideoTypeViewHolder vh = (VideoTypeViewHolder) holder;
            // Only the category name is shown, so no other field of the item affects the row.
            vh.binding.tvTitle.setText(item.name);
            vh.binding.getRoot().setOnClickListener(v -> {
                // mListener comes from the base adapter and must be set before a row is tapped; it
                // gets the item and position captured when the row was bound.
                mListener.onItemClick(item, position);
            });
        }
    }

    static class VideoTypeViewHolder extends BaseRecyclerViewHolder<ItemVideoTypeBinding> {
        public VideoTypeViewHolder(ItemVideoTypeBinding binding) {
            super(binding);
        }
    }
}
