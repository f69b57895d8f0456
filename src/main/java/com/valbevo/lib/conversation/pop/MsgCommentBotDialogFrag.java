/*
 * Bottom-sheet dialog with a rating bar, a close button, a confirm button and a second action
 * button that hands control back to the host through its dialog listener.
 */
package com.valbevo.lib.conversation.pop;

import android.os.Bundle;
import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.DialogCommentBotBinding;
import com.welroro.library.base.BaseBottomDialogFragment;
import com.welroro.library.base.NoViewModel;

public class MsgCommentBotDialogFrag extends BaseBottomDialogFragment<NoViewModel, DialogCommentBotBinding> {
    Handler handler = new Handler();

    @Override
    public void initView(Bundle savedInstanceState) {
        // The score is kept in mRating each time the bar changes; the confirm button does not
        // read it.
        mBinding.ratingbar.setOnRatingChangedListener((score) -> {
            mRating = score;
        });

        mBinding.btnClose.setOnClickListener((v) -> {
            this.dismissAllowingStateLoss();
        });

        mBinding.tvConfirm.setOnClickListener((v) -> {

            // Confirm waits 500 ms on the fragment's Handler before showing the success toast and
            // dismissing. The state-loss variant of dismiss avoids an exception if the host has
            // already saved its state by the time the delayed task runs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("发布成功");
                    MsgCommentBotDialogFrag.this.dismissAllowingStateLoss();
                }
            },500);

        });
        mBinding.tvRest.setOnClickListener((v) -> {
            // The host's callback runs before the dialog closes, so whatever it starts is already
            // under way when the sheet goes away. A listener must be set first, because it is
            // called without a null check.
            mDialogListener.onLeftClickListener();
            this.dismissAllowingStateLoss();
        });
    }


    
    /**
     * Holds the latest score from the rating bar and stays 0 until the user moves it.
     */
    float mRating;
}
