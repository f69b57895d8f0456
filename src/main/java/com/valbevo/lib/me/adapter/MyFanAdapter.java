/*
 * Displays MyFollowRes entries as fan rows with an avatar, name and introduction text. It is
 * display-only: onBindNormalViewHolder sets no click handlers, so taps on rows reach no listener
 * from this adapter.
 */
package com.valbevo.lib.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemMyFanBinding;
import com.valbevo.lib.entity.MyFollowRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

public class MyFanAdapter extends BaseRecyclerViewAdapter<MyFollowRes> {

    public MyFanAdapter(Context context, List<MyFollowRes> dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToParent set to false gives the row the parent's
        // layout params while leaving attachment to RecyclerView.
        ItemMyFanBinding binding = ItemMyFanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyFanViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The instanceof guard means only holders from onCreateNormalViewHolder are filled here.
        if (viewHolder instanceof MyFanViewHolder) {
            MyFollowRes item = getItem(position);
            MyFanViewHolder holder = ((MyFanViewHolder) viewHolder);
            // Fields are read directly rather than through getters, and the same MyFollowRes type
            // also backs MyFollowAdapter.
            GlideUtil.loadImageWithNormal(item.headPic, holder.binding.ivHead);
            holder.binding.tvName.setText(item.name);
            holder.binding.tvDesc.setText(item.introduce);
        }
    }

    static class MyFanViewHolder extends BaseRecyclerViewHolder<ItemMyFanBinding> {

        public MyFanViewHolder(ItemMyFanBinding viewBinding) {
            super(viewBinding);
        }
    }
}
