/*
 * Shows the balance passed in as the "money" extra and a paged list of wallet entries in one of
 * two modes, and opens a withdrawal popup. The field type picks the mode. initData asks for that
 * mode at the page adapter.getPage() reports, and the purse observer appends each result, shows
 * either the list or the empty view, and ends any refresh or load-more. Changing tabs or pulling
 * to refresh empties the adapter before asking again. The withdrawal popup is built on the first
 * tap and reused after that; its callbacks send withdraw and SMS requests to the view model, and
 * the withdraw observer dismisses it.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ActivityMyWalletBinding;
import com.valbevo.lib.main.adapter.MyBaseAdapter;
import com.valbevo.lib.me.bean.PurseBean;
import com.valbevo.lib.me.pop.WallPop;
import com.valbevo.lib.me.viewmodel.WassViewModel;
import com.welroro.library.base.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 钱包
 * */
public class MyWalletActivity extends BaseActivity<WassViewModel, ActivityMyWalletBinding>  {
    private MyBaseAdapter<PurseBean> adapter;
    /**
     * Sent with every minePurse request; only toRv changes it.
     */
    private int type = 0;  //0明细1记录

    /**
     * Kept after it is displayed because the withdrawal popup receives it when it is first
     * created.
     */
    private String money;

    @Override
    public void initView(Bundle savedInstanceState) {
        money = getIntent().getStringExtra("money");
        // A missing or empty extra shows a placeholder amount instead of blank text.
        if (TextUtils.isEmpty(money)) {
            mBinding.tvMoney.setText("00.00");
        } else {
            mBinding.tvMoney.setText(money);
        }

        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        mBinding.tabIncomeDetails.setOnClickListener(v->{
            toRv(0);
        });
        mBinding.tabWithdrawalRecord.setOnClickListener(v -> {
            toRv(1);
        });

        // A staggered grid with one column lays the rows out as a plain vertical list.
        mBinding.rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MyBaseAdapter<PurseBean>(R.layout.item_wallet_layout) {
            @Override
            protected void convert(BaseViewHolder holder, PurseBean item) {
                TextView etItemWalletMoney = holder.getView(R.id.item_wallet_money);
                TextView etItemWalletTime = holder.getView(R.id.item_wallet_time);
                // Price and time are bound as the item returns them, with no formatting.
                etItemWalletMoney.setText(item.getPrice());
                etItemWalletTime.setText(item.getIntime());
            }
        };

        mBinding.tiXianTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyWalletActivity.this, TiXianExplainActivity.class);
                startActivity(intent);
            }
        });

        //设置适配器
        mBinding.rv.setAdapter(adapter);
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the rows already shown and requests the next page.
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh differs from load-more only by calling clearAll before requesting;
                // load-more asks for whatever adapter.getPage() reports.
                adapter.clearAll();
                initData();
            }
        });

        mBinding.tvWithDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created only once, so it keeps the money value from that moment and
                // the same instance is reused on later taps.
                if (null == wallPop) {
                    wallPop = new WallPop(MyWalletActivity.this, money, new WallPop.PopSpecialListener() {
                        @Override
                        public void onTrue(String price, String paySource, String account, String alipayName, String verifyCode) {
                            mViewModel.withdraw(account, alipayName, price, verifyCode, paySource);
                        }

                        @Override
                        public void toYzm(String phone) {
                            mViewModel.sendSmsCode(phone);
                        }

                        @Override
                        public void showToast(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
                }
                // Each tap shows the popup again, anchored below the withdraw button.
                wallPop.showAsDropDown(mBinding.tvWithDraw);
            }
        });
    }

    /**
     * Stays null until the first withdraw tap; the withdraw observer dismisses it.
     */
    private WallPop wallPop;


    @Override
    public void addObserve() {
        super.addObserve();
        mViewModel.getPurseData().observe(this, purseBeans -> {
            // Results are appended, not replaced, so pages build up. The empty check runs on the
            // adapter's full data afterwards: if 10 rows are loaded and load-more brings 0, the
            // size is still 10 and the list stays visible.
            adapter.addDataAll(purseBeans);
            if (adapter.getData().size() == 0){
                mBinding.rv.setVisibility(View.GONE);
                mBinding.columnNull.setVisibility(View.VISIBLE);
            }else {
                mBinding.rv.setVisibility(View.VISIBLE);
                mBinding.columnNull.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            // Both indicators are finished whichever gesture started the request, so neither keeps
            // spinning.
            mBinding.srl.finishRefresh();
            mBinding.srl.finishLoadMore();
        });
        mViewModel.getWithdrawData().observe(this, response -> {
            // In this class withdraw is only called from the popup's onTrue, so wallPop is already
            // set when this fires.
            wallPop.dismiss();
            ToastUtils.showShort("提交成功");
        });
        mViewModel.getSmsCodeData().observe(this, message -> ToastUtils.showShort("短信发送成功，请注意查收"));
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.minePurse(type, adapter.getPage());
    }


    /**
     * 切换view
     *
     * @param othertype 其他的角标
     */
    private void toRv(int othertype) {
        // Tapping the active tab returns early, with no recolour and no reload.
        if (type == othertype) {  //一样就不管
            return;
        }
        type = othertype;
        mBinding.tabIncomeDetails.setTextColor(Color.parseColor(type == 0 ? "#65c5cd" : "#333333"));
        mBinding.tabWithdrawalRecord.setTextColor(Color.parseColor(type == 1 ? "#65c5cd" : "#333333"));
        // The list is cleared first so rows from the other mode do not mix with the new ones.
        adapter.clearAll();
        initData();
    }

}
