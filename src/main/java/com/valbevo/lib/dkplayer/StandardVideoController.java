/*
 * Video controller built on GestureVideoController that supplies its own layout and adds a title
 * bar as a control component. addDefaultControlComponent inflates the title view, sets its text,
 * hides it and registers it through TitleComponent. TitleComponent's only behavior is to follow
 * the controller's visibility. The same call disables position changes for live streams.
 */
package com.valbevo.lib.dkplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.valbevo.lib.R;
import com.valbevo.lib.databinding.DkplayerLayoutTitleViewBinding;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * 播放器控制层：点按显示/隐藏标题栏，双击暂停/播放，点播时可滑动调节进度
 */
public class StandardVideoController extends GestureVideoController {

    public StandardVideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_standard_controller;
    }

    public void addDefaultControlComponent(String title, boolean isLive) {
        // Passes this only for layout params and does not attach; the view is handed to
        // addControlComponent instead.
        DkplayerLayoutTitleViewBinding titleView = DkplayerLayoutTitleViewBinding.inflate(
                LayoutInflater.from(getContext()), this, false);
        titleView.title.setText(title);
        // Starts hidden, so the title shows only once onVisibilityChanged reports the controls as
        // visible.
        titleView.getRoot().setVisibility(GONE);
        addControlComponent(new TitleComponent(titleView.getRoot()));
        // 直播不能拖动进度
        setCanChangePosition(!isLive);
    }

    /**
     * 标题栏随控制层一起显示、隐藏
     */
    private static class TitleComponent implements IControlComponent {
        private final View view;

        TitleComponent(View view) {
            this.view = view;
        }

        /**
         * The other callbacks stay empty: the title neither keeps the ControlWrapper nor reacts to
         * play state, progress or lock changes.
         */
        @Override
        public void attach(@NonNull ControlWrapper controlWrapper) {
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void onVisibilityChanged(boolean isVisible, Animation anim) {
            // The animation argument is ignored, so the title switches between VISIBLE and GONE at
            // once.
            view.setVisibility(isVisible ? VISIBLE : GONE);
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void setProgress(int duration, int position) {
        }

        @Override
        public void onLockStateChanged(boolean isLocked) {
        }
    }
}
