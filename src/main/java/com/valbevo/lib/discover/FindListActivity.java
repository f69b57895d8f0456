/*
 * Shows the 学长圈 feed of dynamic posts for one senior, whose id arrives as the "seniorId" extra.
 * Results are paged from FindListViewModel into one of two adapters, chosen by
 * UserHelper.isStudent(). Listener callbacks on the adapters send view-model requests, and the
 * observers in addObserve apply the results. A feed result replaces or extends the list by page, a
 * like flips one row or redraws all, and follow, comment and wish results reload page 0. Fields
 * such as likePosition, delId, dePlPosition and customerId carry the row or person picked in a
 * listener until the matching observer or dialog callback reads them.
 */
package com.valbevo.lib.discover;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivityFindListBinding;
import com.valbevo.lib.databinding.ItemPopDynamicBinding;
import com.valbevo.lib.dialog.FindCollectionDialogFragment;
import com.valbevo.lib.discover.viewmodel.FindListViewModel;
import com.valbevo.lib.entity.DynamicRes;
import com.valbevo.lib.entity.WishIndexRes;
import com.valbevo.lib.helper.AddCommentDialog;
import com.valbevo.lib.helper.CommonDialogFragment;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.main.adapter.TabDisSeniorAdapter;
import com.valbevo.lib.main.adapter.TabStuDiscoverAdapter;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.BaseBottomDialogFragment;
import com.welroro.library.base.BaseDialogFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***********
 * 学长圈
 */
public class FindListActivity extends BaseActivity<FindListViewModel, ActivityFindListBinding> implements DelCommentDialogFragment.DelSuccess, FindCollectionDialogFragment.CloseDialog {
    /**
     * Zero-based page index: refreshData resets it to 0 and loadMore increments it. The feed
     * observer reads it to decide whether a result replaces the list or extends it.
     */
    private int page = 0;
    private TabDisSeniorAdapter adapter;
    private TabStuDiscoverAdapter stuDiscoverAdapter;
    private int seniorId;
    /**
     * Gate for non-student likes: true means no like is pending. onLike clears it and the like
     * observer sets it back, so a second tap before the result arrives only shows a wait toast.
     */
    private boolean booLike = true;
    /**
     * Post id saved in onDel, together with dePlPosition, for successDel, which runs later from
     * DelCommentDialogFragment.
     */
    private int delId;
    /**
     * Row whose like result is awaited; the like observer flips the counters on this adapter item.
     */
    private int likePosition = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    //刷新数据
    public void refreshData() {
        page = 0;
        mViewModel.seniorFind(seniorId, page);
    }

    //加载更多
    private void loadMore() {
        page++;
        mViewModel.seniorFind(seniorId, page);
    }

    /**
     * Holds the page-0 list the observer received and grows with each later page; successDel
     * searches it for the post whose comment was deleted.
     */
    private List<DynamicRes> dynamicRes;

    @Override
    public void addObserve() {
        //动态
        mViewModel.getDynamicData().observe(this, list -> {
            // Page 0 means a refresh, so the list is replaced and the pull-down spinner stopped.
            // Any later page is appended and the load-more spinner stopped, which assumes a page-0
            // result has already set dynamicRes.
            if (page == 0) {
                dynamicRes = list;
                adapterSetData(dynamicRes);
                mBinding.smartRefreshLayout.finishRefresh();
            } else {
                dynamicRes.addAll(list);
                adapterAddData(list);
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        //点赞
        mViewModel.getOnLike().observe(this, b -> {
            // adapter is only created in non-student mode, so student mode falls through to a full
            // redraw.
            if (adapter != null) {
                if (b) {
                    DynamicRes item = adapter.getItem(likePosition);
                    String likeNum = item.getLikeNum();
                    // An empty like count counts as 0. For example, likeNum "5" with isLike 0
                    // becomes "6" and isLike 1, while likeNum "5" with isLike 1 becomes "4" and
                    // isLike 0.
                    int like = "".equals(likeNum) ? 0 : Integer.parseInt(likeNum);
                    like = like + (item.getIsLike() == 0 ? 1 : -1);
                    item.setIsLike(item.getIsLike() == 0 ? 1 : 0);
                    item.setLikeNum("" + like);
                }
                // Reopened whether or not the request succeeded, so a failed like does not lock
                // the button; the row is redrawn either way.
                booLike = true;
                notifyDataChanged(likePosition);
            } else {
                notifyDataChanged();
            }
        });
        //关注
        mViewModel.getFollowData().observe(this, new Observer<String>() {
            // Follow and unfollow results both reload page 0 rather than editing the tapped row in
            // place.
            @Override
            public void onChanged(String s) {
                //刷新数据
                refreshData();

            }
        });
        //取关注
        mViewModel.getUnFollowData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refreshData();

            }
        });
        //评论
        mViewModel.getAddCommentData().observe(this, s -> {
            // Any comment result shows a short toast and reloads page 0, so the new comment comes
            // back in the fetched data.
            ToastUtils.showShort("OK");
            //刷新数据
            refreshData();
        });
        //查询心愿内容
        mViewModel.getWithIndexData().observe(this, list -> showPick(list));
        //添加心愿
        mViewModel.getAddWishData().observe(this, s -> {
            // Adding or removing a wish reloads page 0 so the rows' isWish flags come back
            // updated.
            ToastUtils.showShort("恭喜你又收藏了一名学长");
            refreshData();
        });
        //取消心愿
        mViewModel.getDelWishData().observe(this, s -> {
            refreshData();
        });
    }

