/*
 * Shows a paged, pull-to-refresh list of DynamicRes posts and lets the user like, follow, comment
 * on, delete or edit them. Each page load goes through the view model's seniorFind, and the
 * dynamic-data observer reads the page field to decide whether to replace the list or append to
 * it. Clicks in the adapter listener call the view model, and the matching observers then patch
 * the shared dynamicRes list or a single adapter item in place before notifying the adapter. The
 * fields pos, followCustomerId, delId and dePlPosition carry the target of an action from the
 * click to its later callback, so each holds only the most recent target.
 */
package com.valbevo.lib.discover;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.FragDisSeniosListBinding;
import com.valbevo.lib.databinding.ItemPopDynamicBinding;
import com.valbevo.lib.discover.viewmodel.DisSeniorListViewModel;
import com.valbevo.lib.entity.DynamicRes;
import com.valbevo.lib.helper.AddCommentDialog;
import com.valbevo.lib.helper.CommonDialogFragment;
import com.valbevo.lib.main.adapter.TabDisSeniorAdapter;
import com.welroro.library.base.BaseBottomDialogFragment;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.base.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Implements DelSuccess so the delete-comment dialog can call successDel back on this fragment
 * once a comment is removed.
 */
public class DisSeniorListFragment extends BaseFragment<DisSeniorListViewModel, FragDisSeniosListBinding> implements DelCommentDialogFragment.DelSuccess {
    /**
     * Index of the most recently requested page; 0 is the first page, and the data observer reads
     * this value when results arrive.
     */
    private int page = 0;
    private TabDisSeniorAdapter adapter;
    /**
     * Gate that blocks a second like request until the like observer has fired; cleared in onLike
     * and set again in the observer.
     */
    private boolean booLike = true;
    private ActivityResultLauncher activityResultLauncher;
    /**
     * Adapter position of the item whose like request is pending, read by the like observer.
     */
    private int pos = 0;
    /**
     * Holds the first page's list; later pages are appended to it, and the follow, unfollow and
     * comment-delete handlers search it.
     */
    private List<DynamicRes> dynamicRes;
    /**
     * Post id and comment index saved by onDel, used by successDel after the dialog reports
     * success.
     */
    private int delId;
    private int dePlPosition;

