/*
 * Shows one conversation's messages in a four-column grid. It fetches them from the Rong IM client
 * five at a time, with pull-to-refresh and load-more. initView reads the target and message object
 * name from the launching intent, then wires the refresh layout and the adapter. initData starts
 * the first load. refreshData and loadMoreData each adjust the page counter before calling
 * getData. In getData's callback, that counter decides whether the adapter's data is replaced or
 * appended, and which indicator is closed.
 */
package com.valbevo.lib.conversation.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.valbevo.lib.conversation.adapter.ChatImgAdapter;
import com.valbevo.lib.conversation.viewmodel.ImSettingViewModel;
import com.valbevo.lib.databinding.ActivitySearchImageVideoBinding;
import com.welroro.library.base.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class SearchImageVideoActivity extends BaseActivity<ImSettingViewModel, ActivitySearchImageVideoBinding> {

    String title = "";
    String targetId = "";
    /**
     * page is only tested against zero. At 0 the reply replaces the grid; above 0 it is appended
     * after the last loaded item.
     */
    private int page = 0;
    List<Message> messageList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        targetId = getIntent().getStringExtra("targetId");
        // The intent's "param3" extra overwrites the field's "RC:ImgMsg" initial value, so the
        // caller chooses which message object name the query filters on.
        objectName = getIntent().getStringExtra("param3");
        setToolBarTitle("聊天管理");
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // The adapter starts with null data, which is why getData checks getData() for null before
        // reading its last item.
        mAdapter = new ChatImgAdapter(this, null);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        refreshData();
    }

    private void refreshData() {
        page = 0;
        getData();
    }

    private void loadMoreData() {
        page++;
        getData();
    }

    ChatImgAdapter mAdapter;
    String objectName = "RC:ImgMsg";

    private void getData() {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // When loading more, continue from the last loaded message; -1 starts from the newest
        int oldestMessageId = -1;
        // The anchor is taken only when page is above 0 and the adapter holds items. For example,
        // with five items loaded, load-more sends the fifth item's message id as the anchor.
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0 && page > 0) {
            oldestMessageId = mAdapter.getData().get(mAdapter.getData().size() - 1).getMessageId();
        }
        // Asks for at most 5 messages of the private conversation with targetId that match
        // objectName, counting back from the anchor id.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, objectName, oldestMessageId, 5, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                LogUtils.e(messages);
                // A page-0 reply replaces the list and ends the refresh indicator. Any later page
                // appends and ends the load-more indicator instead.
                if (page == 0) {
                    mAdapter.setData(messages);
                    mBinding.smartRefreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(messages);
                    mBinding.smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.e(errorCode);
                // On failure the matching indicator is closed with false. The loaded list is left
                // unchanged.
                if (page == 0) {
                    mBinding.smartRefreshLayout.finishRefresh(false);
                } else {
                    mBinding.smartRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
