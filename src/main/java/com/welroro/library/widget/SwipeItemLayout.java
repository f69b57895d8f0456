package com.welroro.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 列表项容器（侧滑菜单的外层）
 */
public class SwipeItemLayout extends LinearLayout {
    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