    @Override
    public void init(Bundle savedInstanceState) {
        // The result callback is empty, so screens started through this launcher (a personal home
        // page, the edit screen) return no data here.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

        });
    }

    public static DisSeniorListFragment instance() {
        DisSeniorListFragment fragment = new DisSeniorListFragment();
        return fragment;
    }

    @Override
    public void lazyLoadData() {
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Also called after a comment is added, so the whole list reloads from page 0.
     */
    public void refreshData() {
        page = 0;
        mViewModel.seniorFind(page);
    }

    /**
     * The page is incremented before the request; after two load-more pulls the request asks for
     * page 2.
     */
    private void loadMore() {
        page += 1;
        mViewModel.seniorFind(page);
    }


    @Override
    public void addObserve() {
        mViewModel.getDynamicData().observe(this, new Observer<List<DynamicRes>>() {
            @Override
            public void onChanged(List<DynamicRes> data) {
                // Page 0 replaces the list and ends the refresh animation; any other page appends
                // and ends the load-more animation.
                if (page == 0) {
                    dynamicRes = data;
                    adapter.setData(data);
                    mBinding.smartRefreshLayout.finishRefresh();
                } else {
                    dynamicRes.addAll(data);
                    adapter.addData(data);
                    mBinding.smartRefreshLayout.finishLoadMore();
                }
            }
        });

        // Toggles like state locally. Example: likeNum "5" with isLike 0 becomes "6" with isLike
        // 1; an empty likeNum counts as 0.
        mViewModel.getOnLike().observe(this, aBoolean -> {
            if (aBoolean) {
                DynamicRes bean = adapter.getItem(pos);
                String oldNum = bean.getLikeNum();
                int add = 0;
                if (!"".equals(oldNum)) {
                    add = Integer.parseInt(oldNum);
                }
                // The count must be computed before isLike is flipped on the next line, since both
                // read the old isLike.
                add = bean.getIsLike() == 0 ? add + 1 : add - 1;
                bean.setIsLike(bean.getIsLike() == 0 ? 1 : 0);
                bean.setLikeNum(add + "");
                adapter.notifyItemChanged(pos);
            }
            // Reset even when the request reports false, so the user can try again.
            booLike = true;
        });


        // Scans the whole list because one author can have several posts; each matching post with
        // isFollow 1 becomes 2, and any other value becomes 1.
        mViewModel.getFollowData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                for (int i = 0; i < dynamicRes.size(); i++) {
                    if (dynamicRes.get(i).getCustomerId() == followCustomerId) {
                        if (dynamicRes.get(i).getIsFollow() != 1) {
                            dynamicRes.get(i).setIsFollow(1);
                        } else {
                            dynamicRes.get(i).setIsFollow(2);
                        }

                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Uses the same toggle as the follow observer, so whichever of the two fires flips the
        // follow state of every post by followCustomerId.
        mViewModel.getUnFollowData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                for (int i = 0; i < dynamicRes.size(); i++) {
                    if (dynamicRes.get(i).getCustomerId() == followCustomerId) {
                        if (dynamicRes.get(i).getIsFollow() != 1) {
                            dynamicRes.get(i).setIsFollow(1);
                        } else {
                            dynamicRes.get(i).setIsFollow(2);
                        }

                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Reloading from page 0 makes the new comment visible.
        mViewModel.getAddCommentData().observe(this, s -> {
            ToastUtils.showShort("OK");
            refreshData();
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refresh) {
                refreshData();
            }
        });

        // The adapter starts with null data and is filled by the first page's result.
        mBinding.recyclerView.setAdapter(adapter = new TabDisSeniorAdapter(getActivity(), null));
        adapter.setListener(new TabDisSeniorAdapter.ItemListener() {

            @Override
            public void onItemClick(DynamicRes item, int position) {

            }

            @Override
            public void onItemFollow(DynamicRes bean, int pos) {
                // Saved before either request so the follow observers know which author to update.
                followCustomerId = bean.getCustomerId();
                // An already-followed author (isFollow 1) needs confirmation and the dialog's left
                // button unfollows; otherwise the follow is sent at once.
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
            public void onHomepage(DynamicRes bean, int pos) {
                // isMyself 0 opens the other user's home page with their customer id under
                // "param0"; any other value opens the user's own home page.
                if (bean.getIsMyself() == 0) {
                    Intent intent = new Intent(getContext(), PersonalHomeActivity.class);
                    intent.putExtra("param0", bean.getCustomerId());
                    activityResultLauncher.launch(intent);
                } else {
                    startActivity(new Intent(getContext(), MyPersonalHomeActivity.class));
                }
            }

            @Override
            public void onClickMore(DynamicRes bean, int pos, View view) {
                showPop(bean,pos,view);
            }

            @Override
            public void onLike(DynamicRes bean, int pos, View view) {
                // Only one like may be in flight; pos is recorded so the observer knows which row
                // to update.
                if (booLike) {
                    booLike = false;
                    mViewModel.onLike(bean.getId(), bean.getIsLike());
                    DisSeniorListFragment.this.pos = pos;
                } else {
                    ToastUtils.showShort("请等待上次运算结束");
                }

            }

            @Override
            public void onPingLun(int dynamicid, int plId, String replyNickName) {
                // plId greater than -1 means a reply to an existing comment and shows the reply
                // nickname as the hint; plId is passed on to addComment either way.
                AddCommentDialog dialog = AddCommentDialog.instance(plId > -1 ? "回复:" + replyNickName : "说点什么吧~");
                dialog.setListener(new BaseBottomDialogFragment.OnDialogListener() {
                    @Override
                    public void onConfirmClickListener(Object data) {
                        super.onConfirmClickListener(data);
                        String content = (String) data;
                        Log.e("评论内容:", content);
                        mViewModel.addComment(dynamicid, content, plId);
                    }
                });
                dialog.show(getChildFragmentManager(), "addComment");
            }

            @Override
            public void onDel(int id, int plId, int plPosition) {
                // The post id and comment index are kept for successDel, while the comment id goes
                // to the dialog through its arguments.
                delId = id;
                dePlPosition = plPosition;
                DelCommentDialogFragment dialogFragment = new DelCommentDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("plId", plId);
                dialogFragment.setArguments(bundle);
                dialogFragment.setDelSuccess(DisSeniorListFragment.this);
                dialogFragment.show(getChildFragmentManager(), "delCommentDialogFragment");
            }
        });
    }

    private int followCustomerId;

    private void showPop(DynamicRes bean, int pos, View view) {
        ItemPopDynamicBinding binding = ItemPopDynamicBinding.inflate(getLayoutInflater());
        // A new focusable popup is built on each tap, so its click listeners always act on the
        // bean and pos of that tap.
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view, -80, 0);
        }
        binding.tvDel.setOnClickListener(v -> {
            delDynamic(bean, pos);
            popupWindow.dismiss();
        });
        binding.tvEdit.setOnClickListener(v -> {
            editDynamic(bean);
            popupWindow.dismiss();
        });
    }

    private void delDynamic(DynamicRes bean, int pos) {
        // The row leaves the adapter at once, before the delete request is sent.
        adapter.remove(pos);
        mViewModel.delDynamic(bean.getId());
    }

    private void editDynamic(DynamicRes bean) {
        Intent intent = new Intent(getContext(), EditDynamicActivity.class);
        intent.putExtra("param0", bean.getId());
        activityResultLauncher.launch(intent);
    }

    @Override
    public void successDel() {
        // Removes the comment at dePlPosition from each post whose id equals delId, then redraws
        // the whole list.
        for (int i = 0; i < dynamicRes.size(); i++) {
            if (dynamicRes.get(i).getId() == delId) {
                dynamicRes.get(i).getCommentList().remove(dePlPosition);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
