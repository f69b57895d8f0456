/*
 * Stand-in for RongCloud IMKit's ConversationFragment: a one-to-one chat with the partner named by
 * the hosting activity's "targetId" extra. It lists the conversation's messages from the server
 * stand-in (on each resume and after a send) through the adapter onResolveAdapter() returns, marks
 * the partner's shown messages read, and sends the text box's text. An "indexTime" extra above 0
 * scrolls the first load to the first message sent from then on; otherwise the list shows the
 * newest.
 */
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    private static final int HISTORY_COUNT = 200;

    private MessageListAdapter adapter;
    private final Runnable redraw = () -> adapter.notifyDataSetChanged();
    private RecyclerView list;
    private String targetId;
    private long indexTime;

    protected MessageListAdapter onResolveAdapter() {
        return new MessageListAdapter(this);
    }

    @Override
    public void onViewClick(int clickType, UiMessage data) {
    }

    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        targetId = requireActivity().getIntent().getStringExtra("targetId");
        indexTime = requireActivity().getIntent().getLongExtra("indexTime", 0);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = onResolveAdapter();
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        View input = inflater.inflate(R.layout.rc_extension_input_panel, root, false);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The voice button is hidden and only text can be sent, while the kit's input panel also
        // offers voice and other message types.
        input.findViewById(R.id.press_to_speech_btn).setVisibility(View.GONE);
        EditText text = input.findViewById(R.id.edit_btn);
        input.findViewById(R.id.input_panel_send_btn).setOnClickListener(v -> send(text));
        RongUserInfoManager.getInstance().addObserver(redraw);
        return root;
    }

    @Override
    public void onDestroyView() {
        RongUserInfoManager.getInstance().removeObserver(redraw);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        // At most the latest 200 messages are loaded in one go, and only on resume and after a
        // send, so incoming messages appear only then; the kit's fragment loads older history as
        // the user scrolls and shows new messages as they arrive.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, null, -1, HISTORY_COUNT,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<UiMessage> shown = new ArrayList<>();
                        for (int i = messages.size() - 1; i >= 0; i--) shown.add(new UiMessage(messages.get(i)));
                        adapter.setData(shown);
                        if (shown.isEmpty()) return;
                        int position = shown.size() - 1;
                        for (int i = 0; indexTime > 0 && i < shown.size(); i++) {
                            if (shown.get(i).getMessage().getSentTime() >= indexTime) {
                                position = i;
                                break;
                            }
                        }
                        indexTime = 0;
                        list.scrollToPosition(position);
                        RongIMClient.getInstance().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, targetId,
                                messages.get(0).getMessageId());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    private void send(EditText text) {
        String content = text.getText().toString();
        if (content.isEmpty()) return;
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId, TextMessage.obtain(content),
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        text.setText("");
                        load();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }
}
