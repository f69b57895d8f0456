/*
 * Lists CityRes rows in a RecyclerView, each with a check mark mirroring the row's isSelected
 * flag. A row click first reports the item to the ClickItem listener and then flips selection: a
 * first row named "全部" sets every row to its own inverted flag, and any other row flips only
 * itself. Selection lives on the CityRes objects, so callers read the chosen cities from their
 * list. setClickItem must be called before any row is clicked, because the click handler calls the
 * listener without a null check.
 */
package com.valbevo.lib.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemPopCityBinding;
import com.valbevo.lib.entity.CityRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;

import java.util.List;

public class CityAdapter extends BaseRecyclerViewAdapter<CityRes> {

    public CityAdapter(Context context, List<CityRes> list) {
        super(context, list);
    }

    /**
     * Writes the same flag into every row, including the "全部" row itself, then redraws the whole
     * list.
     */
    private void setAllSelect(boolean flag) {
        for (CityRes data : mData) data.isSelected = flag;
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemPopCityBinding binding = ItemPopCityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CityViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CityViewHolder) {
            CityRes item = getItem(position);
            CityViewHolder viewHolder = (CityViewHolder) holder;
            viewHolder.binding.tvName.setText(item.getName());
            viewHolder.binding.getRoot().setOnClickListener(v -> {
                // The listener sees the item before its flag flips, so item.isSelected still holds
                // the old value here.
                clickItem.clickTrue(item);
                // Example: with the first row named "全部" and unselected, clicking it sets all rows
                // to true, and clicking it again sets all to false. Toggling a single row leaves
                // the first row's flag unchanged.
                if (position == 0 && item.getName().equals("全部")) {
                    setAllSelect(!item.isSelected);
                } else {
                    item.isSelected = !item.isSelected;
                    notifyDataSetChanged();
                }
            });
            // Set on every bind because recycled holders keep the previous row's check state.
            viewHolder.binding.ivCheck.setSelected(item.isSelected);
        }
    }

    static class CityViewHolder extends BaseRecyclerViewHolder<ItemPopCityBinding> {
        public CityViewHolder(ItemPopCityBinding viewBinding) {
            super(viewBinding);
        }
    }

    public interface ClickItem {
        public void clickTrue(CityRes item);
    }

    private ClickItem clickItem;

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }
}
