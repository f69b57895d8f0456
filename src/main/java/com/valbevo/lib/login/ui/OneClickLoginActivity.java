/*
 * Runs a one-tap phone login screen. initData sets up a verification helper with a token listener,
 * styles the authorization page the helper shows, and asks it for a login token. A token with code
 * 600000 goes through a background phone-number request and then to the view model's
 * loginOneClick. The result of that call, seen in addObserve, closes the page, returns RESULT_OK
 * and opens label choice when the saved isTags is 0. Token failures other than code 700000 move on
 * to LoginWithCodeActivity, and so does the custom code-login link; code 700000 and the back
 * button just close this screen.
 */
package com.valbevo.lib.login.ui;

import com.valbevo.lib.http.RetrofitClient;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ActivityOneClickLoginBinding;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.login.um.ExecutorManager;
import com.valbevo.lib.login.um.MockRequest;
import com.valbevo.lib.login.viewmodel.LoginViewModel;
import com.welroro.library.base.BaseActivity;
import com.nirvana.tools.core.AppUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import io.rong.common.RLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OneClickLoginActivity extends BaseActivity<LoginViewModel, ActivityOneClickLoginBinding> {
    /**
     * Helper that shows the authorization page. sdkInit assigns it first, and oneKeyLogin assigns
     * it again from getInstance with the application context; that later instance is the one that
     * gets configured and asked for a token.
     */
    private UMVerifyHelper mPhoneNumberAuthHelper;
    String UM_VERIFY_secret_key = "YOUR_UM_VERIFY_SECRET_KEY";
    /**
     * Passed to both getInstance and setAuthListener. It is created only in sdkInit, so sdkInit
     * has to run before oneKeyLogin or a null listener would be handed over.
     */
    private UMTokenResultListener mTokenResultListener;
    private boolean isLoadFinish;

    /**
     * Callback for a social-platform authorization. On completion a non-null data map is turned
     * into JSON with GsonUtils and handed to weChatLogin, which only logs it; errors are logged,
     * and cancel and start do nothing.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (data != null) {
                weChatLogin(GsonUtils.toJson(data));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            RLog.e(TAG, "失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };

    @Override
    public void init(Bundle savedInstanceState) {

    }


    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Order matters here: sdkInit builds mTokenResultListener, which oneKeyLogin then passes
        // to the helper.
        sdkInit();
        oneKeyLogin();
    }

    public void sdkInit() {
        mTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // Only code 600000 leads on to getResultWithToken. Code 600001 is just logged,
                    // and any other success code is ignored. A parse exception is printed and
                    // dropped.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        getResultWithToken(tokenRet.getToken());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                // The page is closed before the result is parsed, so it goes away even if parsing
                // throws. After that, code 700000 just finishes this screen, and any other code
                // opens LoginWithCodeActivity in its place.
                mPhoneNumberAuthHelper.quitLoginPage();
                try {
                    UMTokenRet umTokenRet = UMTokenRet.fromJson(s);
                    if ("700000".equals(umTokenRet.getCode())) {
                        finish();
                    } else {
                        Intent intent = new Intent(OneClickLoginActivity.this, LoginWithCodeActivity.class);
                        startActivity(intent);
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this,mTokenResultListener);
        mPhoneNumberAuthHelper.setAuthSDKInfo(UM_VERIFY_secret_key);
    }

    private void oneKeyLogin() {
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenResultListener);
        configLoginTokenPort();
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        // Shows the configured page and requests the token, with 5000 as the timeout argument; the
        // outcome arrives in mTokenResultListener.
        mPhoneNumberAuthHelper.getLoginToken(this, 5000);

    }

    /**
     * Called from oneKeyLogin before getLoginToken. It registers the page's click listener, an
     * extra view and the page's look and orientation.
     */
    private void configLoginTokenPort() {
        mPhoneNumberAuthHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject jsonObject;
                try {
                    // The payload is parsed before the switch. If it isn't valid JSON, or if a
                    // needed isChecked, name or url key is missing, the JSONException is swallowed
                    // and no action runs for any code.
                    jsonObject = new JSONObject(jsonObj);
                    switch (code) {
                        case "700000":
                            //点击了返回按钮
                            Log.e(TAG, "点击了授权页默认返回按钮");
                            mPhoneNumberAuthHelper.quitLoginPage();
                            finish();
                            break;
                        // Only logged. The default switch control is hidden by
                        // setSwitchAccHidden(true) below, and code login is reached through the
                        // custom view instead.
                        case "700001":
                            //点击了切换其他登录方式
                            Log.e(TAG, "点击了授权页默认切换其他登录方式");
                            break;
                        case "700002":
                            //点击登录按钮，未勾选协议时提示
                            if (!jsonObject.getBoolean("isChecked")) {
                                ToastUtils.showShort("同意服务条款才可以登录");
                            }
                            break;
                        case "700003":
                            //checkbox状态变化
                            Log.e(TAG, "checkbox状态变为" + jsonObject.getBoolean("isChecked"));
                            break;
                        case "700004":
                            //点击协议名称回调
                            Log.e(TAG, "点击协议，name: " + jsonObject.getString("name") + ", url: " + jsonObject.getString("url"));
                            break;
                    }
                } catch (JSONException e) {
                    //不抛出异常
                }
            }
        });

        //增加自定义控件
        View otherView = initDynamicView();
        // The custom view is registered under the key switch_acc_tv with root view id 0; the
        // layout params set in initDynamicView decide where it sits on the page.
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("switch_acc_tv", new UMAuthRegisterViewConfig.Builder()
                .setView(otherView)
                .setRootViewId(0)
                .build());
        int uiType;
        // This is an equality check, so only API 26 follows the orientation of the screen behind.
        // Every other version, older or newer, gets sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            //跟随上一个页面的方向
            uiType = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            //传感器竖屏
            uiType = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // The two privacy links share the server base and the h5 path and differ only in their
        // typeName query value.
        mPhoneNumberAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                //protocol_one_name    协议名
                //protocol_one            协议网页地址
                .setAppPrivacyOne("《隐私政策》", RetrofitClient.SERVER + "/api/frame/v1/h5/html?typeName=隐私政策")
                //protocol_two_name    协议名
                //protocol_two            协议网页地址
                .setAppPrivacyTwo("《用户协议》", RetrofitClient.SERVER + "/api/frame/v1/h5/html?typeName=用户协议")
                //协议1颜色和协议2颜色
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#0B7AFB"))
                //隐藏切换账号按钮
                .setSwitchAccHidden(true)
                //隐藏自己的loading
                .setLogBtnToastHidden(true)
                //状态栏颜色
                .setStatusBarColor(getResources().getColor(R.color.white))
                //状态栏UI标志
                .setStatusBarUIFlag(2048)
                //虚拟按键背景色
                .setBottomNavColor(getResources().getColor(R.color.white))
                //授权页导航栏颜色
                .setNavColor(getResources().getColor(R.color.white))
                //授权页导航栏（X标题）文字颜色
                .setNavTextColor(getResources().getColor(R.color.color_333333))
                //授权页导航栏（X标题）返回按钮 图标
                .setNavReturnImgDrawable(getDrawable(R.drawable.rc_title_bar_back))
                //授权页状态栏字体颜色是否黑色
                .setLightColor(true)
                //网页授权页（协议页面）title字体大小
                .setWebNavTextSize(17)
                //网页授权页（协议页面）导航栏颜色
                .setWebNavColor(getResources().getColor(R.color.white))
                //网页授权页（协议页面）标题颜色 (跳转网页 X 标题颜色)
                .setWebNavTextColor(getResources().getColor(R.color.color_333333))
                //网页授权页（协议页面）是否支持JavaScript
                .setWebSupportedJavascript(true)
                //开发者协议前缀符号
                .setVendorPrivacyPrefix("《")
                //开发者协议后缀符号
                .setVendorPrivacySuffix("》").setLogoImgPath("mytel_app_launcher")
                //设置授权页屏幕方向
                .setScreenOrientation(uiType)
                .create());
    }

    private View initDynamicView() {
        // Inflated without a parent, so the layout params set below are what position it: centred
        // horizontally, with a top margin of 350dp converted to pixels by dp2px.
        View view = View.inflate(this, R.layout.view_one_click_login_other, null);
        //其他方式登录
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.setMargins(0, AppUtils.dp2px(this, 350f), 0, 0);
        view.setLayoutParams(layoutParams);

        TextView tvOther = view.findViewById(R.id.but_code_login);
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the helper's loading and closes its page before leaving, so the helper's
                // page is closed along with this screen.
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
                Intent intent = new Intent(OneClickLoginActivity.this, LoginWithCodeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        return view;
    }


    public void getResultWithToken(final String token) {
        // MockRequest.getPhoneNumber runs on ExecutorManager, off the UI thread. Only after it
        // returns is oneLogin posted back with runOnUiThread, so the view-model call starts on the
        // UI thread.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                MockRequest.getPhoneNumber(token);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        oneLogin(token);
                    }
                });
            }

        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Hands the token and the app key string to the view model; the result comes back through
     * getLoginData, which addObserve watches.
     */
    private void oneLogin(String token) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("appkey", "YOUR_UMENG_APP_KEY");
        mViewModel.loginOneClick(token, "YOUR_UMENG_APP_KEY", this);
    }

    @Override
    public void addObserve() {
        mViewModel.getLoginData().observe(this, res -> {
            // Closes the helper's page and reports RESULT_OK to the caller before choosing the
            // next screen. isTags comes from the login result UserHelper holds and is parsed as an
            // integer: "0" opens ChooseLabelActivity, "1" skips it, and this screen finishes
            // either way.
            mPhoneNumberAuthHelper.hideLoginLoading();
            mPhoneNumberAuthHelper.quitLoginPage();
            setResult(RESULT_OK);
            int isTags = Integer.parseInt(UserHelper.getLoginRes().getIsTags());
            if (isTags == 0) {
                //去选择标签
                Intent intent = new Intent(this, ChooseLabelActivity.class);
                startActivity(intent);
            }
            finish();
        });
    }

    /**
     * Only logs the JSON built in authListener.
     */
    private void weChatLogin(String json) {
        RLog.e(TAG, "成功：" + json);
    }

    private void getUserInfo() {

    }
}
