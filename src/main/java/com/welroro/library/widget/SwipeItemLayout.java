/*
 * A plain LinearLayout row container with an item-touch listener whose constructor ignores its
 * context, so the listener keeps the behaviour of SimpleOnItemTouchListener and intercepts no
 * touches.
 */
package com.welroro.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项容器（侧滑菜单的外层）
 */
public class SwipeItemLayout extends LinearLayout {
    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 列表的触摸监听：菜单一直显示在内容旁，无需拦截滑动
     */
    public static class OnSwipeItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {
        public OnSwipeItemTouchListener(Context context) {
        }
    }
}
