/*
 * Tracks the highlighted SecondMajorRes by index in selectPos, starting at 0, and redraws the
 * whole list whenever that index moves, either through setSelectPos or through a click. A click
 * updates selectPos and redraws before it tells the ClickItem listener, so getSelected inside
 * onTrue already returns the clicked row. The listener is optional: with none set, clicks still
 * move the highlight.
 */
package com.valbevo.lib.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemPopMajorSecondBinding;
import com.valbevo.lib.entity.SecondMajorRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;

import java.util.List;

/**
 * Shows SecondMajorRes rows with one highlighted row; a click highlights its row.
 */
public class MajorSecondAdapter extends BaseRecyclerViewAdapter<SecondMajorRes> {

    public MajorSecondAdapter(Context context, List<SecondMajorRes> list) {
        super(context, list);
    }

    /**
     * Null until setClickItem is called; the click handler skips it while null.
     */
    private ClickItem clickItem;

    private int selectPos = 0;

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    public SecondMajorRes getSelected() {
        // Returns whatever row selectPos points to, so callers must keep the index within the
        // list, for example after the data is replaced.
        return mData.get(selectPos);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemPopMajorSecondBinding binding = ItemPopMajorSecondBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MajorSecondViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MajorSecondViewHolder) {
            SecondMajorRes item = getItem(position);
            MajorSecondViewHolder viewHolder = (MajorSecondViewHolder) holder;
            viewHolder.binding.tvName.setText(item.name);
            viewHolder.binding.getRoot().setOnClickListener(v -> {
                selectPos = position;
                notifyDataSetChanged();
                if (clickItem != null) {
                    clickItem.onTrue(item);
                }
            });
            // Reapplied on every bind so that a recycled holder drops the highlight left from its
            // previous row.
            viewHolder.binding.tvName.setSelected(selectPos == position);
        }
    }

    static class MajorSecondViewHolder extends BaseRecyclerViewHolder<ItemPopMajorSecondBinding> {
        public MajorSecondViewHolder(ItemPopMajorSecondBinding viewBinding) {
            super(viewBinding);
        }
    }

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    public interface ClickItem {
        public void onTrue(SecondMajorRes item);
    }
}
