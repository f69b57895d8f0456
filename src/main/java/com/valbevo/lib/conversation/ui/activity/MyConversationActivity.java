/*
 * Chat screen for one target user. It puts MyConversationFragment into the container and shows the
 * user's display name in the header. It also offers a settings button and a comment entry. The
 * target id comes from the "targetId" extra and is forwarded as "param0" to MyImSettingActivity or
 * MsgCommentActivity. Profile data is requested again on every resume.
 */
package com.valbevo.lib.conversation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valbevo.lib.R;
import com.valbevo.lib.conversation.pop.MsgCommentBotDialogFrag;
import com.valbevo.lib.conversation.viewmodel.MyConversationViewModel;
import com.valbevo.lib.databinding.ActivityMyConversationBinding;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.BaseBottomDialogFragment;

public class MyConversationActivity extends BaseActivity<MyConversationViewModel, ActivityMyConversationBinding> {
    private String targetId;

    @Override
    public void initView(Bundle savedInstanceState) {
        targetId = getIntent().getStringExtra("targetId");

        MyConversationFragment conversationFragment = new MyConversationFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.container, conversationFragment);
        transaction.commit();

        mBinding.butMore.setOnClickListener((v) -> {

            gotoChatManager();
        });
        mBinding.butFinish.setOnClickListener((v) -> finish());

        mBinding.llComment.setOnClickListener((v) -> {
            showCommentDialog();
        });


    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume means changes made while another screen was on top, such as a
        // new remark name, appear when the user comes back.
        mViewModel.personInfo(targetId);
    }

    @Override
    public void addObserve() {
        mViewModel.getPersonInfoData().observe(this, (res) -> {
            String nickName = res.getNickName();
            String nickname;
            // A non-empty remark name takes precedence over the nickname.
            if (TextUtils.isEmpty(res.getRemarksName())){
                nickname = nickName;
            }else
                nickname = res.getRemarksName();

            mBinding.tvName.setText(nickname);

            // Users with role 0 get no comment entry. The entry is only ever hidden here and never
            // shown again.
            if (res.getRole() == 0) {
                mBinding.llComment.setVisibility(View.GONE);
            }
        });

    }

    private void showCommentDialog() {
        MsgCommentBotDialogFrag frag = new MsgCommentBotDialogFrag();
        // Only the left button is handled. It opens the full comment screen while the sheet itself
        // dismisses.
        frag.setListener(new BaseBottomDialogFragment.OnDialogListener() {
            @Override
            public void onLeftClickListener() {
                gotoCommentView();

            }
        });
        frag.show(getSupportFragmentManager(), "MsgCommentBotDialogFrag");
    }

    private void gotoCommentView() {
        // Reads the id from the intent again instead of the field. Both come from the same
        // "targetId" extra.
        String targetId = this.getIntent().getStringExtra("targetId");
        Intent intent = new Intent(this, MsgCommentActivity.class);
        intent.putExtra("param0", targetId);
        startActivity(intent);
    }
    private void gotoChatManager() {
        String targetId = this.getIntent().getStringExtra("targetId");
        Intent intent = new Intent(this, MyImSettingActivity.class);
        intent.putExtra("param0", targetId);
        startActivity(intent);
    }

}
