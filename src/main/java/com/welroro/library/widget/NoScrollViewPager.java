/*
 * A ViewPager whose swipes can be switched off; noScroll starts true, so pages change only through
 * code such as setCurrentItem until setNoScroll(false) is called.
 */
package com.welroro.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手势滑动的 ViewPager
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With noScroll set, both handlers return false without calling super, so the pager
        // neither takes touches away from its children nor pages in response to a drag.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
