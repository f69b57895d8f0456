/*
 * Stand-in for RongCloud IMKit's RongEditText: the chat's text box (a plain EditText).
 */
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RongEditText extends EditText {
    public RongEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
