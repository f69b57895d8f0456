/*
 * Keeps the session in shared preferences through SPStaticUtils: the whole login result as JSON,
 * plus separate copies of the token and the phone number. Each login-state check calls
 * getLoginRes, which parses the stored JSON again or falls back to a new LoginRes, so isLogin,
 * isRYLogin and isStudent always receive an object rather than null. removeData clears all three
 * keys. The alias methods bind or unbind the push alias with one fixed sequence number.
 */
package com.valbevo.lib.helper;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.valbevo.lib.entity.LoginRes;

import cn.jpush.android.api.JPushInterface;

/**
 * 当前登录用户：登录结果以 JSON 存于 SPStaticUtils；token 另存于 "token"（请求头读取），手机号存于 "mobile"
 */
public class UserHelper {

    private static final String KEY_LOGIN_RES = "loginRes";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_MOBILE = "mobile";
    /**
     * Fixed sequence passed to both the set and the delete alias calls of JPushInterface.
     */
    private static final int ALIAS_SEQUENCE = 1;

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getLoginRes().getToken());
    }

    public static boolean isRYLogin() {
        return !TextUtils.isEmpty(getRYToken());
    }

    /**
     * "0".equals(...) gives false, not an exception, when the role is null.
     */
    public static boolean isStudent() {
        return "0".equals(getLoginRes().getRole());
    }

    /**
     * 未登录时返回空的 LoginRes，不返回 null
     */
    public static LoginRes getLoginRes() {
        String json = SPStaticUtils.getString(KEY_LOGIN_RES);
        if (TextUtils.isEmpty(json)) {
            return new LoginRes();
        }
        // Decodes on each call and returns a fresh object, so changes made to it are not kept
        // until saveLoginRes writes it back.
        return GsonUtils.fromJson(json, LoginRes.class);
    }

    public static void saveLoginRes(LoginRes res) {
        SPStaticUtils.put(KEY_LOGIN_RES, GsonUtils.toJson(res));
        // Writes the token under its own key as well. The two copies change together only here and
        // in removeData.
        SPStaticUtils.put(KEY_TOKEN, res.getToken());
    }

    public static String getRYToken() {
        return getLoginRes().getRongYunToken();
    }

    public static String getMobile() {
        return SPStaticUtils.getString(KEY_MOBILE);
    }

    public static void saveMobile(String mobile) {
        SPStaticUtils.put(KEY_MOBILE, mobile);
    }

    public static void removeData() {
        // Clears the login JSON, the token copy and the mobile number together, so isLogin turns
        // false afterwards.
        SPStaticUtils.remove(KEY_LOGIN_RES);
        SPStaticUtils.remove(KEY_TOKEN);
        SPStaticUtils.remove(KEY_MOBILE);
    }

    /**
     * 推送别名设为用户id
     */
    public static void setAlias(Context context, String customerId) {
        JPushInterface.setAlias(context, ALIAS_SEQUENCE, customerId);
    }

    /**
     * Deletes the alias with the same sequence number that setAlias used.
     */
    public static void delAlias(Context context) {
        JPushInterface.deleteAlias(context, ALIAS_SEQUENCE);
    }
}
