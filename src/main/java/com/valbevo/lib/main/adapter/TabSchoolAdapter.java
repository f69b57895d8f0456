/*
 * Shows each SchoolRes as a cover image, name and address, and forwards a tap on the whole row to
 * the listener inherited from the base adapter.
 */
package com.valbevo.lib.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemTabSchoolBinding;
import com.valbevo.lib.entity.SchoolRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

public class TabSchoolAdapter extends BaseRecyclerViewAdapter<SchoolRes> {
    public TabSchoolAdapter(Context context, List<SchoolRes> dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemTabSchoolBinding viewBinding = ItemTabSchoolBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TabSchoolViewHolder(viewBinding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holder types the base adapter creates for other purposes are skipped.
        if (viewHolder instanceof TabSchoolViewHolder) {

            final SchoolRes bean = getItem(position);
            final TabSchoolViewHolder holder = (TabSchoolViewHolder) viewHolder;
            // The fields are read directly from SchoolRes, with no null or empty checks.
            GlideUtil.loadImageWithNormal(bean.coverImage, holder.binding.imageView);
            holder.binding.tvName.setText(bean.name);
            holder.binding.tvAddress.setText(bean.address);

            holder.binding.getRoot().setOnClickListener(view -> {
                // mListener is inherited from BaseRecyclerViewAdapter; this adapter declares no
                // listener of its own, so it must be set through the base class before rows are
                // tapped.
                mListener.onItemClick( bean, position);
            });

        }
    }


    static class TabSchoolViewHolder extends BaseRecyclerViewHolder<ItemTabSchoolBinding> {
        public TabSchoolViewHolder(ItemTabSchoolBinding viewBinding) {
            super(viewBinding);
        }
    }

}
