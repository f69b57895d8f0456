/*
 * Shows the details of one course and lets a viewer unlock it, report its author, or download its
 * first section's video. The course id and customerId come from the intent, and detail and person
 * info are requested together. When detail arrives, the header is bound and a three-tab pager is
 * built. Person info or a successful unlock sets the lock state, which gates downloading. A
 * download checks storage permission on Android M and later, then fetches the first section's
 * video into the public Downloads folder on a background thread. customerId is static, so
 * VideoPlayActivity can read the last value set here.
 */
package com.valbevo.lib.me.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.ViewPagerAdapter;
import com.valbevo.lib.databinding.ActivityVideoInfoBinding;
import com.valbevo.lib.entity.KnowledgeDetailRes;
import com.valbevo.lib.helper.CommonDialogFragment;
import com.valbevo.lib.me.viewmodel.VideoInfoViewModel;
import com.valbevo.lib.utils.DownLoadFileUtil;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.BaseDialogFragment;
import com.welroro.library.utils.GlideUtil;

import java.io.File;

/**
 * 视频介绍页面
 */
public class VideoInfoActivity extends BaseActivity<VideoInfoViewModel, ActivityVideoInfoBinding> {
    /**
     * Course id, -1 when the intent lacks it; it is passed to every tab fragment and to the unlock
     * request.
     */
    private int id; //课程id
    /**
     * Static and shared across instances; -100 marks the viewer's own course in initView and in
     * the report click.
     */
    public static int customerId; //学长id
    /**
     * 0 blocks downloading; set from person info, or to 1 when the unlock reply is the success
     * text.
     */
    private int lock; //解锁状态
    /**
     * Stays null until the detail reply is bound, and the download click returns early while it is
     * null.
     */
    private KnowledgeDetailRes knowledgeDetailRes;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        id=getIntent().getIntExtra("param0",-1);
        customerId=getIntent().getIntExtra("param1",0);
    }

    @Override
    public void initData() {
        // Two independent requests; their replies may arrive in either order, and each is handled
        // by its own observer.
        mViewModel.knowledgeDetail(id);
        mViewModel.personInfo(customerId);
    }

    @Override
    public void addObserve() {
        mViewModel.getDetailData().observe(this,res->bindViewData(res));
        mViewModel.getPersonInfoData().observe(this,res->{
            lock=res.getIsLock();
        });
        mViewModel.getUnlockKnowledgeData().observe(this,s->{
            // Only this exact reply text counts as success and hides the unlock button; any other
            // text is only shown as a toast.
            if("解锁成功".equals(s)){
                lock=1;
                mBinding.btnUnLock.setVisibility(View.GONE);
            }
            ToastUtils.showShort(s);
        });
    }

    private void bindViewData(KnowledgeDetailRes bean) {
        knowledgeDetailRes=bean;
        GlideUtil.loadImageWithNormal(bean.getCoverImg(),mBinding.ivCover);
        mBinding.tvName.setText(bean.getName());
        mBinding.tvSeeTime.setText(bean.getSeeTime()+"次解锁");
        // getTimeLength is treated as milliseconds: 125000 gives 2 minutes and 5 seconds,
        // formatted as "02:05".
        int minute = bean.getTimeLength() / 1000 / 60;
        int second = bean.getTimeLength() / 1000 % 60;
        String time = String.format("%02d:%02d", minute, second);
        mBinding.tvTimeLength.setText(time);
        mBinding.ratingbar.setRating(bean.getRecommendVal());
        // The pager is built only after detail arrives, because the third tab title needs the
        // comment count.
        bindViewPager();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // For the owner's own course, unlock and report are hidden; INVISIBLE keeps the report
        // view's space in the layout. The upload button is GONE in both branches.
        if(customerId==-100){
            //默认本人
            mBinding.btnUpload.setVisibility(View.GONE);
            mBinding.btnUnLock.setVisibility(View.GONE);
            mBinding.tvReport.setVisibility(View.INVISIBLE);
        }else {
            mBinding.btnUpload.setVisibility(View.GONE);
            mBinding.btnUnLock.setVisibility(View.VISIBLE);
            mBinding.tvReport.setVisibility(View.VISIBLE);
        }
        //上传
        mBinding.btnUpload.setOnClickListener(v -> {
            startActivity(new Intent(VideoInfoActivity.this,AddVideoActivity.class));
        });
        //举报
        mBinding.tvReport.setOnClickListener(v -> {
            if(customerId!=-100){
                Intent intent=new Intent(VideoInfoActivity.this,ReportActivity.class);
                intent.putExtra("param0",customerId);
                startActivity(intent);
            }else {
                ToastUtils.showShort("不能举报自己哟");
            }
        });
        //下载
        mBinding.tvDownload.setOnClickListener(v -> {
            // Checks run in order: unlocked, detail loaded, then permission; only the first
            // section's video is downloaded.
            if(lock==0){ //没有解锁
                ToastUtils.showLong("先去解锁才能下载");
                return;
            }
            if(knowledgeDetailRes==null){
                return;
            }
            //动态权限申请
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions();
            } else {
                // Below M, storage permission is granted at install time, so the download starts
                // directly. An empty section list does nothing.
                if(knowledgeDetailRes.getKnowledgeSecions().size()>0){
                    downFile(knowledgeDetailRes.getKnowledgeSecions().get(0).getVideoPath());
                }
            }
        });
        //解锁弹窗
        mBinding.btnUnLock.setOnClickListener(v -> {
            showUnLockDialog();
        });
    }

    /**
     * 动态权限申请
     */
    private void requestPermissions() {
        // Request code 1230 ties this request to onRequestPermissionsResult; if the permission is
        // already granted, the download starts at once.
        if (ActivityCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1230);
        }else {
            if(knowledgeDetailRes.getKnowledgeSecions().size()>0){
                downFile(knowledgeDetailRes.getKnowledgeSecions().get(0).getVideoPath());
            }
        }
    }
    //获取权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1230) {
            // Only one permission was requested, so only the first result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                if(knowledgeDetailRes.getKnowledgeSecions().size()>0){
                    downFile(knowledgeDetailRes.getKnowledgeSecions().get(0).getVideoPath());
                }
            } else {
                Toast.makeText(this, "权限授予失败，请重新授予", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 下载视频
     */
    private void downFile(String fileUrl){
        showLoading();
        // The file name is the text after the last "/", so ".../a/b/video.mp4" is saved as
        // "video.mp4".
        String[] ss = fileUrl.split("/");
        String fileName=ss[ss.length-1];
        // The download runs on a new thread, so the success and failure callbacks post toasts and
        // loading changes back through runOnUiThread. The loading view is dismissed on both paths.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                DownLoadFileUtil.get().download(fileUrl, downloadDir.getAbsolutePath(),
                        fileName,new DownLoadFileUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                Log.e("nova", file.getAbsolutePath());
                                runOnUiThread(()->{
                                    ToastUtils.showLong("下载成功");
                                    dismissLoading();
                                });
                            }

                            @Override
                            public void onDownloading(int progress) {
                                // Progress is only logged; nothing on screen changes while
                                // downloading.
                                Log.e("nova", "progress:" + progress);
                            }

                            @Override
                            public void onDownloadFailed(Exception e) {
                                runOnUiThread(()->{
                                    ToastUtils.showLong(e.getMessage());
                                    dismissLoading();
                                });
                            }
                        });
            }
        }).start();

    }


    private void bindViewPager(){
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(KnowledgeSectionsFragment.instance(id),"视频小节");
        adapter.addFragment(BriefIntroductionFragment.instance(id),"内容简介");
        VideoCommentFragment videoCommentFragment = VideoCommentFragment.instance(id);
        // The title reads the LiveData's current value, the same detail just passed to
        // bindViewData.
        adapter.addFragment(videoCommentFragment,mViewModel.getDetailData().getValue().getCommentCount()+"条评论");
        mBinding.viewPager.setAdapter(adapter);
        // The tab strip is attached after the adapter is set, so it can read the three titles.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager);
    }

    /**
     * 解锁视频弹窗
     */
    private void showUnLockDialog() {
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.instance("确定解锁该学长视频?");
        commonDialogFragment.setListener(new BaseDialogFragment.OnDialogListener() {
            @Override
            public void onRightClickListener() {
                // Only the right button triggers the unlock request; the left handler does
                // nothing.
                mViewModel.unlockKnowledge(id);
            }

            @Override
            public void onLeftClickListener() {
            }
        });
        commonDialogFragment.show(getSupportFragmentManager(),"CommonDialogFragment");
    }
}
