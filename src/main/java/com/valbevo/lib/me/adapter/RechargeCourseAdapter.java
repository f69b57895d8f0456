/*
 * Lists ProductRes purchase options: a product image loaded via GlideUtil.loadImageWithNormal2,
 * the name, a purchase-count line, the current price and a struck-through original price. Row taps
 * are sent to the base adapter's mListener. Its constructor passes false as a third argument to
 * the base constructor, which the other adapters here do not use.
 */
package com.valbevo.lib.me.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemRechargeCourseBinding;
import com.valbevo.lib.entity.ProductRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

public class RechargeCourseAdapter extends BaseRecyclerViewAdapter<ProductRes> {

    public RechargeCourseAdapter(Context context, List<ProductRes> dataList) {
        super(context, dataList, false);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemRechargeCourseBinding binding = ItemRechargeCourseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RechargeCourseViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof RechargeCourseViewHolder) {
            RechargeCourseViewHolder holder = ((RechargeCourseViewHolder) viewHolder);
            ProductRes item = getItem(position);
            GlideUtil.loadImageWithNormal2(item.imgPath, holder.binding.imageView);
            holder.binding.tvName.setText(item.name);
            // The %d format needs an integer unlockTime; for example, a count of 3 gives
            // "购买3次的机会".
            holder.binding.tvCount.setText(String.format("购买%d次的机会", item.unlockTime));
            // Both prices are appended to ¥ in their string form, with no rounding or decimal
            // formatting here.
            holder.binding.tvPrice.setText("¥" + item.productPrice);
            holder.binding.tvOldPrice.setText("¥" + item.originalPrice);
            // OR-ing the flag keeps the view's existing paint flags, and applying it again on a
            // recycled holder changes nothing.
            holder.binding.tvOldPrice.setPaintFlags(holder.binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.getRoot().setOnClickListener(view -> mListener.onItemClick(item, position));
        }
    }


    static class RechargeCourseViewHolder extends BaseRecyclerViewHolder<ItemRechargeCourseBinding> {

        public RechargeCourseViewHolder(ItemRechargeCourseBinding viewBinding) {
            super(viewBinding);
        }
    }
}
