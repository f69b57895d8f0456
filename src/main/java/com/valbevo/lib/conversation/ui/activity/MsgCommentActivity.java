/*
 * Comment screen for another user. It has four rating bars, each with a text label, a horizontal
 * strip of picked pictures or a video, and a publish button. The target id arrives as "param0" and
 * is used to load the user's name and avatar through ImSettingViewModel. Media picking goes from
 * the adapter's add tile, through a file-type bottom sheet, to the picture selector. The
 * selector's result then replaces the adapter's list.
 */
package com.valbevo.lib.conversation.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.conversation.viewmodel.ImSettingViewModel;
import com.valbevo.lib.databinding.ActivityMsgCommentBinding;
import com.valbevo.lib.discover.FileTypeSelectBotDialogFrag;
import com.valbevo.lib.discover.adapter.DisImgAdapter;
import com.valbevo.lib.entity.CustomerRes;
import com.welroro.library.base.BaseActivity;
import com.welroro.library.base.BaseBottomDialogFragment;
import com.welroro.library.utils.GlideUtil;
import com.welroro.library.utils.pictureselector.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MsgCommentActivity extends BaseActivity<ImSettingViewModel, ActivityMsgCommentBinding> {

    Handler handler = new Handler();
    String targetId = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        // This may be null if the extra is missing. The value is passed to personInfo in initData.
        targetId = getIntent().getStringExtra("param0");
        mBinding.ratingbar1.setOnRatingChangedListener((score) -> {
            updateRating(score, mBinding.tvResult1);
        });
        mBinding.ratingbar2.setOnRatingChangedListener((score) -> {
            updateRating(score, mBinding.tvResult2);
        });
        mBinding.ratingbar3.setOnRatingChangedListener((score) -> {
            updateRating(score, mBinding.tvResult3);
        });
        mBinding.ratingbar4.setOnRatingChangedListener((score) -> {
            updateRating(score, mBinding.tvResult4);
        });
        // Each rating bar writes its word label into its own result TextView.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with null data and is stored in the field that add and the delete
        // callback use later.
        mBinding.recyclerView.setAdapter(adapter = new DisImgAdapter(this, null));
        adapter.setListener(new DisImgAdapter.ItemListener() {
            @Override
            public void onItemDelListener(LocalMedia item, int position) {
                MsgCommentActivity.this.adapter.remove(position);
            }

            @Override
            public void onAddListener() {
                // In the file-type sheet, the left button selects pictures (add(0)) and the right
                // button selects a video (add(1)).
                FileTypeSelectBotDialogFrag frag = new FileTypeSelectBotDialogFrag();

                frag.setListener(new BaseBottomDialogFragment.OnDialogListener() {
                    @Override
                    public void onRightClickListener() {
                        add(1);
                    }

                    @Override
                    public void onLeftClickListener() {
                        add(0);
                    }
                });

                frag.show(MsgCommentActivity.this.getSupportFragmentManager(), "fileType");

            }

            @Override
            public void onItemClick(LocalMedia item, int position) {

            }
        });

        mBinding.butFinish.setOnClickListener((v) -> finish());
        mBinding.tvPublish.setOnClickListener((v) -> {


            // Publishing waits 500 ms, then shows the success toast and closes the screen.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("发布成功");
                    MsgCommentActivity.this.finish();
                }
            }, 500);

        });
    }

    /**
     * Maps a score to a label by checking upper bounds from the lowest up. For example, 3.5 fails
     * the checks for 1, 2 and 3 and stops at 4, giving "好". Scores above 5 match no branch and
     * leave the label unchanged.
     */
    private void updateRating(float score, TextView tvResult) {
        if (score <= 1) {
            tvResult.setText("非常差");
        } else if (score <= 2) {
            tvResult.setText("差");
        } else if (score <= 3) {
            tvResult.setText("一般");
        } else if (score <= 4) {
            tvResult.setText("好");
        } else if (score <= 5) {
            tvResult.setText("非常好");
        }
    }

    private void add(int index) {
        // The callback replaces the whole adapter list with the selector's result. The current
        // list is handed to the selector, so earlier picks can come back in the result.
        OnResultCallbackListener returnListener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                adapter.setData(result);
            }

            @Override
            public void onCancel() {

            }
        };
        if (index == 0) {
            // Pictures use 3 as the count. Videos use 1.
            PictureSelectorUtil.selectPicMultiple(this, 3,
                    adapter.getData(), returnListener);
        } else {
            PictureSelectorUtil.selectVideoMultiple(this, 1,
                    adapter.getData(), returnListener);
        }
    }

    /**
     * Assigned in initView, so add and the item callbacks need initView to have run first.
     */
    DisImgAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        mViewModel.personInfo(targetId);
    }


    @Override
    public void addObserve() {
        super.addObserve();

        // Fills in the nickname and the rounded avatar. The time shown is the device's current
        // time when the data arrives, formatted as yyyy-MM-dd HH:mm, not a value from personInfo.
        mViewModel.getPersonInfoData().observe(this, (CustomerRes personInfo) -> {
            mBinding.tvName.setText(personInfo.getNickName());

            GlideUtil.loadImageWithRoundedCorners(personInfo.getHeadPic(), mBinding.ivHeader);

            SimpleDateFormat pdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(System.currentTimeMillis());
            String datetimeStr = pdf.format(date);
            mBinding.tvTime.setText(datetimeStr);

        });


    }
}
