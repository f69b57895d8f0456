/*
 * Stand-in for RongCloud IMKit's ConversationListFragment: a plain list of the signed-in user's
 * conversations from the server stand-in (loaded on each resume, pinned ones first), each row
 * drawn by the provider set in RongConfigCenter. Clicks go to the app's
 * ConversationListBehaviorListener; a row click it leaves (returns false) opens the chat.
 */
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Only the pinned-first order the server sends and a reload on each resume keep this list current,
 * unlike IMKit, which also refreshes it on incoming messages; a failed load is ignored and the
 * previous rows stay shown.
 */
public class ConversationListFragment extends Fragment {
    private final List<BaseUiConversation> data = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private final Runnable redraw = adapter::notifyDataSetChanged;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        RongUserInfoManager.getInstance().addObserver(redraw);
        return list;
    }

    @Override
    public void onDestroyView() {
        RongUserInfoManager.getInstance().removeObserver(redraw);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                data.clear();
                for (Conversation conversation : conversations) data.add(new BaseUiConversation(conversation));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    private static ConversationListBehaviorListener listener() {
        return RongConfigCenter.conversationListConfig().getBehaviorListener();
    }

    private class Adapter extends RecyclerView.Adapter<ViewHolder> {
        private final ProviderManager providers = RongConfigCenter.conversationListConfig().getProviderManager();

        /** The provider reports portrait clicks. */
        private final IViewProviderListener<BaseUiConversation> portraitClicks = new IViewProviderListener<BaseUiConversation>() {
            @Override
            public void onViewClick(int clickType, BaseUiConversation item) {
                if (listener() != null) {
                    listener().onConversationPortraitClick(getContext(), item.mCore.getConversationType(), item.mCore.getTargetId());
                }
            }

            @Override
            public boolean onViewLongClick(int clickType, BaseUiConversation item) {
                return listener() != null && listener().onConversationPortraitLongClick(getContext(),
                        item.mCore.getConversationType(), item.mCore.getTargetId());
            }
        };

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public int getItemViewType(int position) {
            return providers.getViewType(data.get(position));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return providers.getProvider(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BaseUiConversation item = data.get(position);
            providers.getProvider(holder.getItemViewType()).bindViewHolder(holder, item, position, data, portraitClicks);
            holder.itemView.setOnClickListener(v -> {
                if (listener() == null || !listener().onConversationClick(v.getContext(), v, item)) {
                    RongIM.getInstance().startConversation(v.getContext(), item.mCore.getConversationType(),
                            item.mCore.getTargetId(), item.mCore.getConversationTitle(), 0);
                }
            });
            holder.itemView.setOnLongClickListener(v -> listener() != null && listener().onConversationLongClick(v.getContext(), v, item));
        }
    }
}
