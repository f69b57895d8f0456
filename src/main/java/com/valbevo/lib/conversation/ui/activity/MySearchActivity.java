/*
 * Searches the user's private conversations for a keyword and lists the matches; tapping a match
 * opens MyConversationActivity. The search button and the keyboard's search action both pass the
 * field text to getSourceList, whose success callback replaces the adapter's contents. Each row
 * prefers Rong's cached user info and falls back to the conversation's own portrait and title, and
 * it shows a preview of the latest message.
 */
package com.valbevo.lib.conversation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.lib.R;
import com.valbevo.lib.conversation.viewmodel.ImSettingViewModel;
import com.valbevo.lib.databinding.ActivityMySearchBinding;
import com.valbevo.lib.main.adapter.MyBaseAdapter;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.utils.GlideUtil;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.util.List;

public class MySearchActivity extends BaseActivity<ImSettingViewModel, ActivityMySearchBinding> {


    /**
     * Created in initView; gotoChat reads its items by position.
     */
    MyBaseAdapter<SearchConversationResult> myBaseAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(getWindow(), true);
        BarUtils.transparentStatusBar(this);

        mBinding.butFinish.setOnClickListener(v -> {
            finish();
        });
        mBinding.butImSource.setOnClickListener(v -> {
            getSourceList(mBinding.edImSource.getText().toString());
        });
        // Only the search action is consumed, and it also hides the keyboard; other actions return
        // false so their default handling stays.
        mBinding.edImSource.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索要做的操作
                getSourceList(mBinding.edImSource.getText().toString());
                KeyboardUtils.hideSoftInput(this);
                return true;
            }
            return false;
        });
        myBaseAdapter = new MyBaseAdapter<SearchConversationResult>(R.layout.item_conversation) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, SearchConversationResult searchConversationResult) {
                Conversation conversation = searchConversationResult.getConversation();
                // Cached user info wins when present. If its portrait URI is null, the
                // conversation's portrait URL is used instead.
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
                if (userInfo != null) {
                    GlideUtil.loadImageWithNormal(userInfo.getPortraitUri() != null ? userInfo.getPortraitUri().toString() : conversation.getPortraitUrl(), baseViewHolder.getView(R.id.imageView));
                    baseViewHolder.setText(R.id.tvName, userInfo.getName());
                } else {
                    GlideUtil.loadImageWithNormal(conversation.getPortraitUrl(), baseViewHolder.getView(R.id.imageView));
                    baseViewHolder.setText(R.id.tvName, conversation.getConversationTitle());
                }
                LogUtils.e(String.valueOf(conversation.getLatestMessage()));
                // Text messages show their content, while images, videos and locations show a
                // bracketed label. Any other type leaves tvMsg as it was set.
                if (conversation.getLatestMessage() != null) {
                    if (conversation.getLatestMessage() instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) conversation.getLatestMessage();
                        baseViewHolder.setText(R.id.tvMsg, textMessage.getContent());
                    } else if (conversation.getLatestMessage() instanceof ImageMessage) {
                        baseViewHolder.setText(R.id.tvMsg, "[图片]");
                    } else if (conversation.getLatestMessage() instanceof SightMessage) {
                        baseViewHolder.setText(R.id.tvMsg, "[视频]");
                    } else if (conversation.getLatestMessage() instanceof LocationMessage) {
                        baseViewHolder.setText(R.id.tvMsg, "[位置]");
                    }

                }
            }
        };
        mBinding.rvImSource.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvImSource.setAdapter(myBaseAdapter);
        myBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                gotoChat(position);

            }
        });
    }

    /**
     * Uses the same user-info-then-conversation fallback as the rows for the title. The
     * conversation type's name is lowercased into the "ConversationType" extra.
     */
    private void gotoChat(int position) {
        SearchConversationResult searchConversationResult = myBaseAdapter.getItem(position);
        String targetId = searchConversationResult.getConversation().getTargetId();
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
        Intent intent = new Intent(getBaseContext(), MyConversationActivity.class);
        intent.putExtra("ConversationType", searchConversationResult.getConversation().getConversationType().getName().toLowerCase());
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", userInfo != null ? userInfo.getName() : searchConversationResult.getConversation().getConversationTitle());
        startActivity(intent);
    }

    public void getSourceList(String keyWord) {
        // A null or empty keyword shows a toast and skips the search; a keyword of only spaces is
        // still searched.
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtils.showShort("搜索词缀不能为空");
            return;
        }
        Conversation.ConversationType[] conversationTypes = new Conversation.ConversationType[]{
                Conversation.ConversationType.PRIVATE
        };
        // Limits the match to private conversations and to messages with object name RC:TxtMsg.
        String[] objectNames = {"RC:TxtMsg"};
        RongIMClient.getInstance().searchConversations(
                keyWord, conversationTypes, objectNames, new RongIMClient.ResultCallback<List<SearchConversationResult>>() {
                    @Override
                    public void onSuccess(List<SearchConversationResult> searchConversationResults) {
                        // Each successful search replaces the whole list; on error the previous
                        // results stay shown.
                        myBaseAdapter.clearAll();
                        myBaseAdapter.addDataAll(searchConversationResults);
                        myBaseAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }
}
