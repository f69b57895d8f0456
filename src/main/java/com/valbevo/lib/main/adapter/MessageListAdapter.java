/*
 * Renders ReadListBean entries as message rows showing avatar, nickname, content and time, plus a
 * preview of what the message refers to. The preview is either the first image in getFilePath or,
 * when there is none, the getDynamicContent text in the pl view. Images load through
 * GlideUtil.loadImageWithNormal straight into the holder's views.
 */
package com.valbevo.lib.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemMessageListBinding;
import com.valbevo.lib.entity.ReadListBean;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

public class MessageListAdapter extends BaseRecyclerViewAdapter<ReadListBean> {
    public MessageListAdapter(Context context, List<ReadListBean> list) {
        super(context, list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemMessageListBinding binding = ItemMessageListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemMessageListViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemMessageListViewHolder) {
            ItemMessageListViewHolder messageHolder = (ItemMessageListViewHolder) holder;
            ReadListBean item = getItem(position);
            // The avatar is reloaded on each bind, replacing the image a recycled holder showed
            // before.
            GlideUtil.loadImageWithNormal(item.getHeadPic(), messageHolder.binding.ivHead);

            messageHolder.binding.tvName.setText(item.getNickName());
            messageHolder.binding.tvPLContent.setText(item.getContent());
            messageHolder.binding.time.setText(item.getIntime());

            // A null path list and an empty one both count as having no image. Example: a list of
            // three paths shows only the first, while an empty list falls through to the text
            // preview.
            if(item.getFilePath()!=null&& item.getFilePath().size()>0){
                // Both branches set both visibilities because holders are reused; setting only one
                // would keep the other view's state from an earlier row.
                messageHolder.binding.imageView.setVisibility(View.VISIBLE);
                messageHolder.binding.pl.setVisibility(View.GONE);
                GlideUtil.loadImageWithNormal(item.getFilePath().get(0), messageHolder.binding.imageView);
            }else{
                messageHolder.binding.imageView.setVisibility(View.GONE);
                messageHolder.binding.pl.setVisibility(View.VISIBLE);
                messageHolder.binding.pl.setText(item.getDynamicContent());
            }
        }
    }

    static class ItemMessageListViewHolder extends BaseRecyclerViewHolder<ItemMessageListBinding> {
        public ItemMessageListViewHolder(ItemMessageListBinding viewBinding) {
            super(viewBinding);
        }
    }
}
