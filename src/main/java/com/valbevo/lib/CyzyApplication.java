/*
 * Application subclass that stores itself in a static field for global access, centers default
 * toasts, and starts the third-party SDKs only when the stored "agree" flag is true. It also keeps
 * a list of activities that callers add and remove themselves; finishActivity finishes each listed
 * activity and then kills the process. Within this class initSDK runs once, from onCreate, but it
 * is public, so other code can invoke it.
 */
package com.valbevo.lib;

import android.app.Activity;
import android.os.Process;
import android.view.Gravity;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.conversation.adapter.RongIMExtensionModule;
import com.welroro.library.base.BaseApplication;
import com.welroro.library.utils.pay.PayUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtensionManager;

import java.util.ArrayList;
import java.util.List;

public class CyzyApplication extends BaseApplication {

    /**
     * Set in onCreate; getApplication returns null until that has run.
     */
    private static CyzyApplication context;

    public List<Activity> list = new ArrayList<>();

    public static CyzyApplication getApplication() {
        return context;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after super.onCreate, so any code that runs later, initSDK included, gets
        // this instance from getApplication.
        context = this;
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        initSDK();
    }

    /**
     * 初始化其他sdk
     */
    public void initSDK() {
        // SPUtils getBoolean falls back to false when the key is missing, so on a fresh install
        // none of the SDKs below start.
        if (SPUtils.getInstance().getBoolean("agree")) {

            //百度地图
            SDKInitializer.initialize(this);
            //融云
            RongIM.init(this, "RONG_APP_KEY_PLACEHOLDER", true);
            RongExtensionManager.getInstance().setExtensionConfig(new RongIMExtensionModule());
            //友盟
            UMConfigure.setLogEnabled(true);
            UMConfigure.init(this, "UMENG_APP_KEY_PLACEHOLDER", getPackageName(), UMConfigure.DEVICE_TYPE_PHONE, null);
            //微信分享
            PlatformConfig.setWeixin("WX_APP_ID_PLACEHOLDER", "WX_APP_SECRET_PLACEHOLDER");
            PlatformConfig.setWXFileProvider("com.valbevo.fileprovider");
            UMConfigure.setLogEnabled(true);
            //微信支付
            PayUtil.instance().regToWx();
            //极光推送
            JPushInterface.init(this);
        }

    }

    /**
     * 移除activity
     */
    public void removeActivity(Activity activity) {
        list.remove(activity);
    }

    /**
     * 添加activity
     */
    public void addActivity(Activity activity) {
        list.add(activity);
    }

    public void finishActivity() {
        // Null entries are skipped, and the list is not cleared because the process ends right
        // after the loop.
        for (Activity activity : list) {
            if (activity != null) {
                activity.finish();
            }
        }
        // Killing the process ends the app even if an activity is open that was never added to the
        // list.
        Process.killProcess(Process.myPid());
    }
}
