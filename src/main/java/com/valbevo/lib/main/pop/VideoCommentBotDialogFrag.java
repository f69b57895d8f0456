/*
 * Bottom-sheet dialog that lists comments for the video with id secondId and lets the user post
 * new ones. The comments are loaded one page at a time through VideoInfoViewModel. The page field
 * is shared between the request methods and the observer: refreshData resets it to 0 and
 * loadMoreData increments it. The observer then uses page to decide whether to replace the list or
 * append to it. After a comment is posted, the add-comment result triggers a refresh from page 0.
 */
package com.valbevo.lib.main.pop;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.DialogVideoCommentBinding;
import com.valbevo.lib.entity.CommentRes;
import com.valbevo.lib.helper.AddCommentDialog;
import com.valbevo.lib.main.adapter.MyBaseAdapter;
import com.valbevo.lib.me.viewmodel.VideoInfoViewModel;
import com.welroro.library.base.BaseBottomDialogFragment;
import com.welroro.library.utils.GlideUtil;
import com.ruffian.library.widget.RImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class VideoCommentBotDialogFrag extends BaseBottomDialogFragment<VideoInfoViewModel, DialogVideoCommentBinding> {

    private int secondId;//视频二级id

    MyBaseAdapter<CommentRes.Comments> myBaseAdapter;

    /**
     * The current page number. The next response is read against this value, so it must only
     * change through refreshData and loadMoreData.
     */
    private int page = 0;

    public VideoCommentBotDialogFrag(int secondId) {
        this.secondId = secondId;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pull-to-refresh restarts from page 0. Load-more asks for the page after the current one.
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

        myBaseAdapter = new MyBaseAdapter<CommentRes.Comments>(R.layout.item_video_comment) {
            @Override
            protected void convert(BaseViewHolder holder, CommentRes.Comments bean) {
                RImageView header = holder.getView(R.id.ivHeader);
                GlideUtil.loadImageWithNormal(bean.getHeadPic(), header);
                TextView name = holder.getView(R.id.tvName);
                name.setText(bean.getNickName());
                TextView fans = holder.getView(R.id.tvFansCount);
                // The fan count is shown after the "粉丝:" label.
                fans.setText("粉丝:" + bean.getFansCount());
                TextView content = holder.getView(R.id.tvContent);
                content.setText(bean.getContent());
            }
        };
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(myBaseAdapter);

        mBinding.tvPopInput.setOnClickListener(view -> {
            // The add-comment dialog opens with "说点什么吧~" as its hint. The confirmed text is cast
            // to String and posted for this video.
            AddCommentDialog dialog = AddCommentDialog.instance("说点什么吧~");
            dialog.setListener(new BaseBottomDialogFragment.OnDialogListener() {
                @Override
                public void onConfirmClickListener(Object message) {
                    super.onConfirmClickListener(message);
                    String comment = (String) message;
                    Log.e("评论内容:", comment);
                    mViewModel.addVideoComment(secondId, comment);
                }
            });
            // The child fragment manager is used, so the input dialog belongs to this dialog
            // fragment.
            dialog.show(getChildFragmentManager(), "addComment");
        });
    }

    @Override
    public void initData() {
        // The first load goes through refreshData, so page starts at 0 and the observer replaces
        // the list.
        refreshData();
    }

    private void getData() {
        mViewModel.secondCommentList(secondId, page);
    }

    private void refreshData() {
        page = 0;
        getData();
    }

    private void loadMoreData() {
        // For example, after the first page (page 0), a load-more requests page 1, and the
        // observer appends that result.
        page++;
        getData();
    }

    @Override
    public void addObserve() {
        mViewModel.getSecondCommentListData().observe(this, res -> {
            // Page 0 clears the old rows, updates the "评论(n)" count and ends the refresh
            // animation. Later pages only append rows and end the load-more animation, so the
            // count shown is the one from the last refresh.
            if (page == 0) {
                myBaseAdapter.clearAll();
                mBinding.tvCommentCount.setText("评论(" + res.getComentCount() + ")");
                myBaseAdapter.addData(res.getComments());
                mBinding.smartRefreshLayout.finishRefresh();

            } else {
                myBaseAdapter.addData(res.getComments());
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        mViewModel.getAddVideoCommentData().observe(this, id -> {
            // Each confirmed new comment reloads the list from page 0, so the new comment and the
            // updated count appear.
            refreshData();
        });
    }

    @Override
    protected boolean isCanCanceledOnTouchOutside() {
        return true;
    }
}
