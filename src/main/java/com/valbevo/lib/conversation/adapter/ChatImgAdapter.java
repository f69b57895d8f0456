/*
 * Shows chat media messages as thumbnails. Each row inflates the image/video item binding, and at
 * bind time the message's object name picks the source. Image messages load the media URL with the
 * play icon hidden; short-video messages load the thumbnail URI with the play icon shown.
 */
package com.valbevo.lib.conversation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemChatImgVideoBinding;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;

import java.util.List;

//聊天图片聊天
public class ChatImgAdapter extends BaseRecyclerViewAdapter<Message> {
    public ChatImgAdapter(Context context, List<Message> list) {
        super(context, list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemChatImgVideoBinding binding = ItemChatImgVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImgViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check guards the cast, because the base adapter passes a generic holder.
        if (holder instanceof ImgViewHolder) {
            ImgViewHolder holder1 = (ImgViewHolder) holder;
            Message message = getItem(position);
            // A message whose object name matches neither type leaves the row as it was last
            // bound, so a recycled row keeps its earlier image and play icon.
            if ("RC:ImgMsg".equals(message.getObjectName())) {
                //图片消息
                ImageMessage imageMessage = (ImageMessage) message.getContent();
                GlideUtil.loadImageWithNormal(imageMessage.getMediaUrl().toString(), holder1.binding.imageView);
                // INVISIBLE keeps the icon's layout space, so image rows and video rows keep the
                // same size.
                holder1.binding.ivPlay.setVisibility(View.INVISIBLE);
            } else if ("RC:SightMsg".equals(message.getObjectName())) {
                SightMessage sightMessage = (SightMessage) message.getContent();
                //视频消息，显示视频的缩略图和播放按钮
                GlideUtil.loadImageWithNormal(sightMessage.getThumbUri().toString(), holder1.binding.imageView);
                holder1.binding.ivPlay.setVisibility(View.VISIBLE);
            }
        }
    }

    static class ImgViewHolder extends BaseRecyclerViewHolder<ItemChatImgVideoBinding> {

        public ImgViewHolder(ItemChatImgVideoBinding viewBinding) {
            super(viewBinding);
        }
    }
}
