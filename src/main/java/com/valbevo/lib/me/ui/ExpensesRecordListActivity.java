/*
 * Paged list of order records shown in one of two modes, chosen by the int extra "param0". The
 * value 1 sets the unlock-records title and makes each row open the linked person's home page. Any
 * other value sets the purchase-records title, and taps on rows do nothing. Pull-to-refresh resets
 * the page counter to 0 and load-more increments it; both then call initData, which asks the view
 * model for that page and type. The observer reads the same counter to decide whether to replace
 * or append the results.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;

import com.valbevo.lib.databinding.ActivityExpensesRecordListBinding;
import com.valbevo.lib.discover.PersonalHomeActivity;
import com.valbevo.lib.entity.OrderListRes;
import com.valbevo.lib.me.adapter.ExpensesRecordAdapter;
import com.valbevo.lib.me.viewmodel.ExpensesRecordListViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 个人信息-我-我的账户-最近消费-查看列表
 *
 */
public class ExpensesRecordListActivity extends BaseActivity<ExpensesRecordListViewModel, ActivityExpensesRecordListBinding> {

    /**
     * Zero-based page index shared by the refresh listener, initData and the observer. It is
     * changed before initData runs, so when the data arrives the observer knows which kind of load
     * it answers.
     */
    private int page = 0;
    private ExpensesRecordAdapter adapter;
    int type = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("param0", 0);
        if(type == 1){
            // 解锁记录
            setToolBarTitle("解锁记录");
        }else {
            // 购买记录
            setToolBarTitle("购买记录");
        }
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                initData();
            }
        });

        // The adapter starts with null data; the first observer result fills it.
        mBinding.recyclerView.setAdapter(adapter = new ExpensesRecordAdapter(this, null));
        adapter.setItemListener(new BaseRecyclerViewAdapter.BaseItemTouchListener<OrderListRes>() {
            @Override
            public void onItemClick(OrderListRes item, int position) {
                // Only rows in type 1 navigate; in the other mode taps are ignored.
                if(type == 1) {
                    gotoPersonInfoActivity(item);
                }
            }
        });
    }

    private void gotoPersonInfoActivity(OrderListRes bean) {
        Intent intent = new Intent(this, PersonalHomeActivity.class);
        // Passes the record's senior customer id as "param0" to PersonalHomeActivity.
        intent.putExtra("param0", bean.getSeniorCustomerId());
        startActivity(intent);
    }

    @Override
    public void initData() {
        mViewModel.orderList(page, type);
    }

    @Override
    public void addObserve() {
        mViewModel.getOrderListData().observe(this, orderListRes -> {
            // Page 0 means a first load or a refresh, so the list is replaced and the refresh
            // indicator is stopped. Any later page is appended and the load-more footer is closed.
            // For example, after two load-mores page is 2, so the result is added below the
            // existing rows.
            if (page == 0) {
                adapter.setData(orderListRes);
                mBinding.smartRefreshLayout.finishRefresh();
            } else {
                adapter.addData(orderListRes);
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
