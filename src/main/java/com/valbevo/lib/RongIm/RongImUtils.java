/*
 * Sets up the chat client for the signed-in user. It routes the conversation list and conversation
 * screens to the app's own activities, registers the short-video extension, and then connects with
 * the token from UserHelper. An expired token, a timeout and a bad token each show a toast, and
 * any other error code is logged. When the local message database opens, the given activity opens
 * the conversation list and finishes itself.
 */
package com.valbevo.lib.RongIm;

import android.app.Activity;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.conversation.ui.activity.MyConversationActivity;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.main.ui.MainActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.sight.SightExtensionModule;

public class RongImUtils {

    public static void rong(Activity context) {
        // 会话列表使用自定义的Activity
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationListActivity, MainActivity.class);
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);


        RongExtensionManager.getInstance().registerExtensionModule(new SightExtensionModule());
        RongIM.connect(UserHelper.getRYToken(), new RongIMClient.ConnectCallback() {

            @Override
            public void onSuccess(String t) {
                LogUtils.e("已连接的用户ID: " + t);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)) {
                    ToastUtils.showShort("您的账号已到期");
                } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {
                    ToastUtils.showShort("链接超时，请查看您的网络");
                } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    ToastUtils.showShort("token验证错误");
                } else {
                    // Logs the numeric value of the code, since no toast covers these cases.
                    Log.e("hhd=========>", "onError:" + errorCode.getValue());
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
                if (RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS.equals(code)) {//判断数据库是否打开成功
                    // Because of the registration above, this route opens MainActivity, and the
                    // title string is passed along with it.
                    RouteUtils.routeToConversationListActivity(context, "找到会话");
                    // Finishing the caller keeps the starting activity from staying behind the
                    // conversation list.
                    context.finish();
                } else {
                    // The connection callback still stands, but no screen is opened, so the caller
                    // stays where it is.
                    ToastUtils.showShort("未链接到本地数据库");
                }
            }
        });
    }
}
