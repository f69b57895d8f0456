/*
 * Binds the same KnowLedgeRes fields as KnowLedgeAdapter: cover, name, unlock count, mm:ss
 * duration, rating, and a row tap sent to mListener. It inflates the ItemKnowLedge2Binding layout
 * instead and keeps the base empty-state text. Its nested KnowLedgeViewHolder is a separate class
 * from the one in KnowLedgeAdapter, so holders are not shared between the two adapters.
 */
package com.valbevo.lib.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemKnowLedge2Binding;
import com.valbevo.lib.entity.KnowLedgeRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

public class KnowLedgeAdapter2 extends BaseRecyclerViewAdapter<KnowLedgeRes> {

    public KnowLedgeAdapter2(Context context, List<KnowLedgeRes> dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemKnowLedge2Binding binding = ItemKnowLedge2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new KnowLedgeViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof KnowLedgeViewHolder) {
            KnowLedgeRes item = getItem(position);
            KnowLedgeViewHolder holder = (KnowLedgeViewHolder) viewHolder;
            GlideUtil.loadImageWithNormal(item.getCoverImg(), holder.binding.ivCover);
            holder.binding.tvName.setText(item.getName());
            holder.binding.tvSeeTime.setText(item.getSeeTime() + "次解锁");
            // The millisecond length is cut to whole seconds and then split. For example, 61999 ms
            // gives 61 s, printed as "01:01"; any fraction of a second is dropped, not rounded.
            int time = item.getTimeLength() / 1000;
            int min = time / 60;
            int sec = time % 60;
            String s = String.format("%02d:%02d", min, sec);
            holder.binding.tvTime.setText("时长：" + s);
            holder.binding.ratingbar.setRating(item.getRecommendVal());
            // This reaches the base adapter's mListener, which must be set before a row is tapped.
            holder.binding.getRoot().setOnClickListener(view -> mListener.onItemClick(item, position));
        }
    }

    static class KnowLedgeViewHolder extends BaseRecyclerViewHolder<ItemKnowLedge2Binding> {

        public KnowLedgeViewHolder(ItemKnowLedge2Binding viewBinding) {
            super(viewBinding);
        }
    }
}
