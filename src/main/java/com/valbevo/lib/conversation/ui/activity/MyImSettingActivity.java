/*
 * Shows the chat settings for one private conversation partner, whose id arrives as the "param0"
 * extra. initView wires the rows and reads the Rong conversation to paint its pinned state, and
 * initData asks the view model for person info. The observers in addObserve copy that info into
 * customerRes and the flags isBlackList, isFollow and isWish, which the click handlers then read.
 * Follow, collect and blacklist clicks call view-model methods, and the matching LiveData
 * observers flip the local flags and redraw the buttons through setIsFollow. The remark name is
 * edited in UpdateNameActivity through a result launcher registered in init, which writes the new
 * name back to the screen, the cached record and the server.
 */
package com.valbevo.lib.conversation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.R;
import com.valbevo.lib.conversation.viewmodel.ImSettingViewModel;
import com.valbevo.lib.databinding.ActivityMyImSettingBinding;
import com.valbevo.lib.discover.CollectWishDialog;
import com.valbevo.lib.discover.PersonalHomeActivity;
import com.valbevo.lib.entity.CustomerRes;
import com.valbevo.lib.entity.WishIndexRes;
import com.valbevo.lib.helper.CommonDialogFragment;
import com.valbevo.lib.me.ui.ReportActivity;
import com.valbevo.lib.me.ui.UpdateNameActivity;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.utils.GlideUtil;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class MyImSettingActivity extends BaseActivity<ImSettingViewModel, ActivityMyImSettingBinding> {
    private String targetId;

    /**
     * Set from the person info's isBlacklist == 1, then changed locally by blackPop before the
     * server answers; the shield observer only redraws from this flag.
     */
    private boolean isBlackList = false; // 黑名单

    /**
     * Null until getConversation succeeds; setTop does nothing while it is null.
     */
    private Conversation mConversation;

    /**
     * Latest person info from the view model; null before the first emission, which the head click
     * checks for.
     */
    private CustomerRes customerRes;

    /**
     * Both flags start false and are overwritten by each person-info emission; the follow and wish
     * observers toggle them rather than reading server state, so each successful request must
     * produce exactly one emission.
     */
    private boolean isFollow = false;
    private boolean isWish = false;

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered in init because registerForActivityResult must run before the activity is
        // started. Only RESULT_OK is handled, and the new name comes back in "param0".
        nameLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                String newName = data.getStringExtra("param0");
                mBinding.myImRemarkName.setText(newName);
                customerRes.setRemarksName(newName);
                mViewModel.updateRemarkName(newName,targetId);
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A blank id only shows a toast; setup continues with it.
        targetId = getIntent().getStringExtra("param0");
        if ("".equals(targetId.trim())) {
            ToastUtils.showShort("未知人物");
        }

        mBinding.butFinish.setOnClickListener(v -> finish());
        mBinding.myImBlacklist.setOnClickListener(v -> blackPop());
        mBinding.butImSettingLike.setOnClickListener(v -> onLike());
        mBinding.butImSettingCollect.setOnClickListener(v -> onCollect());
        mBinding.myImTopChatText.setOnClickListener(v -> setTop());
        mBinding.myImRemarks.setOnClickListener(v -> setRemark());

        // Type 1 opens the chat-history menu, passing the partner's nickname as its title.
        mBinding.myImFindChat.setOnClickListener(v -> start(SearchChatHistoryActivity.class, 1));

        // On error the icon stays as laid out and mConversation stays null, so the pin row does
        // nothing.
        RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                mConversation = conversation;
                mBinding.myImTopChatText.setCompoundDrawablesWithIntrinsicBounds(0, 0, conversation.isTop() ? R.mipmap.button_true : R.mipmap.button_false, 0);

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });


        mBinding.myImReport.setOnClickListener(v -> {
            Intent intent = new Intent(MyImSettingActivity.this, ReportActivity.class);
            intent.putExtra("param0", targetId);
            startActivity(intent);
        });

        mBinding.imgImSettingHead.setOnClickListener(v -> {
            // Opens the profile only after person info has loaded and the role is not 0; targetId
            // is parsed as an int here, so it must be numeric.
            if (customerRes == null || customerRes.getRole() == 0) return;
            Intent intent = new Intent(MyImSettingActivity.this, PersonalHomeActivity.class);
            intent.putExtra("param0", Integer.parseInt(targetId));
            startActivity(intent);
        });
    }

    /**
     * Assigned in init and launched by setRemark.
     */
    private ActivityResultLauncher nameLauncher;

    /**
     * Only type 1 is handled; any other value opens nothing.
     */
    private void start(Class<?> cls, int type) {
        Intent intent;
        switch (type) {
            case 1:
                if (mViewModel.getPersonInfoData().getValue() == null) return;
                intent = new Intent(this, cls);
                intent.putExtra("targetId", targetId);
                // Reads the loaded person info, so the search row opens nothing before personInfo
                // has delivered a value.
                intent.putExtra("title", mViewModel.getPersonInfoData().getValue().getNickName());
                startActivity(intent);
                break;
        }
    }


    /**
     * 会话 置顶
     */
    private void setTop() {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        if (mConversation == null) return;
        // Requests the inverse of the cached pin state. The cached conversation and the icon
        // change only when the callback reports true, so a failed or false result leaves the row
        // as it was.
        boolean isTOP = !mConversation.isTop();
        IMCenter.getInstance().setConversationToTop(conversationType, targetId, isTOP, true, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    mConversation.setTop(isTOP);
                    mBinding.myImTopChatText.setCompoundDrawablesWithIntrinsicBounds(0, 0, isTOP ? R.mipmap.button_true : R.mipmap.button_false, 0);
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });


    }

    /**
     * Following is requested at once, while unfollowing needs confirmation through the left
     * button. Neither branch flips isFollow here; the follow observer does that when the server
     * answers.
     */
    private void onLike() {
        if (!isFollow) {
            mViewModel.followTrue(targetId);
        } else {
            CommonDialogFragment instance = CommonDialogFragment.instance("确定不再关注Ta ？", "确定", "取消");
            instance.setListener(new BaseDialogFragment.OnDialogListener() {
                @Override
                public void onLeftClickListener() {
                    mViewModel.followFalse(targetId);
                }

                @Override
                public void onRightClickListener() {

                }
            });
            instance.show(getSupportFragmentManager(), "hint");
        }

    }

    /**
     * If not yet collected, the wish list is fetched and its observer opens showPick; otherwise
     * the wish is removed using the numeric targetId.
     */
    private void onCollect() {
        if (!isWish) {
            mViewModel.wishIndexList();
        } else {
            mViewModel.delWish(Integer.parseInt(targetId));
        }

    }

    /**
     * Sends the current remark name as "param0" and 1 as "param1"; customerRes must already be
     * loaded.
     */
    private void setRemark() {
        Intent intent = new Intent(this, UpdateNameActivity.class);
        intent.putExtra("param0", customerRes.remarksName);
        intent.putExtra("param1", 1);
        nameLauncher.launch(intent);
    }

    /**
     * Unblocking happens at once and clears the flag before the request. Blocking first asks for
     * confirmation with the right button and sets the flag before addShield, so the shield
     * observer draws the new state.
     */
    private void blackPop() {
        if (isBlackList) {
            mViewModel.deleteShield(targetId);
            isBlackList = false;
        } else {
            CommonDialogFragment instance = CommonDialogFragment.instance("加入黑名单后您将收不到对方的消息,看不到对方的动态。");
            instance.setListener(new BaseDialogFragment.OnDialogListener() {
                @Override
                public void onRightClickListener() {
                    isBlackList = true;
                    mViewModel.addShield(targetId);
                }

                @Override
                public void onLeftClickListener() {

                }
            });
            instance.show(getSupportFragmentManager(), "hint");
        }

    }



    @Override
    public void initData() {
        super.initData();
        // The loaded info feeds the observers below and is required by the search row in start.
        mViewModel.personInfo(targetId);
    }

    @Override
    public void addObserve() {
        super.addObserve();
        // One observer serves both adding and removing the shield; it redraws from the flag that
        // blackPop already set.
        mViewModel.getShieldData().observe(this, adShieldRes ->
                mBinding.myImBlacklistText.setCompoundDrawablesWithIntrinsicBounds(0, 0, isBlackList ? R.mipmap.button_true : R.mipmap.button_false, 0));

        mViewModel.getPersonInfoData().observe(this, customerRes -> {
            this.customerRes = customerRes;
            mBinding.textImSettingName.setText(customerRes.getNickName());
            GlideUtil.loadImageWithRoundedCorners(customerRes.getHeadPic(), mBinding.imgImSettingHead);
            // A remark name that is blank after trimming shows a placeholder prompt instead.
            mBinding.myImRemarkName.setText("".equals(customerRes.getRemarksName().trim()) ? "请输入备注名称" : customerRes.getRemarksName());
            isBlackList = 1 == customerRes.getIsBlacklist();
            mBinding.myImBlacklistText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isBlackList ?
                    R.mipmap.button_true : R.mipmap.button_false, 0);
            isFollow = customerRes.getIsFollow() == 1;
            isWish = customerRes.getIsWish() == 1;
            setIsFollow();
            // Role 0 hides the follow and collect buttons, matching the head-tap check.
            if (customerRes.getRole() == 0) {
                mBinding.butImSettingCollect.setVisibility(View.GONE);
                mBinding.butImSettingLike.setVisibility(View.GONE);
            }
        });

        // Any follow response flips the flag in either direction. Example: isFollow false,
        // followTrue succeeds, the flag becomes true, the toast shows and the button reads "已关注".
        mViewModel.getFollowData().observe(this, adShieldRes -> {
            isFollow = !isFollow;
            if (isFollow) {
                ToastUtils.showShort("真棒,你又关注了一名学长！");
            }
            setIsFollow();
        });

        mViewModel.getWithIndexData().observe(this, this::showPick);

        // Adding a wish flips isWish from false to true, and setIsFollow then shows "已收藏".
        mViewModel.getAddWishData().observe(this, res -> {
            mBinding.butImSettingCollect.setSelected(true);
            ToastUtils.showShort("真棒你又收藏了一名学长！");
            isWish = !isWish;
            setIsFollow();
        });
        mViewModel.getDelWishData().observe(this, res -> {
            mBinding.butImSettingCollect.setSelected(false);
            isWish = !isWish;
            setIsFollow();
        });
    }




    /**
     * Draws the text and selected state of both buttons from isFollow and isWish alone.
     */
    private void setIsFollow() {
        mBinding.butImSettingLike.setText(isFollow ? "已关注" : "+ 关注");
        mBinding.butImSettingCollect.setText(isWish ? "已收藏" : "收藏");
        mBinding.butImSettingLike.setSelected(isFollow);
        mBinding.butImSettingCollect.setSelected(isWish);
    }

    /**
     * The picked item's id is sent with the numeric targetId to addWish; the add-wish observer
     * then marks the partner as collected.
     */
    private void showPick(List<WishIndexRes> res) {
        CollectWishDialog dialog = new CollectWishDialog(res);
        dialog.setListener(new BaseDialogFragment.OnDialogListener() {
            @Override
            public void onConfirmClickListener(Object o) {
                WishIndexRes res = (WishIndexRes) o;
                mViewModel.addWish(Integer.parseInt(targetId), res.getId());
            }
        });
        dialog.show(getSupportFragmentManager(), "collectWish");
    }

}
