/*
 * Shows customer-service contacts from a list loaded through the view model. The QQ, email and
 * phone texts are filled by position. Tapping QQ or email copies the shown text, tapping the phone
 * opens the dialer, and tapping the QR area opens a dialog with an image path.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityCustomerServiceBinding;
import com.valbevo.lib.entity.ServiceRes;
import com.valbevo.lib.me.pop.ConnectDialogFrag;
import com.valbevo.lib.me.viewmodel.CustomerServiceViewModel;
import com.welroro.library.base.BaseActivity;

import java.util.List;

public class CustomerServiceActivity extends BaseActivity<CustomerServiceViewModel, ActivityCustomerServiceBinding> {

    @Override
    public void initData() {
        mViewModel.serviceList();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.tvQQ.setOnClickListener(view -> {
            ClipboardUtils.copyText(mBinding.tvQQ.getText().toString());
            ToastUtils.showShort("复制成功");
        });

        mBinding.tvEmail.setOnClickListener(view -> {
            ClipboardUtils.copyText(mBinding.tvEmail.getText().toString());
            ToastUtils.showShort("复制成功");
        });

        mBinding.tvMobile.setOnClickListener(view -> {
            // Opens the dialer prefilled with the number; the user still places the call.
            PhoneUtils.dial(mBinding.tvMobile.getText().toString());
        });

        mBinding.clQRCode.setOnClickListener(view -> {
            // the fourth service entry carries the QR code image
            List<ServiceRes> list = mViewModel.getServiceListData().getValue();
            // The list is read at tap time, so a tap before loading finishes, or with fewer than
            // four entries, does nothing.
            if (list != null && list.size() >= 4) {
                ServiceRes bean = list.get(3);

                new ConnectDialogFrag(bean.getImgPath()).show(getSupportFragmentManager(), "ConnectDialogFrag");

            }
        });

    }

    @Override
    public void addObserve() {
        mViewModel.getServiceListData().observe(this, list -> {
            bindViewData(list);
        });
    }

    /**
     * Maps by position: entry 0 to QQ, entry 1 to phone, entry 2 to email, so the list must hold
     * at least three entries in that order.
     */
    private void bindViewData(List<ServiceRes> data) {
        mBinding.tvQQ.setText(data.get(0).getContent());
        mBinding.tvEmail.setText(data.get(2).getContent());
        mBinding.tvMobile.setText(data.get(1).getContent());

    }
}