    /**
     * 收藏回调
     *
     * @param id
     */
    private int customerId;
    /**
     * Called by FindCollectionDialogFragment with the chosen wish-list id. customerId was saved by
     * onWish before wishIndexList was requested, so the pair names who is collected into which
     * list.
     */
    @Override
    public void sure(int id) {
        mViewModel.addWish(customerId, id);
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
        // The whole list goes into the arguments as one Serializable under "wishIndexRes"; the
        // cast only succeeds if the runtime List implementation is Serializable.
        bundle.putSerializable("wishIndexRes", (Serializable) list);
        findCollectionDialogFragment.setArguments(bundle);
        // Registering this activity as CloseDialog lets the dialog report the selection through
        // sure.
        findCollectionDialogFragment.setCloseDialog(this);
        findCollectionDialogFragment.show(getSupportFragmentManager(), "findCollectionDialogFragment");
    }

    /**
     * 学生学长数据源
     */
    private void adapterSetData(List<DynamicRes> bean) {
        // Routes to whichever adapter initView created for the current role; the null checks skip
        // the adapter that was never built.
        if (UserHelper.isStudent()) {
            if (stuDiscoverAdapter != null) {
                stuDiscoverAdapter.setData(bean);
            }
        } else {
            if (adapter != null) {
                adapter.setData(bean);
            }
        }
    }

    /**
     * 学生学长数据
     *
     * @param bean
     */
    private void adapterAddData(List<DynamicRes> bean) {
        if (UserHelper.isStudent()) {
            if (stuDiscoverAdapter != null) {
                stuDiscoverAdapter.addData(bean);
            }
        } else {
            if (adapter != null) {
                adapter.addData(bean);
            }
        }
    }

