/*
 * Shows a paged feed of dynamic posts in one TabStuDiscoverAdapter, drawn from the follow source
 * or the recommend source as chosen by the "param0" argument that instance writes. Page 0 is
 * reloaded on every onResume and on pull-down, and load-more appends the next page. The observers
 * in addObserve put results into the list field and the adapter. Follow changes are applied
 * locally by toggling isFollow on matching rows, while wish changes reload the feed and likes only
 * redraw it.
 */
package com.valbevo.lib.discover;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.FragFocusBinding;
import com.valbevo.lib.dialog.FindCollectionDialogFragment;
import com.valbevo.lib.discover.viewmodel.FocusViewModel;
import com.valbevo.lib.entity.DynamicRes;
import com.valbevo.lib.entity.WishIndexRes;
import com.valbevo.lib.helper.CommonDialogFragment;
import com.valbevo.lib.main.adapter.TabStuDiscoverAdapter;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.base.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FocusFragment extends BaseFragment<FocusViewModel, FragFocusBinding> implements FindCollectionDialogFragment.CloseDialog {
    /**
     * Holds FocusEnumType's ordinal, so reordering the enum changes the meaning of stored
     * arguments.
     */
    private int type = FocusEnumType.FOCUS.ordinal();//0关注1推荐
    private TabStuDiscoverAdapter adapter;
    private int page = 0;
    /**
     * Customer whose follow button was last tapped; the follow and unfollow observers toggle every
     * row by this customer.
     */
    private int followCustomerId;

    @Override
    public void init(Bundle savedInstanceState) {
        // Arguments must be set, as instance does; the default only covers a missing key.
        type = getArguments().getInt("param0", FocusEnumType.FOCUS.ordinal());
        // AndroidX requires registerForActivityResult before the fragment is started, so it is
        // done here. The result callback is empty, and the launcher is used only to open home
        // pages.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

        });
    }

    /**
     * 收藏回调
     *
     * @param id
     */
    private int customerId;

    @Override
    public void sure(int id) {
        // Called by FindCollectionDialogFragment with the chosen wish-list id, paired with the
        // customerId saved in onWish.
        mViewModel.addWish(customerId, id);
    }

    public enum FocusEnumType {
        FOCUS, RECOMMEND
    }

    public static FocusFragment instance(FocusEnumType type) {
        Bundle bundle = new Bundle();
        bundle.putInt("param0", type.ordinal());
        FocusFragment focusFragment = new FocusFragment();
        focusFragment.setArguments(bundle);
        return focusFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches page 0 again, including a return from a home page opened here.
        refreshData();
    }

    //加载数据
    private void getData() {
        // type 0 loads posts from followed users; any other value loads the recommended feed.
        if (type == FocusEnumType.FOCUS.ordinal()) {
            mViewModel.dynamicFollow(page);
        } else {
            mViewModel.dynamicRecommend(page);
        }
    }

    private void refreshData() {
        page = 0;
        getData();
    }

    private void loadMoreData() {
        page++;
        getData();
    }

    private List<DynamicRes> list;
    private ActivityResultLauncher activityResultLauncher;
    private DynamicRes dynamicRes;

    @Override
    public void addObserve() {
        /**
         * 动态
         */
        mViewModel.getDynamicData().observe(this, list -> {
            // Page 0 replaces list and stops the refresh spinner. Later pages are appended to both
            // list and the adapter and stop the load-more spinner.
            if (page == 0) {
                this.list = list;
                adapter.setData(list);
                mBinding.smartRefreshLayout.finishRefresh();
            } else {
                this.list.addAll(list);
                adapter.addData(list);
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        /**
         * 关注
         */
        mViewModel.getFollowData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Toggles locally instead of reloading: isFollow 1 becomes 2 and any other value
                // becomes 1, for every row by followCustomerId. For example, two posts by a
                // followed user both become 2 after an unfollow.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCustomerId() == followCustomerId) {
                        if (!(list.get(i).getIsFollow() == 1)) {
                            list.get(i).setIsFollow(1);
                        } else {
                            list.get(i).setIsFollow(2);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        /**
         * 取关
         */
        mViewModel.getUnFollowData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Same toggle as the follow observer; the new state comes from the row's current
                // value, not from which observer ran.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCustomerId() == followCustomerId) {
                        if (!(list.get(i).getIsFollow() == 1)) {
                            list.get(i).setIsFollow(1);
                        } else {
                            list.get(i).setIsFollow(2);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        //查询心愿
        mViewModel.getWithIndexData().observe(this, list -> showPick(list));
        //添加心愿
        mViewModel.getAddWishData().observe(this, s -> {
            ToastUtils.showShort("恭喜你又收藏了一名学长");
            refreshData();
        });
        //取消心愿
        mViewModel.getDelWishData().observe(this, s -> {
            refreshData();
        });
        //点赞
        mViewModel.getOnLike().observe(this, i -> {
            // The like result is not written into any row; the list is only redrawn.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * 收藏下拉选择心愿
     */
    private void showPick(List<WishIndexRes> list) {
        List<String> stringList = new ArrayList<>();
        for (WishIndexRes wishIndexRes : list) {
            stringList.add(wishIndexRes.getName());
        }
        FindCollectionDialogFragment findCollectionDialogFragment = new FindCollectionDialogFragment();

        Bundle bundle = new Bundle();
        // Passed as a single Serializable under "wishIndexRes", which needs the runtime List to be
        // Serializable.
        bundle.putSerializable("wishIndexRes", (Serializable) list);
        findCollectionDialogFragment.setArguments(bundle);
        findCollectionDialogFragment.setCloseDialog(this);
        // The child fragment manager ties the dialog to this fragment, and CloseDialog routes the
        // choice back to sure.
        findCollectionDialogFragment.show(getChildFragmentManager(), "findCollectionDialogFragment");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mBinding.recyclerView.setAdapter(adapter = new TabStuDiscoverAdapter(getActivity(), null));
        adapter.setListener(new TabStuDiscoverAdapter.ItemListener() {
            //关注
            @Override
            public void onItemFollow(DynamicRes bean, int pos) {
                // Saved before either request so the observers know which rows to toggle.
                followCustomerId = bean.getCustomerId();
                if (bean.getIsFollow() == 1) {
                    CommonDialogFragment commonDialogFragment = CommonDialogFragment.instance("确定不再关注Ta ？", "确定", "取消");
                    commonDialogFragment.setListener(new BaseDialogFragment.OnDialogListener() {
                        @Override
                        public void onLeftClickListener() {
                            mViewModel.unFollow(bean.getCustomerId());
                        }

                        @Override
                        public void onRightClickListener() {

                        }
                    });
                    commonDialogFragment.show(getChildFragmentManager(), "hint");
                } else {
                    mViewModel.follow(bean.getCustomerId());
                }
            }

            @Override
            public void onItemClick(DynamicRes item, int position) {

            }

            @Override
            public void onHomepage(DynamicRes bean, int pos) {
                Intent intent = new Intent(getContext(), PersonalHomeActivity.class);
                intent.putExtra("param0", bean.getCustomerId());
                activityResultLauncher.launch(intent);
            }

            @Override
            public void onLike(DynamicRes bean, int type) {
                dynamicRes = bean;
                mViewModel.onLike(bean.getId(), type);
            }

            @Override
            public void onWish(DynamicRes bean) {
                dynamicRes = bean;
                // isWish 0 fetches the wish lists so the user can pick one. Otherwise the wish is
                // deleted at once, and the delete observer reloads the feed.
                if (bean.getIsWish() == 0) {
                    customerId = bean.getCustomerId();
                    mViewModel.wishIndexList();
                } else {
                    mViewModel.delWish(bean.getCustomerId());
                }
            }
        });
    }

    @Override
    public void lazyLoadData() {

    }


}
