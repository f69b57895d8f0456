/*
 * Lists KnowLedgeRes items as cards with a cover, name, unlock count, mm:ss duration and star
 * rating, and routes row taps to the base adapter's mListener. It also overrides the empty-state
 * binding so the message in tv_empty depends on whether UserHelper.isStudent() returns true.
 */
package com.valbevo.lib.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ItemKnowLedgeBinding;
import com.valbevo.lib.entity.KnowLedgeRes;
import com.valbevo.lib.helper.UserHelper;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

public class KnowLedgeAdapter extends BaseRecyclerViewAdapter<KnowLedgeRes> {

    public KnowLedgeAdapter(Context context, List<KnowLedgeRes> dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemKnowLedgeBinding binding = ItemKnowLedgeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new KnowLedgeViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof KnowLedgeViewHolder) {
            KnowLedgeRes item = getItem(position);
            KnowLedgeViewHolder holder = (KnowLedgeViewHolder) viewHolder;
            GlideUtil.loadImageWithNormal(item.getCoverImg(), holder.binding.ivCover);
            holder.binding.tvName.setText(item.getName());
            // The seeTime value gets the fixed suffix "次解锁" appended directly, with no space.
            holder.binding.tvSeeTime.setText(item.getSeeTime() + "次解锁");

            // The stored length is in milliseconds and is truncated to whole seconds. For example,
            // 125500 ms becomes 125 s, which splits into 2 min and 5 s and shows as "时长：02:05".
            // Minutes are not capped at 59, so 3700 s shows as 61:40.
            int time = item.getTimeLength() / 1000;
            int min = time / 60;
            int sec = time % 60;
            String s = String.format("%02d:%02d", min, sec);
            holder.binding.tvTime.setText("时长：" + s);
            holder.binding.ratingbar.setRating(item.getRecommendVal());
            holder.binding.getRoot().setOnClickListener(view -> mListener.onItemClick(item, position));
        }
    }

    @Override
    public void onBindEmptyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The base adapter binds the empty view first, and then the text of its tv_empty view is
        // replaced. The empty layout must contain that id, since the lookup result is used without
        // a null check.
        super.onBindEmptyViewHolder(viewHolder, position);
        TextView tvEmpty = viewHolder.itemView.findViewById(R.id.tv_empty);
        if (UserHelper.isStudent()) {
            tvEmpty.setText("你想要的作品正在努力制作中，请耐心等候");
        } else {
            tvEmpty.setText("空空如也~");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    static class KnowLedgeViewHolder extends BaseRecyclerViewHolder<ItemKnowLedgeBinding> {

        public KnowLedgeViewHolder(ItemKnowLedgeBinding viewBinding) {
            super(viewBinding);
        }
    }
}
