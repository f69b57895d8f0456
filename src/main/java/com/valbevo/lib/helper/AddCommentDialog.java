/*
 * Bottom-sheet dialog that shows one text field with a hint chosen by the caller, plus a confirm
 * button. instance stores the hint in the fragment arguments, which Android keeps across fragment
 * recreation, and initView reads it back. On confirm the typed text goes to the inherited
 * mDialogListener, and then the dialog closes. Both cancel hooks return true, so back and outside
 * taps also close it without calling the listener.
 */
package com.valbevo.lib.helper;

import android.os.Bundle;

import com.valbevo.lib.databinding.DialogFragAddCommentBinding;
import com.welroro.library.base.BaseBottomDialogFragment;
import com.welroro.library.base.NoViewModel;

/**
 * 底部评论输入框：确定时把输入的文字（String）交给 onConfirmClickListener
 */
public class AddCommentDialog extends BaseBottomDialogFragment<NoViewModel, DialogFragAddCommentBinding> {

    public static AddCommentDialog instance(String hint) {
        AddCommentDialog dialog = new AddCommentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Relies on the fragment having been created through instance, which is what sets the
        // arguments read here.
        mBinding.etContent.setHint(getArguments().getString("hint"));
        mBinding.btnConfirm.setOnClickListener(v -> {
            // Passes the text unchecked, so an empty or blank comment still reaches the listener.
            // mDialogListener must be set before the button is tapped.
            mDialogListener.onConfirmClickListener(mBinding.etContent.getText().toString());
            dismissAllowingStateLoss();
        });
    }

    @Override
    protected boolean isCanCancelable() {
        return true;
    }

    @Override
    protected boolean isCanCanceledOnTouchOutside() {
        return true;
    }
}
