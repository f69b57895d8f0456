/*
 * Shows a list of BlackRes entries, each with an avatar loaded through GlideUtil, a nickname and a
 * remove button. onCreateNormalViewHolder inflates one ItemBlackListBinding per row, and
 * onBindNormalViewHolder fills it from the item at that position. A remove tap is passed to the
 * Listener given through setListener.
 */
package com.valbevo.lib.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemBlackListBinding;
import com.valbevo.lib.entity.BlackRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

public class BlackListAdapter extends BaseRecyclerViewAdapter<BlackRes> {

    /**
     * This is separate from the base adapter's own mListener. It must be set before any remove
     * button is tapped, because the click lambda calls it without a null check.
     */
    private Listener listener;

    public BlackListAdapter(Context context, List<BlackRes> dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemBlackListBinding binding = ItemBlackListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BlackListViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof BlackListViewHolder) {
            BlackListViewHolder holder = ((BlackListViewHolder) viewHolder);
            BlackRes item = getItem(position);

            GlideUtil.loadImageWithNormal(item.headPic, holder.binding.ivHead);
            holder.binding.tvName.setText(item.nickName);
            // The position and item are captured when the row is bound. This callback takes
            // position first, unlike onItemClick(item, position), and the rest of the row gets no
            // click handler here.
            holder.binding.btnRemove.setOnClickListener(view -> listener.onItemRemove(position, item));
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener extends BaseRecyclerViewAdapter.BaseItemTouchListener<BlackRes> {
        void onItemRemove(int position, BlackRes item);
    }

    static class BlackListViewHolder extends BaseRecyclerViewHolder<ItemBlackListBinding> {

        public BlackListViewHolder(ItemBlackListBinding viewBinding) {
            super(viewBinding);
        }
    }
}
