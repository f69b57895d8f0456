/*
 * Extends the chat kit's message list adapter to show read receipts as text and to report avatar
 * taps. After the parent binds a row, outgoing messages get the receipt icon hidden and a text
 * view showing delivered or read state; incoming messages only hide the icon. Subclasses implement
 * click to react when the left avatar is tapped.
 */
package com.valbevo.lib.conversation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.valbevo.lib.R;

import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;

public abstract class MyMessageListAdapter extends MessageListAdapter {
    public MyMessageListAdapter(IViewProviderListener<UiMessage> listener) {
        super(listener);
    }

    /**
     * 消息对象 已读未读等
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The parent binds first, so the row's views exist and are filled before their text and
        // visibility are overridden here.
        super.onBindViewHolder(holder, position);

        final UiMessage data = getData().get(position);

        LogUtils.e("消息类型:" + data.getObjectName() + "=== 类型:" + holder.getItemViewType());
        ImageView msgStatus = holder.getView(R.id.rc_read_receipt);
        ImageView left_portrait = holder.getView(R.id.rc_left_portrait);


        if (data != null && msgStatus != null && holder != null && msgStatus != null) {
            //消息方向：发送或接收
            if (data.getMessageDirection().equals(Message.MessageDirection.RECEIVE)) {
                msgStatus.setVisibility(View.GONE);
            } else {
                LogUtils.i("msgStatus", data.getSentStatus().getValue() + "");
                msgStatus.setVisibility(View.GONE);
                TextView textView = holder.getView(R.id.tv_read_receipt);

                // SENT shows the delivered text and READ shows the read text; any other state,
                // such as sending or failed, hides the text view.
                if (data.getSentStatus() == Message.SentStatus.SENT) {
                    //已发送
                    textView.setText("送达");
                    textView.setVisibility(View.VISIBLE);
                } else if (data.getSentStatus() == Message.SentStatus.READ) {
                    //已读
                    textView.setText("已读");
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }


        //点击
        left_portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(data);

            }
        });


    }

    /**
     * 发起者头像点击
     */
    public abstract void click(UiMessage data);

}
