/*
 * Renders course product cards with a cover image, name, purchase count, current price and a
 * struck-through original price. A tap on a card is passed to the base adapter's mListener with
 * the product and its position.
 */
package com.valbevo.lib.me.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemMeCourseBinding;
import com.valbevo.lib.entity.ProductRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

public class TabMeCourseAdapter extends BaseRecyclerViewAdapter<ProductRes> {

    public TabMeCourseAdapter(Context context, List<ProductRes> data) {
        super(context, data,false);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemMeCourseBinding binding = ItemMeCourseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TabMeCourseViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TabMeCourseViewHolder) {
            TabMeCourseViewHolder vh = (TabMeCourseViewHolder) holder;
            final ProductRes item = getItem(position);
            GlideUtil.loadImageWithNormal2(item.imgPath,vh.binding.imageView);
            vh.binding.tvName.setText(item.name);
            // The %d conversion needs unlockTime to be an integer type; a value of 3 shows the
            // count as 3 inside the template.
            vh.binding.tvCount.setText(String.format("购买%d次的机会", item.unlockTime));
            // Prices are joined to the ¥ sign exactly as they are, with no rounding, so a price of
            // 9.9 shows as ¥9.9.
            vh.binding.tvPrice.setText("¥" + item.productPrice);
            vh.binding.tvOldPrice.setText("¥" + item.originalPrice);
            // OR-ing the strike flag into the current flags keeps the view's other paint flags,
            // and applying it again to a recycled row changes nothing.
            vh.binding.tvOldPrice.setPaintFlags(vh.binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            vh.binding.getRoot().setOnClickListener(v -> {
                // mListener comes from the base adapter and must be set before a card is tapped.
                mListener.onItemClick(item, position);
            });
        }
    }

    static class TabMeCourseViewHolder extends BaseRecyclerViewHolder<ItemMeCourseBinding> {
        public TabMeCourseViewHolder(ItemMeCourseBinding binding) {
            super(binding);
        }
    }
}
