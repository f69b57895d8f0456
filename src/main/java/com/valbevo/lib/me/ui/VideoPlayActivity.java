/*
 * Plays one section's video and limits viewers who have not unlocked it to a 15-second preview.
 * The path, lock flag, owner flag and section id come from the intent. Playback starts during
 * init, which also sends the preview request when the viewer is neither owner nor unlocked. When
 * that request replies, a timer pauses the video and shows a tip dialog, whose close callback
 * finishes this activity. If the timer ends while the fragment state is saved, the tip waits until
 * onPostResume. The player controls are attached only when person info reports the content as
 * unlocked.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.Nullable;

import com.valbevo.lib.databinding.ActivityVideoPlayBinding;
import com.valbevo.lib.discover.TryLookFinshTip;
import com.valbevo.lib.dkplayer.StandardVideoController;
import com.valbevo.lib.main.pop.VideoCommentBotDialogFrag;
import com.valbevo.lib.me.viewmodel.VideoInfoViewModel;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.utils.GlideUtil;

/**
 * 视频播放
 */
public class VideoPlayActivity extends BaseActivity<VideoInfoViewModel, ActivityVideoPlayBinding> implements TryLookFinshTip.CloseDialog {
    private String videoPath;
    /**
     * Comes from the intent and only decides whether the preview timer is requested; lock holds
     * the value from person info.
     */
    private int isLock;  //0 未解锁，1 已解锁
    private int isMySelf; //是否是本人  0否 1是
    private CountDownTimer countDownTimer;
    private int lock;  //解锁状态
    private int secondId;//小节id
    private StandardVideoController controller;
    /**
     * Set when the preview ends while a dialog cannot be shown; cleared once the tip is shown.
     */
    private boolean pendingTryLookTip; //试看结束时页面不可见，回到前台再弹出

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        videoPath = getIntent().getStringExtra("param0");
        isLock = getIntent().getIntExtra("param1",0);
        isMySelf = getIntent().getIntExtra("param2",0);
        secondId = getIntent().getIntExtra("param3",0);
        initVideo();
    }
    @Override
    public void initData() {
        mViewModel.getPlayVideoData(secondId);
        // Uses the static customerId last set by VideoInfoActivity.
        mViewModel.personInfo(VideoInfoActivity.customerId);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.ivComment.setOnClickListener(v -> {
            popComment();
        });
        mBinding.tvComment.setOnClickListener(v -> {
            popComment();
        });
    }

    private void popComment() {
        // The comment sheet is tied to this section's id.
        VideoCommentBotDialogFrag videoCommentBotDialogFrag = new VideoCommentBotDialogFrag(secondId);
        videoCommentBotDialogFrag.show(getSupportFragmentManager(),"VideoCommentBotDialogFrag");
    }

    private void initVideo() {
        //设置视频地址
        mBinding.videoView.setUrl(videoPath);
        controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("标题", false);
        //开始播放
        mBinding.videoView.start();
        // The preview limit applies only when both isMySelf and isLock are 0.
        if(isMySelf==0){
            //未解锁时，播放15秒
            if(isLock==0){
                mViewModel.knowledgeSecond();
            }
        }
    }

    @Override
    public void addObserve() {
        mViewModel.getKnowledgeSecondData().observe(this,l->{
            // Each reply creates and starts a new 15-second timer and replaces the field; onTick
            // does nothing.
            countDownTimer = new CountDownTimer(15000,1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    // Playback pauses first. Showing a dialog after the state is saved would throw
                    // IllegalStateException, so the flag defers the tip instead.
                    mBinding.videoView.pause();
                    runOnUiThread(()->{
                        if (getSupportFragmentManager().isStateSaved()) {
                            pendingTryLookTip = true;
                            return;
                        }
                        showTryLookTip();
                    });
                }
            }.start();
        });
        mViewModel.getPersonInfoData().observe(this,res->{
            lock=res.getIsLock();
            //已解锁时才显示控制栏
            if(lock==1){
                mBinding.videoView.setVideoController(controller);
            }
        });
        mViewModel.getVideoPlayData().observe(this,res->{
            GlideUtil.loadImageWithNormal(res.getHeadPic(),mBinding.ivHeader);
        });
    }

    private void showTryLookTip() {
        TryLookFinshTip tryLookFinshTip = new TryLookFinshTip();
        tryLookFinshTip.setCloseDialog(VideoPlayActivity.this);
        tryLookFinshTip.show(getSupportFragmentManager(),"lock");
    }

    @Override
    protected void onPostResume() {
        // onPostResume runs after fragment state is restored, so the deferred dialog can be shown
        // here. The flag is cleared first so the tip appears once.
        super.onPostResume();
        if (pendingTryLookTip) {
            pendingTryLookTip = false;
            showTryLookTip();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player. The timer exists only after a preview reply, hence the null check.
        mBinding.videoView.release();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // The player handles back first; the activity closes only when the player returns false.
        if (!mBinding.videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * 关闭页面
     */
    @Override
    public void close() {
        // Called by TryLookFinshTip through the CloseDialog interface to leave the screen after
        // the preview.
        this.finish();
    }
}
