/*
 * Shows a paged comment list for one id, which is passed in through the fragment arguments. The
 * page counter is shared between the request methods and the single observer. When the reply
 * arrives, page 0 replaces the list and ends the pull-to-refresh animation, and any other page is
 * appended and ends load-more. The id comes from instance, init reads it back, initView builds the
 * list, and lazyLoadData sends the first request.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.FragVideoCommentBinding;
import com.valbevo.lib.entity.CommentRes;
import com.valbevo.lib.main.adapter.MyBaseAdapter;
import com.valbevo.lib.me.viewmodel.VideoCommentViewModel;
import com.welroro.library.base.BaseFragment;
import com.welroro.library.utils.GlideUtil;
import com.ruffian.library.widget.RImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 评论
 */
public class VideoCommentFragment extends BaseFragment<VideoCommentViewModel, FragVideoCommentBinding> {
    /**
     * Zero-based page index. The observer reads it when a reply arrives to choose between
     * replacing and appending, so it must be set before each request.
     */
    private int page = 0;
    private int id;
    MyBaseAdapter<CommentRes.Comments> myBaseAdapter;

    /**
     * Stores the id under "param0", the same key init reads back with a default of 0.
     */
    public static VideoCommentFragment instance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("param0",id);
        VideoCommentFragment fragment = new VideoCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        id = getArguments().getInt("param0",0);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Pull-down resets to the first page, and pull-up asks for the next one.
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
            protected void convert(BaseViewHolder helper, CommentRes.Comments item) {
                // Binds one row: the avatar through GlideUtil, the nickname, the fans count after
                // a fixed prefix, and the comment text.
                RImageView imageView = helper.getView(R.id.ivHeader);
                GlideUtil.loadImageWithNormal(item.getHeadPic(),imageView);
                TextView tvName = helper.getView(R.id.tvName);
                tvName.setText(item.getNickName());
                TextView tvFansCount = helper.getView(R.id.tvFansCount);
                tvFansCount.setText("粉丝:"+item.getFansCount());
                TextView tvContent = helper.getView(R.id.tvContent);
                tvContent.setText(item.getContent());
            }
        };
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(myBaseAdapter);
    }

    @Override
    public void lazyLoadData() {
        // First load when the fragment becomes visible; it resets page just as refreshData does,
        // so the reply replaces the list.
        page = 0;
        mViewModel.commentList(id,page);
    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        page = 0;
        getData();
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        // Increments before requesting, so after two load-mores from a fresh list page is 2 and
        // the reply is appended.
        page++;
        getData();
    }

    private void getData() {
        mViewModel.commentList(id,page);
    }

    @Override
    public void addObserve() {
        mViewModel.getData().observe(this,res->{
            // Page 0 clears the old rows before adding, so a refresh does not duplicate comments.
            // Each branch ends only its own animation: finishRefresh or finishLoadMore.
            if(page == 0){
                myBaseAdapter.clearAll();
                myBaseAdapter.addData(res.getComments());
                mBinding.smartRefreshLayout.finishRefresh();
            }else {
                myBaseAdapter.addData(res.getComments());
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
