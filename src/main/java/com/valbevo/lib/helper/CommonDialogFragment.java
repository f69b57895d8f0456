/*
 * Confirmation dialog whose message and optional button labels travel in the fragment arguments.
 * The three-argument instance builds on the one-argument one and adds leftText and rightText to
 * the same Bundle. initView treats the presence of leftText as the sign that both custom labels
 * were given. Each button first closes the dialog and then calls the matching listener method.
 */
package com.valbevo.lib.helper;

import android.os.Bundle;

import com.valbevo.lib.databinding.DialogCoomonFragementBinding;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.base.NoViewModel;

/**
 * 通用提示框：左按钮回调 onLeftClickListener，右按钮回调 onRightClickListener，点后都关闭。
 * instance(msg) 的按钮是“取消”“确定”；instance(msg, leftText, rightText) 用传入的文字
 */
public class CommonDialogFragment extends BaseDialogFragment<NoViewModel, DialogCoomonFragementBinding> {

    public static CommonDialogFragment instance(String msg) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CommonDialogFragment instance(String msg, String leftText, String rightText) {
        CommonDialogFragment fragment = instance(msg);
        // getArguments is non-null here because instance(msg) has just set it.
        fragment.getArguments().putString("leftText", leftText);
        fragment.getArguments().putString("rightText", rightText);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mBinding.tvMsg.setText(bundle.getString("msg"));
        // Only the leftText key is checked, and the factory always writes rightText alongside it.
        // A null leftText still counts, since containsKey looks only at the key.
        if (bundle.containsKey("leftText")) {
            mBinding.btnCancel.setText(bundle.getString("leftText"));
            mBinding.btnOK.setText(bundle.getString("rightText"));
        }
        mBinding.btnCancel.setOnClickListener(v -> {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host
            // has saved its state.
            dismissAllowingStateLoss();
            mDialogListener.onLeftClickListener();
        });
        mBinding.btnOK.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            mDialogListener.onRightClickListener();
        });
    }
}
