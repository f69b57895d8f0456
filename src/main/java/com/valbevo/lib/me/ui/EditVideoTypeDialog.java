/*
 * Dialog that edits a single name. It takes an optional KnowLedgeTypeRes from its arguments and
 * pre-fills the text field with that object's name. On save it passes the result to the listener
 * inherited from the base dialog. If a bean was given, the listener receives that bean with its
 * name replaced. If none was given, the listener receives only the typed string, so it must handle
 * both argument types.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;

import com.valbevo.lib.databinding.DialogFragEditVideoTypeBinding;
import com.valbevo.lib.entity.KnowLedgeTypeRes;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.base.NoViewModel;

/**
 * 个人信息-牛人修改我的视频分类
 */
public class EditVideoTypeDialog extends BaseDialogFragment<NoViewModel, DialogFragEditVideoTypeBinding> {

    /**
     * Null when the dialog was created without a bean. It is read back from the fragment arguments
     * in onCreate, so it is restored when the fragment is recreated.
     */
    private KnowLedgeTypeRes bean;


    /**
     * Stores the bean as a Serializable under "param0". onCreate reads the same key, so the two
     * keys must stay identical.
     */
    public static EditVideoTypeDialog instance(KnowLedgeTypeRes bean) {
        EditVideoTypeDialog fragment = new EditVideoTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param0", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (KnowLedgeTypeRes) getArguments().getSerializable("param0");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (bean != null) {
            mBinding.etName.setText(bean.name);
        }
        mBinding.btnCancel.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
        mBinding.btnSave.setOnClickListener(view -> {
            if(bean != null) {
                // The typed name is written into the bean itself before the call, so the listener
                // receives the edited bean and not a new object.
                bean.name = mBinding.etName.getText().toString();
                mDialogListener.onConfirmClickListener(bean);
            }else {
                mDialogListener.onConfirmClickListener(mBinding.etName.getText().toString());
            }
            dismissAllowingStateLoss();
        });
    }
}
