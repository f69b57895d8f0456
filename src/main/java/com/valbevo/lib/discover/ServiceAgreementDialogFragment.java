/*
 * Shows a centered consent dialog for the service and privacy agreements. Its text has two
 * clickable, colored ranges that open web pages on RetrofitClient.SERVER, and the back key and
 * outside taps are blocked, so only the two buttons close it. Disagree ends the process, while
 * agree stores the "agree" flag in SPUtils and then notifies the listener set through
 * setOnDialogListener.
 */
package com.valbevo.lib.discover;

import com.valbevo.lib.http.RetrofitClient;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SPUtils;
import com.valbevo.lib.R;
import com.valbevo.lib.entity.CommonWebRes;
import com.valbevo.lib.login.ui.CommonWebViewActivity;
import com.valbevo.lib.utils.ScreenSizeUtil;

public class ServiceAgreementDialogFragment extends DialogFragment {
    private View view;
    private SpannableString spannableString;
    /**
     * Receives the agree event; it must be set before the user taps agree, since the button calls
     * it directly.
     */
    private OnDialogListener onDialogListener;

    public void setOnDialogListener(OnDialogListener onDialogListener){
        this.onDialogListener = onDialogListener;
    }

    public interface OnDialogListener{
        void onAgree();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the window size is applied later in onStart.
        view = inflater.inflate(R.layout.service_agreement_dialog_fragment, null);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity= Gravity.CENTER;
        window.setAttributes(lp);
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is six sevenths of the screen, computed in integer steps: a 1080 px screen gives
        // 1080 / 7 = 154, times 6 = 924 px.
        getDialog().getWindow().setLayout(ScreenSizeUtil.getInstance().getScreenWidth(getActivity()) / 7 * 6,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with the back-key handler in initData, this leaves the two buttons as the only
        // way to close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void initData() {
        TextView content2=view.findViewById(R.id.tk_service_content2);
        TextView disagree=view.findViewById(R.id.tk_service_disagree);
        TextView agree=view.findViewById(R.id.tk_service_agree);

        // 内容，
        spannableString = new SpannableString("你可阅读《服务协议》和《隐私协议》了解详细信息。如你同意，点击头同意开始接受我们的服务");
        // 设置可以点击的 开始的下表一级结束位置
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                // Opens the user agreement page in the in-app web view with its title.
                CommonWebRes commonWebRes = new CommonWebRes(RetrofitClient.SERVER + "/api/frame/v1/h5/html?typeName=用户协议","用户协议");
                CommonWebViewActivity.startActivity(getActivity(), commonWebRes);
            }

            // 超链接形式的文字 颜色 下扯问题
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 4, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置点击文字的颜色问题
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.mainColor));
        // Colors indices 4 to 8 (end 9 is exclusive), the same range as the click span above,
        // starting at the first title's opening bracket.
        spannableString.setSpan(colorSpan, 4, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                // Opens the privacy policy page in the in-app web view with its title.
                CommonWebRes commonWebRes = new CommonWebRes(RetrofitClient.SERVER + "/api/frame/v1/h5/html?typeName=隐私政策","隐私政策");
                CommonWebViewActivity.startActivity(getActivity(), commonWebRes);
            }

            // 超链接形式的文字 颜色 下扯问题
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 11, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置点击文字的颜色问题
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.mainColor));
        // Colors indices 11 to 15, the same range as the second click span.
        spannableString.setSpan(colorSpan2, 11, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // 给TextView 填充文字内容
        content2.setText(spannableString);
        // 设置文字有响应效果
        content2.setMovementMethod(LinkMovementMethod.getInstance());
        disagree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // 点击不同意按钮
                dismiss();
                // Ends the whole process, not just this dialog, so the app cannot be used without
                // consent.
                System.exit(0);//退出应用
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // 点击同意按钮
                dismiss();
                // Stored before the listener runs, so code reading the flag inside onAgree already
                // sees true.
                SPUtils.getInstance().put("agree", true);
                onDialogListener.onAgree();


            }
        });
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Consuming the back key keeps the dialog open; other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //拦截返回键
                    return true;
                }
                return false;
            }
        });
    }



}
