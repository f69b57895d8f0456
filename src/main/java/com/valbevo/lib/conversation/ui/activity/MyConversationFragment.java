/*
 * Conversation fragment from the IM kit, with MyMessageListAdapter as its message list. The
 * adapter's generic view click does nothing, and long presses return false so they are not
 * consumed. The adapter's click hook opens MyImSettingActivity for the message's target id.
 */
package com.valbevo.lib.conversation.ui.activity;

import android.content.Intent;

import com.valbevo.lib.conversation.adapter.MyMessageListAdapter;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;

public class MyConversationFragment extends ConversationFragment {

    @Override
    protected MessageListAdapter onResolveAdapter(){
        return new MyMessageListAdapter(new IViewProviderListener<UiMessage>() {
            @Override
            public void onViewClick(int viewType, UiMessage data) {

            }

            @Override
            public boolean onViewLongClick(int viewType, UiMessage data) {
                // Returning false leaves the long press unconsumed.
                return false;
            }

        }){
            @Override
            public void click(UiMessage uiMessage){
                Intent intent = new Intent(getContext(), MyImSettingActivity.class);
                intent.putExtra("param0", uiMessage.getTargetId());
                startActivity(intent);
            }
        };

    }

}
