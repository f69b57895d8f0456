/*
 * Adds no behaviour to AppCompatEditText. Each of the three constructors passes its arguments
 * straight to the matching super constructor, so the view can be inflated from XML with attributes
 * or a style.
 */
package com.valbevo.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 登录、设置密码页的输入框
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
