/*
 * Shows the sections of one knowledge entry from KnowledgeDetailRes.KnowledgeSecions: a cover
 * taken from getVideoImgPath, the section name, and its duration as mm:ss. Unlike the list
 * adapters, it shows no unlock count or rating. A row tap goes to the base adapter's mListener
 * with the section and its position.
 */
package com.valbevo.lib.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemKnowSectionBinding;
import com.valbevo.lib.entity.KnowledgeDetailRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

public class KnowLedgeSectionAdapter extends BaseRecyclerViewAdapter<KnowledgeDetailRes.KnowledgeSecions> {

    public KnowLedgeSectionAdapter(Context context, List<KnowledgeDetailRes.KnowledgeSecions> dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemKnowSectionBinding binding = ItemKnowSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new KnowLedgeViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof KnowLedgeViewHolder) {
            KnowledgeDetailRes.KnowledgeSecions item = getItem(position);
            KnowLedgeViewHolder holder = (KnowLedgeViewHolder) viewHolder;
            GlideUtil.loadImageWithNormal(item.getVideoImgPath(), holder.binding.ivCover);
            holder.binding.tvName.setText(item.getName());
            // This uses the same conversion as the list cards. For example, 59000 ms is 59 s and
            // shows as "00:59", and 600000 ms is 600 s and shows as "10:00".
            int time = item.getTimeLength() / 1000;
            int min = time / 60;
            int sec = time % 60;
            String s = String.format("%02d:%02d", min, sec);
            holder.binding.tvTime.setText("时长：" + s);
            // The item and position are fixed when the row is bound and are reported unchanged on
            // the tap.
            holder.binding.getRoot().setOnClickListener(view -> mListener.onItemClick(item, position));
        }
    }

    static class KnowLedgeViewHolder extends BaseRecyclerViewHolder<ItemKnowSectionBinding> {

        public KnowLedgeViewHolder(ItemKnowSectionBinding viewBinding) {
            super(viewBinding);
        }
    }
}
