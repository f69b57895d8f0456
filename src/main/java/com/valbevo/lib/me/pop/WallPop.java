/*
 * Full-screen withdrawal popup that collects an amount, a payout method, an account and an SMS
 * code, then hands them to the caller through PopSpecialListener. A second, smaller popup anchored
 * under the method label lets the user switch between bank card, WeChat and Alipay, updating
 * moneyType and the account label. Tapping the code button starts a 60-second countdown driven by
 * the Handler and asks the listener to send the code to the stored mobile number. The confirm
 * button checks its inputs and leaves the withdrawal and the messages to the listener.
 */
package com.valbevo.lib.me.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valbevo.lib.R;

//钱包--提现
public class WallPop extends PopupWindow {

    private View view;
    private TextView whillFs;//提现方式
    private TextView whillYzBut;//获取验证码
    private EditText whillYzEdit;//验证码输入框

    private TextView whillStaticTitle;//账户类型
    private EditText whillStaticEdit;//账号输入框
    private TextView phoneText;//手机号
    private EditText whillPhoneEdit;//提现金额
    private PopupWindow popWnd;

    /**
     * Defaults to bank card; each option in the method list sets it, and it is passed to onTrue as
     * zhType.
     */
    private String moneyType = "3"; // 1:微信 2：支付宝 3：银行卡
    private PopSpecialListener popSpecialListener;
    private Context mContext;

