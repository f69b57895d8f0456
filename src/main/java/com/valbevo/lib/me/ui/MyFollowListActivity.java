/*
 * Follow list for the current user or, when a non-zero "seniorId" extra is given, for that person.
 * Swiping a row reveals a delete action that unfollows; tapping a row opens PersonalHomeActivity.
 * After an unfollow is confirmed, initData runs again. Because it re-reads the same extra, the
 * reload uses the same source.
 */
package com.valbevo.lib.me.ui;

import android.content.Intent;
import android.os.Bundle;

import com.valbevo.lib.databinding.ActivityMyFollowListBinding;
import com.valbevo.lib.discover.PersonalHomeActivity;
import com.valbevo.lib.entity.MyFollowRes;
import com.valbevo.lib.me.adapter.MyFollowAdapter;
import com.valbevo.lib.me.viewmodel.MyFollowViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.widget.SwipeItemLayout;

/**
 * 个人信息-我-我的关注列表
 *
 */
public class MyFollowListActivity extends BaseActivity<MyFollowViewModel, ActivityMyFollowListBinding> {

    private MyFollowAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new MyFollowAdapter(this, null);

        // The swipe touch listener lets rows open and close to reveal the delete action handled by
        // onItemDel.
        mBinding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setListener(new MyFollowAdapter.Listener() {
            @Override
            public void onItemDel(MyFollowRes bean, int pos) {
                // Unfollows by the row's id. The row is not removed locally; the list is refreshed
                // when the unfollow result arrives.
                mViewModel.unFollow(bean.id);
            }

            @Override
            public void onItemClick(MyFollowRes item, int position) {
                // 跳转到牛人具体信息界面
                gotoPersonInfoActivity(item);
            }
        });
    }

    private void gotoPersonInfoActivity(MyFollowRes bean) {
        Intent intent = new Intent(this, PersonalHomeActivity.class);
        // The same id is used for unfollowing and for opening the person's home page.
        intent.putExtra("param0", bean.id);
        startActivity(intent);
    }

    @Override
    public void initData() {
        // Defaults to 0 when the extra is absent, which selects the current user's own follow
        // list.
        int seniorId = getIntent().getIntExtra("seniorId", 0);
        if(seniorId == 0) {
            mViewModel.myFollowList();
        }else {
            mViewModel.seniorFollowLists(seniorId);
        }
    }

    @Override
    public void addObserve() {
        mViewModel.getFollowData().observe(this, myFollows -> {
            setToolBarTitle("关注(" + myFollows.size() + ")");
            adapter.setData(myFollows);
        });
        // The result value is ignored. Any emission triggers a full reload, which replaces the
        // list and updates the count in the title.
        mViewModel.getUnFollowData().observe(this, str -> {
            initData();
        });
        mViewModel.getSeniorFollowData().observe(this,myFollowRes -> {
            setToolBarTitle("关注(" + myFollowRes.size() + ")");
            adapter.setData(myFollowRes);
        });
    }
}
