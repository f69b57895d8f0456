/*
 * Backs the image grid used when composing a post: each selected LocalMedia is drawn as a
 * thumbnail with a delete icon, and one extra cell after them holds an add button. Taps are not
 * acted on here but forwarded to the ItemListener, which must be set through setListener before
 * any cell is tapped. Deleting a cell from the list happens when the host calls remove.
 */
package com.valbevo.lib.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemDisDelBinding;
import com.valbevo.lib.databinding.ItemDisImgBinding;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * @description: 发布动态图片
 **/
public class DisImgAdapter extends BaseRecyclerViewAdapter<LocalMedia> {
    /**
     * Receives add and delete taps; the click lambdas read it without a null check.
     */
    public ItemListener listener;

    public DisImgAdapter(Context context, List<LocalMedia> list) {
        super(context, list, false);
    }

    /**
     * The last position is always the add cell: with 3 images the count is 4, positions 0-2 return
     * 0 and position 3 returns 1, while an empty list gives only the add cell.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < getItemCount() - 1) {
            return 0;
        }
        return 1;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemDisImgBinding binding = ItemDisImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DisImgViewHolder(binding);
        } else {
            ItemDisDelBinding binding = ItemDisDelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DisImgDelViewHolder(binding);
        }
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof DisImgViewHolder) {
            DisImgViewHolder holder = (DisImgViewHolder) viewHolder;
            LocalMedia item = getItem(position);
            GlideUtil.loadImageWithNormal(item.getPath(), holder.binding.imageView);

            // The position is captured at bind time, so it stays correct only because remove
            // rebinds the rows after the removed one.
            holder.binding.ivDel.setOnClickListener(view -> listener.onItemDelListener(item, position));
        } else if (viewHolder instanceof DisImgDelViewHolder) {
            DisImgDelViewHolder holder = (DisImgDelViewHolder) viewHolder;

            holder.binding.ivAdd.setOnClickListener(view -> listener.onAddListener());
        }
    }

    /**
     * Notifying the removal and then the range from pos onward rebinds the later rows, which
     * refreshes the positions their delete lambdas captured.
     */
    @Override
    public void remove(int pos) {
        mData.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, mData.size());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    static class DisImgViewHolder extends BaseRecyclerViewHolder<ItemDisImgBinding> {

        public DisImgViewHolder(ItemDisImgBinding viewBinding) {
            super(viewBinding);
        }
    }

    static class DisImgDelViewHolder extends BaseRecyclerViewHolder<ItemDisDelBinding> {

        public DisImgDelViewHolder(ItemDisDelBinding viewBinding) {
            super(viewBinding);
        }
    }

    public interface ItemListener extends BaseRecyclerViewAdapter.BaseItemTouchListener<LocalMedia> {
        void onAddListener();

        void onItemDelListener(LocalMedia path, int pos);
    }

}