    /**
     * Seconds left on the code countdown; reset to 60 on every code request.
     */
    private int time=60;
    /**
     * Looper.myLooper() binds the handler to the thread that constructs the popup, which is where
     * the countdown's button updates then run.
     */
    private Handler handler=new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                // Post-decrement compares before lowering, so starting from 60 the button shows
                // 59s, 58s … 0s once per second, and on the tick after 0s it shows the resend text
                // and becomes clickable again.
                if(time--==0){
                    whillYzBut.setText("重新发送");
                    whillYzBut.setClickable(true);
                    return;
                }
                whillYzBut.setText(time+"s");
                handler.sendEmptyMessageDelayed(1,1000);
            }
        }
    };

    public WallPop(Context ctx, String money, PopSpecialListener popSpecialListener) {
        super(ctx);
        mContext = ctx;
        this.popSpecialListener = popSpecialListener;
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_whill_layout, null);
        // The views must be bound before initPop, whose option handlers write to whillFs and
        // whillStaticTitle, and the method-label click shows popWnd created there.
        onCreate(view, money);
        initPop();
        init();
    }

    private void initPop() {
        // 初始化数据列表
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_wall_list_type, null);
        // Separate dropdown for choosing the payout method, shown under whillFs; every option
        // re-enables that label when it closes the list.
        popWnd = new PopupWindow(mContext);
        //加载视图
        popWnd.setContentView(view);
        //视图大小设置为包裹内容
        popWnd.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置银行卡
        view.findViewById(R.id.pop_list_yhk).setOnClickListener(view1 -> {
            // Choosing the method already selected only closes the list and keeps the typed
            // account; choosing a different one relabels the field and clears the account input.
            if ("3".equals(moneyType)) {
                popWnd.dismiss();
                whillFs.setClickable(true);
                return;
            }
            whillFs.setText("银行卡");
            whillStaticTitle.setText("银行卡号：");
            moneyType = "3"; // 银行卡
            popWnd.dismiss();
            whillStaticEdit.setText("");
            whillFs.setClickable(true);
        });
        //设置微信
        view.findViewById(R.id.pop_list_wx).setOnClickListener(view1 -> {
            if ("1".equals(moneyType)) {
                popWnd.dismiss();
                whillFs.setClickable(true);
                return;
            }
            whillFs.setText("微信");
            whillStaticTitle.setText("微信号：");
            moneyType = "1"; // 微信
            popWnd.dismiss();
            whillStaticEdit.setText("");
            whillFs.setClickable(true);
        });
        // 设置支付宝
        view.findViewById(R.id.pop_list_zfb).setOnClickListener(view1 -> {
            if ("2".equals(moneyType)) {
                popWnd.dismiss();
                whillFs.setClickable(true);
                return;
            }
            whillFs.setText("支付宝");
            whillStaticTitle.setText("支付宝号：");
            moneyType = "2"; // 支付宝
            popWnd.dismiss();
            whillStaticEdit.setText("");
            whillFs.setClickable(true);
        });
    }


    public void init() {
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the EditTexts in the popup can take keyboard input.
        this.setFocusable(true);
        this.setTouchable(true);
        // A fully transparent background, so only the layout's own drawing covers the screen
        // behind it.
        this.setBackgroundDrawable(new ColorDrawable(0));
    }

    private void onCreate(View v, String money) {
        whillFs = v.findViewById(R.id.whill_fs);
        whillStaticTitle = v.findViewById(R.id.whill_static_title);
        phoneText = v.findViewById(R.id.whill_phone);
        whillStaticEdit = v.findViewById(R.id.whill_static_edit);
        whillPhoneEdit = v.findViewById(R.id.whill_ti_xian_edit);
        whillYzEdit = v.findViewById(R.id.whill_yz_edit);
        whillYzBut = v.findViewById(R.id.whill_to_yz);
        // 将手机号隐藏
        String phone = SPStaticUtils.getString("mobile");
        // Only an 11-digit value is masked: the 4th to 7th digits are replaced, so "12345678901"
        // shows as "123****8901"; any other length is shown as stored.
        if (phone.length() == 11) {
            char[] mobile = phone.toCharArray();
            phoneText.setText(mobile[0] + "" + mobile[1] + "" + mobile[2] + "****" + mobile[7] + "" + mobile[8] + "" + mobile[9] + "" + mobile[10]);
        } else {
            phoneText.setText(phone);
        }

        // The outer layout dismisses on tap, while the inner panel's empty listener makes it
        // clickable, so taps on its blank area are consumed and do not close the popup.
        v.findViewById(R.id.pop_layout).setOnClickListener(view1 -> dismiss());
        v.findViewById(R.id.pop_layout_).setOnClickListener(view1 -> {
        });
        // Fills the amount with the full available balance passed in by the caller.
        v.findViewById(R.id.whill_ti_xian_all).setOnClickListener(view1 -> whillPhoneEdit.setText(money));
        v.findViewById(R.id.whill_fs).setOnClickListener(view1 -> {
            // Disabled while the method list is open so repeated taps cannot show it again; each
            // option in initPop re-enables it.
            whillFs.setClickable(false);
            popWnd.showAsDropDown(whillFs);
        });
        //获取验证码
        whillYzBut.setOnClickListener(view1 -> {
            time=60;
            // Stays unclickable until the countdown ends; the listener is asked to send the code
            // in the same tap.
            whillYzBut.setClickable(false);
            handler.sendEmptyMessageDelayed(1,1000);
            popSpecialListener.toYzm(phone);
        });
        v.findViewById(R.id.whill_but_false).setOnClickListener(view1 -> dismiss());
        v.findViewById(R.id.whill_but_true).setOnClickListener(view1 -> {
            String tiMoney = whillPhoneEdit.getText().toString().trim();
            if (StringUtils.isEmpty(tiMoney)) {
                popSpecialListener.showToast("请输入提现金额");
                return;
            }
            try {
                // Both strings go through Float.parseFloat, so a balance of "100" rejects "150.5";
                // an unparsable amount or balance falls into the catch and gets the enter-amount
                // prompt.
                if (Float.parseFloat(tiMoney) > Float.parseFloat(money)) {
                    popSpecialListener.showToast("提现金额超出可提现范围");
                    return;
                }
            } catch (NumberFormatException e) {
                popSpecialListener.showToast("请输入提现金额");
                return;
            }
            String staticCode = whillStaticEdit.getText().toString().trim();
            if (StringUtils.isEmpty(staticCode)) {
                popSpecialListener.showToast("请输入账号");
                return;
            }
            String yzcode = whillYzEdit.getText().toString().trim();
            if (StringUtils.isEmpty(yzcode)) {
                popSpecialListener.showToast("请输入验证码");
                return;
            }

            // Reached only when the amount, account and code are all non-empty; the popup is not
            // dismissed here.
            popSpecialListener.onTrue(tiMoney, moneyType, whillStaticEdit.getText().toString().trim(), phone,yzcode);
        });

    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    /**
     * Dismisses only while showing, so the host can call it during teardown whether or not the
     * popup is open.
     */
    public void destroy() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    public interface PopSpecialListener {
        /**
         * zhType carries moneyType ("1", "2" or "3"), zhCode the account text and yzCode the
         * entered verification code.
         */
        void onTrue(String tiMoney, String zhType, String zhCode, String mobile,String yzCode);

        void showToast(String msg);

        void toYzm(String mobile);
    }
}
