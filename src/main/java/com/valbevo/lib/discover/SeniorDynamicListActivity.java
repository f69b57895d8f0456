/*
 * Shows a paged, pull-to-refresh list of dynamics and handles likes, comments, edits and deletions
 * on its rows. The page field drives both the request and how the data observer merges results:
 * page 0 replaces the list, higher pages append. Row actions go to the view model, and its
 * LiveData observers update the adapter, either by patching one item for likes or by reloading
 * from page 0 for new comments and returned edits. Comment deletion is confirmed in
 * DelCommentDialogFragment, which calls back into successDel.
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

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.databinding.ActivitySeniorDynamicListBinding;
import com.valbevo.lib.databinding.ItemPopDynamicBinding;
import com.valbevo.lib.discover.viewmodel.SeniorDynamicListViewModel;
import com.valbevo.lib.entity.DynamicRes;
import com.valbevo.lib.helper.AddCommentDialog;
import com.valbevo.lib.main.adapter.TabDisSeniorAdapter;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.BaseBottomDialogFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 达人类表文件
 */
public class SeniorDynamicListActivity extends BaseActivity<SeniorDynamicListViewModel, ActivitySeniorDynamicListBinding>
        implements DelCommentDialogFragment.DelSuccess {
    /**
     * Index of the last requested page; refreshData resets it to 0 and load-more increments it
     * before requesting.
     */
    private int page = 0;
    private TabDisSeniorAdapter adapter;
    /**
     * Launches the edit screen; a RESULT_OK return reloads the list from page 0.
     */
    private ActivityResultLauncher activityResultLauncher;
    /**
     * delId and dePlPosition carry the dynamic id and comment index from onDel to successDel.
     */
    private int delId;
    private int dePlPosition;
    /**
     * Rows kept by this screen for comment deletion; set on page 0 and extended by later pages.
     */
    private List<DynamicRes> dynamicRes;
    /**
     * Row index of the pending like, read by the like observer.
     */
    private int pos;
    /**
     * True while no like request is pending; cleared on a like tap and set again when the result
     * arrives, so like taps are handled one at a time.
     */
    private boolean booLike = true;

    @Override
    public void init(Bundle savedInstanceState) {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                refreshData();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is bumped before the call so the observer sees a non-zero page and appends
                // instead of replacing.
                page++;
                mViewModel.seniorFind(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mBinding.recyclerView.setAdapter(adapter = new TabDisSeniorAdapter(this, null));
        adapter.setListener(new TabDisSeniorAdapter.ItemListener() {
            @Override
            public void onClickMore(DynamicRes bean, int pos, View view) {
                showPop(bean, pos, view);
            }

            @Override
            public void onHomepage(DynamicRes bean, int pos) {

            }

            @Override
            public void onLike(DynamicRes bean, int pos, View view) {

                // A second tap while a like is pending shows a wait message instead of sending
                // another request.
                if (booLike) {
                    booLike = false;
                    mViewModel.onLike(bean.getId(), bean.getIsLike());
                    // The row index is stored for the observer, which patches this row when the
                    // result arrives.
                    SeniorDynamicListActivity.this.pos = pos;
                } else {
                    ToastUtils.showShort("请等待上次运算结束");
                }

            }

            @Override
            public void onItemClick(DynamicRes item, int position) {

            }

            @Override
            public void onItemFollow(DynamicRes bean, int pos) {

            }

            @Override
            public void onDel(int id, int plId, int position) {
                delId = id;
                dePlPosition = position;
                //删除评论
                DelCommentDialogFragment userInfoDialog = new DelCommentDialogFragment();
                Bundle bundle = new Bundle();
                // The dialog receives only the comment id; the dynamic id and position stay here
                // for successDel.
                bundle.putInt("plId", plId);
                userInfoDialog.setArguments(bundle);
                userInfoDialog.setDelSuccess(SeniorDynamicListActivity.this);
                userInfoDialog.show(getSupportFragmentManager(), "delCommentDialogFragment");
            }

            @Override
            public void onPingLun(int dynamicid, int plId, String nickName) {
                // A plId above -1 means replying to an existing comment, so the hint names its
                // author; otherwise a generic prompt is shown.
                AddCommentDialog editDialogFragment = AddCommentDialog
                        .instance(plId > -1 ?
                                "回复:" + nickName :
                            "说点什么吧~");
                editDialogFragment.setListener(new BaseBottomDialogFragment.OnDialogListener() {
                    @Override
                    public void onConfirmClickListener(Object data) {
                        super.onConfirmClickListener(data);
                        // The confirm data is the entered text; plId is passed through unchanged
                        // with the dynamic id.
                        String ping = (String) data;
                        Log.e("评论内容:", ping);
                        mViewModel.addComment(dynamicid, ping, plId);
                    }
                });
                editDialogFragment.show(getSupportFragmentManager(), "addComment");
            }
        });
    }

    @Override
    public void initData() {
        refreshData();
    }

    @Override
    public void addObserve() {
        mViewModel.getDynamicData().observe(this, res -> {
            // Page 0 means a refresh: the rows are replaced and the refresh spinner stopped;
            // otherwise the page is appended and load-more stopped.
            if (page == 0) {
                dynamicRes = res;
                adapter.setData(res);
                mBinding.smartRefreshLayout.finishRefresh();
            } else {
                dynamicRes.addAll(res);
                adapter.addData(res);
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        mViewModel.getOnLike().observe(this, res -> {
            // On success the like is toggled locally without reloading: with likeNum "5" and
            // isLike 0 the row becomes "6" and 1, with isLike 1 it becomes "4" and 0. An empty
            // likeNum counts as 0.
            if (res) {
                DynamicRes item = adapter.getItem(pos);
                String likeNum = item.getLikeNum();
                int anInt = "".equals(likeNum) ? 0 : Integer.parseInt(likeNum);
                int arg = item.getIsLike() == 0 ? 1 : -1;
                anInt += arg;
                item.setIsLike(item.getIsLike() == 0 ? 1 : 0);
                item.setLikeNum("" + anInt);
                adapter.notifyItemChanged(pos);
            }
            // Reset whether or not the request succeeded, so a failed like does not block later
            // taps.
            booLike = true;

        });
        mViewModel.getAddCommentData().observe(this, res -> {
            ToastUtils.showShort("OK");
            // A new comment reloads from page 0 rather than patching one row.
            refreshData();

        });
    }

    private void refreshData() {
        page = 0;
        mViewModel.seniorFind(page);
    }

    /**
     * Builds a fresh popup on each tap, anchored below the tapped view and shifted 80 px left,
     * with delete and edit actions that close it.
     */
    private void showPop(DynamicRes bean, int pos, View view) {
        ItemPopDynamicBinding itemPopDynamicBinding = ItemPopDynamicBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = new PopupWindow(itemPopDynamicBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view, -80, 0);
        }

        itemPopDynamicBinding.tvDel.setOnClickListener(v -> {
            delDynamic(bean, pos);
            popupWindow.dismiss();
        });
        itemPopDynamicBinding.tvEdit.setOnClickListener(v -> {
            editDynamic(bean);
            popupWindow.dismiss();
        });
    }

    private void editDynamic(DynamicRes bean) {
        Intent intent = new Intent(this, EditDynamicActivity.class);
        intent.putExtra("param0", bean.getId());
        activityResultLauncher.launch(intent);
    }

    private void delDynamic(DynamicRes bean, int pos) {
        // The row leaves the adapter before the server call, so it disappears without waiting for
        // the response.
        adapter.remove(pos);
        mViewModel.delDynamic(bean.getId());
    }

    @Override
    public void successDel() {
        // Removes comment dePlPosition from the dynamic whose id matches delId, then redraws the
        // whole list because comments are shown inside the item rows.
        for (int i = 0; i < dynamicRes.size(); i++) {
            if (dynamicRes.get(i).getId() == delId) {
                dynamicRes.get(i).getCommentList().remove(dePlPosition);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
