/*
 * Shows a list of tag strings as rows of an inflated item layout and reports row clicks to an
 * optional listener. onCreateNormalViewHolder wraps each row's view binding in a TasksViewHolder.
 * onBindNormalViewHolder writes the tag text and attaches a click handler. That handler is
 * attached only when a listener was set before the row was bound.
 */
package com.valbevo.lib.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemWishTwoButLayoutBinding;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;

import java.util.List;

/**
 * 用户选择的标签
 */
public class TagsAdapter extends BaseRecyclerViewAdapter<String> {
   /**
    * Left null until setListener is called; while it is null, bound rows get no click handler.
    */
   private TagsAdapter.ItemListener listener;
   public TagsAdapter(Context context, List<String> itemList) {
      super(context, itemList);
   }

   @Override
   protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
      ItemWishTwoButLayoutBinding viewHolder =
              ItemWishTwoButLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new TasksViewHolder(viewHolder);
   }

   @Override
   protected void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The instanceof check also rejects null, so this guard skips any holder type other than
      // TasksViewHolder.
      if (null != holder && holder instanceof TasksViewHolder) {
         String bean = getItem(position);
         TasksViewHolder tasksViewHolder = (TasksViewHolder) holder;

         tasksViewHolder.binding.itemWishButText.setText(bean);

         if (listener != null) {
            // The lambda captures the tag and position at bind time, so a click reports the values
            // from the last bind of that row.
            tasksViewHolder.binding.getRoot().setOnClickListener(v -> {
               listener.onItemClick(bean, position);
            });
         }
      }
   }

   static class TasksViewHolder extends BaseRecyclerViewHolder<ItemWishTwoButLayoutBinding> {

      public TasksViewHolder(ItemWishTwoButLayoutBinding viewBinding) {
         super(viewBinding);
      }
   }

   /**
    * Rows that are already bound keep their old click state until they are bound again.
    */
   public void setListener(ItemListener listener) {
      this.listener = listener;
   }
   /**
    * Narrows the base listener to String items, so onItemClick receives the tag text itself.
    */
   public interface ItemListener extends BaseRecyclerViewAdapter.BaseItemTouchListener<String> {
      @Override
      void onItemClick(String bean, int pos);
   }
}
