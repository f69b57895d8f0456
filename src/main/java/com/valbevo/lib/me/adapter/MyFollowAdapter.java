/*
 * Lists followed users (MyFollowRes) with an avatar, name and introduction; each row carries a
 * delete button and a tappable avatar. Both taps go to the adapter's own Listener, set through
 * setListener, not to the base adapter's mListener. The delete button calls onItemDel, and the
 * avatar calls onItemClick inherited from BaseItemTouchListener.
 */
package com.valbevo.lib.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemMyFollowBinding;
import com.valbevo.lib.entity.MyFollowRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

public class MyFollowAdapter extends BaseRecyclerViewAdapter<MyFollowRes> {
    /**
     * This must be set before any delete button or avatar is tapped, as both lambdas call it
     * without a null check.
     */
    private Listener listener;

    public MyFollowAdapter(Context context, List<MyFollowRes> dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemMyFollowBinding binding = ItemMyFollowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyFollowViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyFollowViewHolder) {
            MyFollowRes item = getItem(position);
            MyFollowViewHolder holder = ((MyFollowViewHolder) viewHolder);
            GlideUtil.loadImageWithNormal(item.headPic, holder.binding.ivHead);
            holder.binding.tvName.setText(item.name);
            holder.binding.tvDesc.setText(item.introduce);
            holder.binding.delete.setOnClickListener(view -> listener.onItemDel(item, position));
            // Only the avatar opens an item; the rest of the row has no click handler set here.
            holder.binding.ivHead.setOnClickListener(view -> listener.onItemClick(item, position));
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener extends BaseRecyclerViewAdapter.BaseItemTouchListener<MyFollowRes> {
        /**
         * This takes the item first and the position second, matching the order of onItemClick.
         */
        void onItemDel(MyFollowRes item, int position);
    }

    static class MyFollowViewHolder extends BaseRecyclerViewHolder<ItemMyFollowBinding> {

        public MyFollowViewHolder(ItemMyFollowBinding viewBinding) {
            super(viewBinding);
        }
    }
}
