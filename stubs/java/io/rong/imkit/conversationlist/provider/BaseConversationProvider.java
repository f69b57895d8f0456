/*
 * Stand-in for RongCloud IMKit's BaseConversationProvider: draws a conversation row on the app's
 * item_conversation layout (portrait, name and latest text from the user info cache, else from the
 * conversation); a portrait click goes to the list's listener.
 */
package io.rong.imkit.conversationlist.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Each row shows only a portrait, a name and the text of a latest TextMessage; any other kind of
 * latest message leaves the text empty, whereas IMKit shows a summary and also unread counts and
 * times.
 */
public class BaseConversationProvider {
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation, parent, false));
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position,
                               List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        Conversation conversation = uiConversation.mCore;
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        ImageView portrait = holder.getView(R.id.imageView);
        Glide.with(portrait).load(user != null ? user.getPortraitUri() : conversation.getPortraitUrl()).into(portrait);
        TextView name = holder.getView(R.id.tvName);
        name.setText(user != null ? user.getName() : conversation.getConversationTitle());
        TextView latest = holder.getView(R.id.tvMsg);
        latest.setText(conversation.getLatestMessage() instanceof TextMessage
                ? ((TextMessage) conversation.getLatestMessage()).getContent() : "");
        portrait.setOnClickListener(v -> listener.onViewClick(0, uiConversation));
        portrait.setOnLongClickListener(v -> listener.onViewLongClick(0, uiConversation));
    }
}
