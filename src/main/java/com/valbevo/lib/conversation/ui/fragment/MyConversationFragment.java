/*
 * Embeds the Rong IM conversation list in this fragment and sends its clicks to the app's own
 * screens. The search entry first sends logged-out users to one-click login. initView replaces the
 * private-chat row provider, adds a ConversationListFragment as a child, registers the list
 * behaviour listener and installs a user info provider. User details arrive asynchronously: the
 * provider asks the ViewModel to look up the user and returns null at once. The observer
 * registered in addObserve later turns the result into a UserInfo and refreshes Rong's cache with
 * it.
 */
package com.valbevo.lib.conversation.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.valbevo.lib.R;
import com.valbevo.lib.conversation.ui.activity.MyConversationActivity;
import com.valbevo.lib.conversation.ui.activity.MyImSettingActivity;
import com.valbevo.lib.conversation.ui.activity.MySearchActivity;
import com.valbevo.lib.conversation.viewmodel.ConversationViewModel;
import com.valbevo.lib.databinding.FragmentMyConversationBinding;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.login.ui.OneClickLoginActivity;
import com.welroro.library.base.BaseFragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class MyConversationFragment extends BaseFragment<ConversationViewModel, FragmentMyConversationBinding> {

    private final String TAG = "hhd ======>  ";

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Search opens only for a logged-in user. Otherwise the login screen starts, and this
        // handler returns without opening search.
        mBinding.conSearch.setOnClickListener(v -> {
            if (!UserHelper.isLogin()) {//免密登录
                Intent intent = new Intent(getActivity(), OneClickLoginActivity.class);
                startActivity(intent);
                return;
            }
            startActivity(new Intent(getActivity(), MySearchActivity.class));

        });

        // The swap is made in the global conversation list config before the list fragment is
        // added below. Rows of private conversations are then built by CustomConversationProvider.
        RongConfigCenter.conversationListConfig().getProviderManager().replaceProvider(PrivateConversationProvider.class, new CustomConversationProvider());

        // The list lives in the con_fragment container as a child fragment. commit schedules the
        // transaction, so the list attaches after initView returns.
        ConversationListFragment listFragment = new ConversationListFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.con_fragment, listFragment);
        fragmentTransaction.commit();
        // The listener is set statically on RongIM, so it is not limited to the list embedded
        // here.
        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                // The settings screen opens for any targetId, numeric or not.
                Log.e(TAG, "onConversationPortraitClick: " + "点击了头像" + targetId);

                Intent intent = new Intent(getContext(), MyImSettingActivity.class);
                // The target id reaches the settings screen under the key "param0".
                intent.putExtra("param0", targetId);
                startActivity(intent);
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                // Both long-press handlers only log and return true.
                Log.e(TAG, "onConversationPortraitLongClick: " + "长按了头像");
                return true;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {
                Log.e(TAG, "onConversationLongClick: " + "长按了列表");
                return true;
            }

            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation baseUiConversation) {
                Log.e(TAG, "onConversationClick: " + "点击了列表");
                // Opens the app's conversation screen with data from the row's core conversation.
                // The type name is lower-cased before it is passed.
                Intent intent = new Intent(context, MyConversationActivity.class);
                intent.putExtra("ConversationType", baseUiConversation.mCore.getConversationType().getName().toLowerCase());
                intent.putExtra("targetId", baseUiConversation.mCore.getTargetId());
                intent.putExtra("title", baseUiConversation.mCore.getConversationTitle());
                context.startActivity(intent);
                return true;
            }
        });

        RongUserInfoManager.getInstance().setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                // Each call starts one ViewModel lookup for userId. The result comes back later
                // through getUserInfoData and not through this return value.
                selectUserInfo(userId);
                return null;
            }
        }, false);
    }

    private void selectUserInfo(String userId) {
        mViewModel.selectUserById(userId);
    }

    @Override
    public void addObserve() {
        // The observer is bound to the fragment's own lifecycle because it is passed this, not a
        // view lifecycle owner.
        mViewModel.getUserInfoData().observe(this, usersRes -> {
            // A non-empty remark name replaces the nickname. For example, nickname "nick" with
            // remark "remark" shows "remark", while an empty remark keeps "nick".
            String nickname = usersRes.getNickName();
            if (!TextUtils.isEmpty(usersRes.getRemarksName())) {
                nickname = usersRes.getRemarksName();
            }
            // A null head picture gives a null portrait URI, so Uri.parse never receives null.
            UserInfo userInfo = new UserInfo(usersRes.getId(), nickname, usersRes.getHeadPic() == null ? null : Uri.parse(usersRes.getHeadPic() + ""));
            // Pushes the rebuilt name and portrait into Rong's user cache under the id from the
            // result.
            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Row provider that claims only PRIVATE conversations. Its view creation and binding pass
     * straight to BaseConversationProvider, so it adds nothing beyond the type check. As an inner
     * class, each instance holds a reference to this fragment.
     */
    public class CustomConversationProvider extends BaseConversationProvider {

        @Override
        public boolean isItemViewType(BaseUiConversation baseUiConversation) {
            return baseUiConversation.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> viewHolderIViewProviderListener) {
            super.bindViewHolder(holder, uiConversation, position, list, viewHolderIViewProviderListener);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