    /**
     * 学生学长刷新
     */
    private void notifyDataChanged() {
        // Full redraw, used when the changed row is not known.
        if (UserHelper.isStudent()) {
            if (stuDiscoverAdapter != null) {
                stuDiscoverAdapter.notifyDataSetChanged();
            }
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 学生学长刷新
     */
    private void notifyDataChanged(int position) {
        // Redraws only the row at position, such as the one just liked.
        if (UserHelper.isStudent()) {
            if (stuDiscoverAdapter != null) {
                stuDiscoverAdapter.notifyItemChanged(position);
            }
        } else {
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra gives seniorId 0, which is still sent to seniorFind.
        seniorId = getIntent().getIntExtra("seniorId", 0);
        mBinding.toolBarTitle.setText("学长圈");
        // The first page is requested here, before either adapter is created below.
        refreshData();
        //返回
        mBinding.toolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        //学生
        if (UserHelper.isStudent()) {
            // Student users get TabStuDiscoverAdapter, whose listener passes a like type and
            // offers wishes. All others get TabDisSeniorAdapter, with a pop-up menu, comments and
            // comment deletion.
            mBinding.recyclerView.setAdapter(stuDiscoverAdapter = new TabStuDiscoverAdapter(this, null));
            stuDiscoverAdapter.setListener(new TabStuDiscoverAdapter.ItemListener() {
                @Override
                public void onItemFollow(DynamicRes bean, int pos) {
                    followPosition = pos;
                    // isFollow 1 means already followed, so unfollowing first needs confirmation
                    // from the dialog's left button; following is sent at once.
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
                        commonDialogFragment.show(FindListActivity.this.getSupportFragmentManager(), "hint");
                    } else {
                        mViewModel.follow(bean.getCustomerId());
                    }
                }

                @Override
                public void onItemClick(DynamicRes item, int position) {

                }

                @Override
                public void onHomepage(DynamicRes bean, int pos) {
                    Intent intent = new Intent(FindListActivity.this, PersonalHomeActivity.class);
                    intent.putExtra("param0", bean.getCustomerId());
                    startActivity(intent);
                }

                // Student mode passes the type straight through and sets neither the gate nor
                // likePosition, so the like observer redraws the whole list.
                @Override
                public void onLike(DynamicRes bean, int type) {
                    //点赞,需要刷新列表
                    mViewModel.onLike(bean.getId(), type);
                }

                @Override
                public void onWish(DynamicRes bean) {
                    // isWish 0 starts the add flow: customerId is stored, the wish lists are
                    // fetched, and the observer opens showPick. Otherwise the wish is removed
                    // straight away.
                    if (bean.getIsWish() == 0) {
                        customerId = bean.getCustomerId();
                        mViewModel.wishIndexList();
                    } else {
                        mViewModel.delWish(bean.getCustomerId());
                    }
                }
            });
        } else {
            mBinding.recyclerView.setAdapter(adapter = new TabDisSeniorAdapter(this, null));
            adapter.setListener(new TabDisSeniorAdapter.ItemListener() {
                //关注
                @Override
                public void onItemFollow(DynamicRes bean, int pos) {
                    followPosition = pos;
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
                        commonDialogFragment.show(FindListActivity.this.getSupportFragmentManager(), "hint");
                    } else {
                        mViewModel.follow(bean.getCustomerId());
                    }
                }

                @Override
                public void onItemClick(DynamicRes item, int position) {

                }

                //开始方向个人主页
                @Override
                public void onHomepage(DynamicRes bean, int pos) {
                    // isMyself 0 opens the author's public home page, with their customerId as
                    // "param0"; any other value opens the user's own home page.
                    if (bean.getIsMyself() == 0) {
                        Intent intent = new Intent(FindListActivity.this, PersonalHomeActivity.class);
                        intent.putExtra("param0", bean.getCustomerId());
                        FindListActivity.this.startActivity(intent);
                    } else {
                        startActivity(new Intent(FindListActivity.this, MyPersonalHomeActivity.class));
                    }
                }

                //当前的编辑
                @Override
                public void onClickMore(DynamicRes bean, int pos, View view) {
                    showPop(bean, pos, view);
                }

                //点赞
                @Override
                public void onLike(DynamicRes bean, int pos, View view) {
                    if (booLike) {
                        booLike = false;
                        // The current isLike is sent as the type; likePosition records the row so the
                        // observer can flip its state.
                        mViewModel.onLike(bean.getId(), bean.getIsLike());
                        likePosition = pos;
                    } else {
                        ToastUtils.showShort("请等待上次运算结束");
                    }


                }

                //评论
                @Override
                public void onPingLun(int dynamicid, int plId, String replyNickName) {
                    // plId above -1 marks a reply to an existing comment. For example, plId 7
                    // shows "回复:" plus the nickname and sends 7 with the text, while -1 shows a
                    // generic prompt and comments on the post itself.
                    AddCommentDialog addCommentDialog = AddCommentDialog.instance(plId > -1 ? "回复:" + replyNickName : "说点什么吧~");
                    addCommentDialog.setListener(new BaseBottomDialogFragment.OnDialogListener() {
                        @Override
                        public void onConfirmClickListener(Object object) {
                            super.onConfirmClickListener(object);
                            String content = (String) object;
                            Log.e("评论内容:", content);
                            mViewModel.addComment(dynamicid, content, plId);
                        }
                    });
                    addCommentDialog.show(getSupportFragmentManager(), "addComment");
                }

                //删除评论
                @Override
                public void onDel(int id, int plId, int plPosition) {
                    // Saved for successDel; the dialog itself is given only plId.
                    delId = id;
                    dePlPosition = plPosition;
                    DelCommentDialogFragment dialogFragment = new DelCommentDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("plId", plId);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.setDelSuccess(FindListActivity.this);
                    dialogFragment.show(getSupportFragmentManager(), "delCommentDialogFragment");
                }
            });
        }
    }

    @Override
    public void successDel() {
        // Removes the comment at dePlPosition from every loaded post whose id matches delId, then
        // redraws. Only the non-student adapter offers deletion, so adapter is the one in use
        // here.
        for (int i = 0; i < dynamicRes.size(); i++) {
            if (dynamicRes.get(i).getId() == delId) {
                dynamicRes.get(i).getCommentList().remove(dePlPosition);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private int followPosition;//关注的当前位置
    private int dePlPosition;

    private void showPop(DynamicRes item, int position, View view) {
        ItemPopDynamicBinding binding = ItemPopDynamicBinding.inflate(getLayoutInflater());
        // A new focusable window is built on each tap, so isShowing is false and the window always
        // shows. It is placed 80 pixels left of the anchor's lower-left corner.
        PopupWindow mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (!mPopupWindow.isShowing()) {
            int xOffset = -80;
            mPopupWindow.showAsDropDown(view, xOffset, 0);
        }
        // Each menu action runs first and then dismisses the window.
        binding.tvDel.setOnClickListener(v -> {
            delDynamic(item, position);
            mPopupWindow.dismiss();
        });
        binding.tvEdit.setOnClickListener(v -> {
            editDynamic(item);
            mPopupWindow.dismiss();
        });
    }

    /**
     * 删除动态
     */
    private void delDynamic(DynamicRes item, int pos) {
        // The row leaves the adapter before the delete request is sent, without waiting for the
        // request's result.
        adapter.remove(pos);
        mViewModel.delDynamic(item.getId());
    }

    /**
     * 编辑当前动态
     */
    private void editDynamic(DynamicRes item) {
        Intent intent = new Intent(this, EditDynamicActivity.class);
        // EditDynamicActivity receives the post id as "param0".
        intent.putExtra("param0", item.getId());
        startActivity(intent);
    }
}
