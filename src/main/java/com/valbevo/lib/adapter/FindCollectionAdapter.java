/*
 * Binds each WishIndexRes to a row that has two text views with the same name. The selected-style
 * view is shown when the item is checked and the default-style view otherwise.
 */
package com.valbevo.lib.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.lib.R;
import com.valbevo.lib.entity.WishIndexRes;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class FindCollectionAdapter extends BaseQuickAdapter<WishIndexRes, BaseViewHolder> {

    public FindCollectionAdapter(int layoutResId, @Nullable List<WishIndexRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WishIndexRes wishIndexRes) {

       RTextView textViewSelect= baseViewHolder.itemView.findViewById(R.id.find_collect_item_select);
        RTextView textViewDefault= baseViewHolder.itemView.findViewById(R.id.find_collect_item_default);

        textViewSelect.setText(wishIndexRes.getName());
        textViewDefault.setText(wishIndexRes.getName());

        // Each branch sets both views, because rows are recycled: a row last bound as checked must
        // have its selected view hidden again.
        if (wishIndexRes.isCheckEd()){
            textViewSelect.setVisibility(View.VISIBLE);
            textViewDefault.setVisibility(View.GONE);
        }else {
            textViewSelect.setVisibility(View.GONE);
            textViewDefault.setVisibility(View.VISIBLE);

        }
    }
}
