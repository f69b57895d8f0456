/*
 * Shows a list of tag names, each with a delete icon that appears only when the tag's isShowDel
 * flag is set. A tap on the icon removes the tag from mData, redraws the list, and then reports
 * the removal through Listener, which must be set beforehand.
 */
package com.valbevo.lib.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemSettingLabelBinding;
import com.valbevo.lib.entity.TagsRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;

import java.util.List;

public class SettingLabelAdapter extends BaseRecyclerViewAdapter<TagsRes.TagEntity> {
    /**
     * Stays null until setListener is called.
     */
    private Listener listener;

    public SettingLabelAdapter(Context context, List<TagsRes.TagEntity> data) {
        super(context, data,false);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemSettingLabelBinding binding = ItemSettingLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SettingLabelViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SettingLabelViewHolder) {
            SettingLabelViewHolder vh = (SettingLabelViewHolder) holder;
            final TagsRes.TagEntity item = getItem(position);
            vh.binding.tvName.setText(item.getName());
            // GONE also removes the icon's space for tags that cannot be deleted.
            vh.binding.ivDel.setVisibility(item.isShowDel() ? View.VISIBLE : View.GONE);
            vh.binding.ivDel.setOnClickListener(v -> {
                // The tag is captured before it is removed, so the callback still receives it:
                // deleting position 1 from [a, b, c] leaves [a, c] and reports (1, b).
                del(position);
                //回调
                listener.onItemDelListener(position, item);
            });
        }
    }

    private void del(int pos) {
        mData.remove(pos);
        // A full redraw rebinds every row, so each remaining delete button captures its new
        // position instead of a stale one.
        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    static class SettingLabelViewHolder extends BaseRecyclerViewHolder<ItemSettingLabelBinding> {
        public SettingLabelViewHolder(ItemSettingLabelBinding binding) {
            super(binding);
        }
    }

    /**
     * onItemDelListener is called after the tag has already been removed from the adapter's list.
     */
    public interface Listener extends BaseItemTouchListener<TagsRes.TagEntity> {
        void onItemDelListener(int position, TagsRes.TagEntity entity);
    }
}
