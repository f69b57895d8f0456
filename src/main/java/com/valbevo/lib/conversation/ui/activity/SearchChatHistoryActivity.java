/*
 * Menu screen that passes the received targetId and title on to a date search or to the image or
 * video search.
 */
package com.valbevo.lib.conversation.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valbevo.lib.databinding.ActivitySearchChatHistoryBinding;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.NoViewModel;

public class SearchChatHistoryActivity extends BaseActivity<NoViewModel, ActivitySearchChatHistoryBinding> {
    String title = "";
    String targetId = "";

    @Override
    public void init(Bundle savedInstanceState) {
        // getStringExtra returns null for an absent extra, which replaces the empty-string
        // defaults.
        title = getIntent().getStringExtra("title");
        targetId = getIntent().getStringExtra("targetId");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBarTitle("聊天管理");
        mBinding.tvDate.setOnClickListener(v -> {
            start(SearchDateActivity.class, 1);
        });
        mBinding.tvImage.setOnClickListener(v -> {
            start(SearchImageVideoActivity.class, 2);
        });
        mBinding.tvVideo.setOnClickListener(v -> {
            start(SearchImageVideoActivity.class, 3);
        });
    }

    /**
     * Type 1 adds no "param3"; type 2 sends RC:ImgMsg and type 3 sends RC:SightMsg, so one screen
     * serves both media searches.
     */
    private void start(Class<?> cls, int type) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", title);
        if (type == 2) {
            intent.putExtra("param3", "RC:ImgMsg");
        } else if (type == 3) {
            intent.putExtra("param3", "RC:SightMsg");
        }
        startActivity(intent);
    }

}
