/*
 * Shows buyable products in a horizontal strip with one selected, and starts a purchase with the
 * chosen payment method. When the list arrives, the item at the position from the param0 extra is
 * selected; tapping an item selects it the same way through updateProduct. Paying needs the
 * agreement box checked. The pay-way dialog then sets payType and calls buyUnLock, and the order
 * observer reads payType to start WeChat or Alipay with that order's signing data. A listener on
 * the shared PayUtil ends the page with RESULT_OK when payment succeeds.
 */
package com.valbevo.lib.me.ui;

import com.valbevo.lib.http.RetrofitClient;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityRechargeDescBinding;
import com.valbevo.lib.entity.CommonWebRes;
import com.valbevo.lib.entity.OrderRes;
import com.valbevo.lib.entity.ProductRes;
import com.valbevo.lib.login.ui.CommonWebViewActivity;
import com.valbevo.lib.me.adapter.RechargeCourseAdapter;
import com.valbevo.lib.me.viewmodel.TabMeViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.utils.pay.IPayListener;
import com.welroro.library.utils.pay.PayUtil;

/**
 * 购买说明页面
 * */
public class RechargeDescActivity extends BaseActivity<TabMeViewModel, ActivityRechargeDescBinding> {
    RechargeCourseAdapter adapter;

    ProductRes selectProduct;
    /**
     * Must be set before the order arrives, since the order observer reads it to pick which
     * signing data to use.
     */
    private int payType = 1; //1微信  2支付宝
    private IPayListener payListener;
    private int selectedPosition = 0;
    /**
     * Sent only with the WeChat purchase; the Alipay path passes 0.
     */
    private int seniorCustomerId = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Defaults to 0, so without the extra the first product is selected.
        selectedPosition = getIntent().getIntExtra("param0", 0);
        seniorCustomerId = getIntent().getIntExtra("param1", 0);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(adapter = new RechargeCourseAdapter(this, null));

        adapter.setItemListener((res, position) -> {
            updateProduct(res, position);
        });

        mBinding.butPay.setOnClickListener(v -> {
            if (!mBinding.checkbox.isChecked()) {
                ToastUtils.showShort("请先同意购买协议");
                return;
            }

            PayWaySelectDialog dialog = new PayWaySelectDialog();
            dialog.setListener(new BaseDialogFragment.OnDialogListener() {
                @Override
                public void onRightClickListener() {
                    payType = 1;
                    // The dialog's right callback matches checkbox01, the row tapped through
                    // llWeChat.
                    mViewModel.buyUnLock(1, selectProduct.id, seniorCustomerId);
                }

                @Override
                public void onLeftClickListener() {
                    payType = 2;
                    mViewModel.buyUnLock(2, selectProduct.id, 0);
                }
            });
            dialog.show(getSupportFragmentManager(), "payway");
        });

        mBinding.btnProtocol.setOnClickListener(v -> {
            String url = RetrofitClient.SERVER + "/api/frame/v1/h5/html?typeName=购买协议";
            CommonWebViewActivity.startActivity(this, new CommonWebRes(url , "服务说明"));
        });

    }

    @Override
    public void initData() {
        mViewModel.productList();
    }

    @Override
    public void addObserve() {
        mViewModel.getProductListData().observe(this, list -> {
            adapter.setData(list);
            if (list.isEmpty()) {
                return;
            }
            // The position from the intent is used directly as an index, so it has to be below the
            // list size.
            updateProduct(list.get(selectedPosition), selectedPosition);
        });

        mViewModel.getOrderData().observe(this, orderRes -> {
            if (payType == 1) {
                OrderRes.WxSign wxSign = orderRes.getWxSign();
                // The timestamp is turned into a String by concatenation before it is passed on.
                PayUtil.instance().startWechatPay(wxSign.getMch_id(), wxSign.getPrepay_id(),
                        wxSign.getNonce_str(), wxSign.getTimestamp()+"", wxSign.getSign());
            } else {
                PayUtil.instance().startAliPay(this,
                        orderRes.getAliSign());
            }
        });
        // Registered here and removed in onDestroy; the field keeps the reference needed for that
        // removal.
        PayUtil.instance().addPayListener(payListener = new IPayListener() {
            @Override
            public void onPaySuccess() {
                //更新解锁状态
                ToastUtils.showShort("支付成功!");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onPayFail(String errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }

            // A cancelled payment leaves the page open without any message.
            @Override
            public void onPayCancel() {

            }
        });
    }

    private void updateProduct(ProductRes item, int position) {
        selectProduct = item;
        this.selectedPosition = position;
        // With price 30, the button reads "确认协议并立即支付30元开通".
        mBinding.butPay.setText("确认协议并立即支付" + selectProduct.productPrice + "元开通");
        mBinding.tvServiceDesc.setText(selectProduct.serviceDescription);
        // The scroll runs 600 ms later on the UI thread rather than right away.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            mBinding.recyclerView.scrollToPosition(position);
        }, 600);
    }

    @Override
    protected void onDestroy() {
        // The payment helper is app-wide, so this page's listener goes with the page.
        PayUtil.instance().removePayListener(payListener);
        super.onDestroy();
    }
}
