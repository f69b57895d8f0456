/*
 * Shows wishes grouped by an index name. Each MyWishRes row has a header plus one child view per
 * Wishes entry, and these children are built by hand inside llList on every bind. A shared del
 * flag, switched by setEdit, decides whether each child's delete icon is visible. A tap on that
 * icon hands the Wishes entry to the Listener.
 */
package com.valbevo.lib.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemMyWishBinding;
import com.valbevo.lib.databinding.ItemWishBinding;
import com.valbevo.lib.entity.MyWishRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

public class MyWishAdapter extends BaseRecyclerViewAdapter<MyWishRes> {
    private Listener listener;
    private boolean del = false;

    public MyWishAdapter(Context context, List<MyWishRes> dataList) {
        super(context, dataList);
    }

    public void setEdit(boolean del) {
        this.del = del;
        // Rebinds every row so each child's delete icon picks up the new flag. Without this, rows
        // already on screen would keep the old state until they are rebound.
        this.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemMyWishBinding binding = ItemMyWishBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyWishViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyWishViewHolder) {
            MyWishRes item = getItem(position);
            MyWishViewHolder holder = ((MyWishViewHolder) viewHolder);

            holder.binding.tvIndexName.setText(item.getIndexName());
            // Holders are recycled, so child views from a previous item must be cleared first.
            // Otherwise they would pile up alongside the new ones.
            holder.binding.llList.removeAllViews();
            for (MyWishRes.Wishes wish : item.getWishes()) {
                ItemWishBinding itemWishBinding = ItemWishBinding.inflate(LayoutInflater.from(mContext));
                itemWishBinding.tvName.setText(wish.getNickName());
                itemWishBinding.tvTime.setText(wish.getIntime());
                GlideUtil.loadImageWithNormal(wish.getHeadPic(), itemWishBinding.ivHeader);
                // INVISIBLE rather than GONE keeps the icon's space, so the children keep the same
                // layout in and out of edit mode.
                itemWishBinding.ivDel.setVisibility(del ? View.VISIBLE : View.INVISIBLE);
                // Storing the entry as the tag lets the click handler read it back from the view
                // instead of from the loop variable.
                itemWishBinding.ivDel.setTag(wish);
                itemWishBinding.ivDel.setOnClickListener(view -> listener.onItemDel((MyWishRes.Wishes) view.getTag()));
                holder.binding.llList.addView(itemWishBinding.getRoot());
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onItemDel(MyWishRes.Wishes item);
    }

    static class MyWishViewHolder extends BaseRecyclerViewHolder<ItemMyWishBinding> {

        public MyWishViewHolder(ItemMyWishBinding viewBinding) {
            super(viewBinding);
        }
    }
}
