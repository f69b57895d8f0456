/*
 * Lets the user pick a package and a payment method, then hands the choice back through callbacks.
 * initView copies an optional package name from the arguments into the package label. The two
 * payment rows act as a radio pair through refreshView, and the confirm button refuses to proceed
 * while the label still shows its placeholder text.
 */
package com.valbevo.lib.discover;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valbevo.lib.databinding.PayDialogFragmentBinding;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.base.NoViewModel;
import com.luck.picture.lib.tools.ToastUtils;

/**
 * Payment dialog. The package is chosen through chooseSetMeal. Confirming with checkbox01 checked
 * (WeChat) calls the right listener; otherwise it calls the left listener (Alipay).
 */
public class PayDialogFragment extends BaseDialogFragment<NoViewModel, PayDialogFragmentBinding> {

    public ChooseSetMeal chooseSetMeal;

    @Override
    public void initView(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        // Reads the arguments without a null check, so they must be supplied before showing. An
        // empty name keeps the layout's placeholder, which blocks confirmation below.
        if(!TextUtils.isEmpty(bundle.getString("name"))){
            mBinding.setMealChoose.setText(bundle.getString("name"));
        }
        mBinding.llWeChat.setOnClickListener(view -> {
            refreshView(true);
        });
        mBinding.llAli.setOnClickListener(view -> {
            refreshView(false);
        });
         mBinding.setMealChoose.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // The dialog closes before the callback runs; setChooseSetMeal must have been
                 // called first.
                 dismissAllowingStateLoss();
                 chooseSetMeal.choose();
             }
         });
         mBinding.btnOk.setOnClickListener(view -> {
             // A label still equal to the placeholder 选择套餐 means no package was picked, so the
             // dialog stays open and only a toast appears.
             if(mBinding.setMealChoose.getText().toString().equals("选择套餐")){
                 ToastUtils.s(getContext(),"请选择套餐");
                 return;
             }
             if(mBinding.checkbox01.isChecked()){ // 微信支付
                 mDialogListener.onRightClickListener();
             } else {
                 mDialogListener.onLeftClickListener();
             }
             dismissAllowingStateLoss();
         });
    }

    /**
     * Keeps exactly one checkbox checked. Confirm reads only checkbox01, so WeChat is used
     * whenever it is checked.
     */
    private void refreshView(boolean weChat) {
        if(weChat){ //微信
            mBinding.checkbox01.setChecked(true);
            mBinding.checkbox02.setChecked(false);
        } else {
            mBinding.checkbox01.setChecked(false);
            mBinding.checkbox02.setChecked(true);
        }
    }

    public interface ChooseSetMeal{
        public void choose();
    }

    public void setChooseSetMeal(ChooseSetMeal chooseSetMeal){
        this.chooseSetMeal = chooseSetMeal;
    }
}
