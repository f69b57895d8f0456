/*
 * Full-screen confirmation popup for adding a user to the blacklist or removing one from it. The
 * constructor inflates the layout, wires its clicks and picks the prompt from the current isBlack
 * state. Confirming reports the requested new state to a PopSpecialListener supplied by the
 * caller.
 */
package com.valbevo.lib.conversation.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valbevo.lib.R;

public class OnBlackPop extends PopupWindow {
    private Context mContext;
    private PopSpecialListener popSpecialListener;
    private View view;


    public OnBlackPop(Context context,boolean isBlack, PopSpecialListener popSpecialListener) {
        super(context);
        this.mContext = context;
        this.popSpecialListener = popSpecialListener;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.pop_black_layout, null);
        onCreate(view,isBlack);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        // A non-null background together with focusable lets the popup take key and outside-touch
        // events, so Back can close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void onCreate(View view,boolean isBlack) {


        // Tapping the dimmed outer area closes the popup.
        view.findViewById(R.id.pop_layout).setOnClickListener((v) -> {
            this.dismiss();
        });
        // This empty listener makes the inner card consume its own taps, so they do not reach the
        // outer layout and close the popup.
        view.findViewById(R.id.pop_layout_).setOnClickListener((v) -> {
        });
        view.findViewById(R.id.pop_black_false).setOnClickListener((v) -> {
            this.dismiss();
        });
        view.findViewById(R.id.pop_black_true).setOnClickListener((v) -> {
            // The flag is inverted to report the wanted state. For example, if isBlack is true the
            // listener receives false, meaning remove. The popup stays open, so the listener must
            // dismiss it if needed.
            popSpecialListener.onTrue(!isBlack);
        });

        TextView txtBlack = view.findViewById(R.id.text_pop_black);
        String black;

        // The prompt asks to remove the user when isBlack is true, and to add them otherwise.
        if (isBlack){
            black="确认将该用户移除黑名单吗？";
        }else{
            black="确认将该用户添加入黑名单吗？";
        }
        txtBlack.setText(black);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    /**
     * Dismisses only when showing, so it can be called from teardown at any time.
     */
    public void destroy() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    public static abstract class PopSpecialListener {
        public abstract void onTrue(boolean isBlack);

    }
}
