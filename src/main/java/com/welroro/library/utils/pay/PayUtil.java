/*
 * Starts WeChat and Alipay payments and passes their outcomes to every registered IPayListener.
 * One lazily created instance holds the listener set and the WeChat API handle, so regToWx must
 * run before startWechatPay. Alipay runs PayTask.payV2 on a new thread and posts the result map to
 * a main-looper Handler, which turns it into paySuccess or payFail. WeChat outcomes arrive
 * separately through WXPayEntryActivity, which calls the same notify methods on this instance.
 */
package com.welroro.library.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PayUtil {
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";// 微信开放平台appid
    public static final String WX_AppSecret = "YOUR_WX_APP_SECRET";// 微信开放平台appsecret
    /**
     * Volatile so the double-checked locking in instance never hands out a partly constructed
     * object.
     */
    private static volatile PayUtil singleton;
    /**
     * A HashSet, so adding the same listener twice keeps one entry, and listeners are notified in
     * no fixed order.
     */
    public Set<IPayListener> payListeners = new HashSet<>();
    /**
     * Null until regToWx assigns it; startWechatPay dereferences it directly.
     */
    private IWXAPI api;

    private PayUtil() {
    }

    public static PayUtil instance() {
        if (singleton == null) {
            synchronized (PayUtil.class) {
                if (singleton == null) {
                    singleton = new PayUtil();
                }
            }
        }
        return singleton;
    }

    public void addPayListener(IPayListener payListener) {
        payListeners.add(payListener);
    }

    public void removePayListener(IPayListener payListener) {
        payListeners.remove(payListener);
    }

    public void paySuccess() {
        for (IPayListener listener : payListeners) {
            listener.onPaySuccess();
        }
    }

    public void payFail(String code, String err) {
        for (IPayListener listener : payListeners) {
            listener.onPayFail(code, err);
        }
    }

    public void payCancel() {
        for (IPayListener listener : payListeners) {
            listener.onPayCancel();
        }
    }

    public void regToWx() {
        api = WXAPIFactory.createWXAPI(Utils.getApp(), WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    public void startWechatPay(String partnerId, String prepayId, String nonceStr,
                               String timeStamp, String sign) {
        PayReq request = new PayReq();
        request.appId = WX_APP_ID;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        // Fixed value; the other fields are copied unchanged from the caller, so sign must have
        // been computed over exactly these values.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;

        api.sendReq(request);
    }

    private final int SDK_PAY_FLAG = 1;

    /**
     * Bound to the main looper, so the toast and the listener calls on the Alipay path run on the
     * UI thread rather than on the payment thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        ToastUtils.showShort("支付失败：" + payResult.getMemo());
                        payFail(resultStatus, payResult.getMemo());
                    }
                    break;
                }
            }
        }
    };

    public void startAliPay(Activity activity, String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
