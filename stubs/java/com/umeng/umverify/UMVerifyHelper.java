// Stands in for Umeng one-tap sign-in's UMVerifyHelper (com.umeng.umverify), which no registry
// serves. There is no carrier sign-in here: getLoginToken fails as on a phone whose network does
// not support it (code 600008), on the main thread, so the app falls back to its own login. The
// other calls only keep what they are given.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.HashMap;
import java.util.Map;

public class UMVerifyHelper {
    private static final String TAG = "UMVerifyHelper";
    private static UMVerifyHelper instance;
    private UMTokenResultListener tokenListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig uiConfig;
    private final Map<String, UMAuthRegisterViewConfig> registerViews = new HashMap<>();
    private String sdkInfo;

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.tokenListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void addAuthRegistViewConfig(String viewId, UMAuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.uiConfig = config;
    }

    public void getLoginToken(Context context, int timeout) {
        UMTokenResultListener listener = tokenListener;
        String ret = "{\"code\":\"600008\",\"msg\":\"当前网络不支持一键登录\"}";
        Log.i(TAG, "getLoginToken: " + ret);
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(ret));
    }

    public void quitLoginPage() {
        Log.i(TAG, "quitLoginPage");
    }

    public void hideLoginLoading() {
        Log.i(TAG, "hideLoginLoading");
    }
}
