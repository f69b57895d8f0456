/*
 * Reads the pixel width and height of the default display through a given Activity's window
 * manager. A lazily created singleton provides these methods, using double-checked locking so that
 * only one instance is built across threads.
 */
package com.valbevo.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/***
 * 获取屏幕宽高
 */
public class ScreenSizeUtil {

    /**
     * volatile ensures that other threads see the instance only once it is fully constructed,
     * which the double-checked locking in getInstance relies on.
     */
    private volatile static ScreenSizeUtil mInstance;

    public static ScreenSizeUtil getInstance() {
        if (mInstance == null) {
            synchronized (ScreenSizeUtil.class) {
                if (mInstance == null) {
                    mInstance = new ScreenSizeUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * The value comes from the default display's metrics, so on a multi-display device it reflects
     * that display only.
     */
    public int getScreenWidth(Activity context) { // 获取屏幕宽度
        WindowManager appCompatActivity = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        appCompatActivity.getDefaultDisplay().getMetrics(outMetrics);
        return  outMetrics.widthPixels;

    }

    public int getScreenHeight(Activity context) { // 获取屏幕高度
        WindowManager appCompatActivity = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        appCompatActivity.getDefaultDisplay().getMetrics(outMetrics);
        return  outMetrics.heightPixels;

    }
}
