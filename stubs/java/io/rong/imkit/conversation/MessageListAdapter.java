/*
 * Stand-in for RongCloud IMKit's MessageListAdapter: the chat's messages on the app's
 * rc_message_item layout, the text in rc_content and the sender's portrait (left for received,
 * right for sent) from the user info cache; the kit's other status views are hidden. Clicks on a
 * message's content go to the given listener.
 */
package io.rong.imkit.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private static final int[] HIDDEN = {R.id.rc_title, R.id.rc_time, R.id.rc_progress, R.id.rc_warning, R.id.rc_selected,
            R.id.rc_read_receipt_request, R.id.rc_read_receipt_status, R.id.rc_v_edit};

    private final IViewProviderListener<UiMessage> listener;
    private final List<UiMessage> data = new ArrayList<>();

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        this.listener = listener;
    }

    public List<UiMessage> getData() {
        return data;
    }

    void setData(List<UiMessage> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_message_item, parent, false);
        FrameLayout content = item.findViewById(R.id.rc_content);
        content.addView(new TextView(parent.getContext()));
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UiMessage uiMessage = data.get(position);
        Message message = uiMessage.getMessage();
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        // The time, progress, warning, selection and read-receipt views are always hidden; the kit
        // shows them depending on each message's state.
        for (int id : HIDDEN) holder.getView(id).setVisibility(View.GONE);

        FrameLayout content = holder.getView(R.id.rc_content);
        TextView text = (TextView) content.getChildAt(0);
        // Only text messages show their text, and any other content shows an empty view, where the
        // kit draws each message type through its own provider.
        text.setText(message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : "");
        text.setOnClickListener(v -> listener.onViewClick(0, uiMessage));
        text.setOnLongClickListener(v -> listener.onViewLongClick(0, uiMessage));

        ImageView left = holder.getView(R.id.rc_left_portrait);
        ImageView right = holder.getView(R.id.rc_right_portrait);
        left.setVisibility(sent ? View.GONE : View.VISIBLE);
        right.setVisibility(sent ? View.VISIBLE : View.GONE);
        ImageView portrait = sent ? right : left;
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        Glide.with(portrait).load(user == null ? null : user.getPortraitUri()).into(portrait);
    }
}
