/*
 * Builds OkHttp interceptors for a client to register: two HTTP logging variants and one that
 * stamps a token header on every request. The token is read from shared preferences under the key
 * "token" at request time, so a value saved after the client is built is still picked up.
 */
package com.welroro.library.network.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {

    /**
     * 日志拦截器
     */
    public static Interceptor getHttpLoggingInterceptor(){
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE means this interceptor passes requests through without logging anything.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    /**
     * 使用封装好的
     */
    public static Interceptor getLoggerInterceptor(){
        return new HttpLoggingInterceptor(message -> {
            // Logs every line at error level with tag HTTP; BODY level includes headers and full
            // request and response bodies.
            Log.e("HTTP", "--->" + message);
        })
                .setLevel(HttpLoggingInterceptor.Level.BODY);

    }

    /**
     * 请求添加统一的请求头
     */
    public static Interceptor getHttpHeaderInterceptor(){
        return chain -> {
            chain.request();
            //获取原始请求对象的时候，抽离出来，构建一个新的加了头部的请求对象，再进行正常的发送
            Request.Builder newBuilder = chain.request().newBuilder();
            // Falls back to an empty string when no token is stored, and the header is still added
            // with that empty value.
            String token = SPStaticUtils.getString("token", "");
            Log.e("HTTP", "--->token:\n" + (TextUtils.isEmpty(token) ? "" : "***"));
            // addHeader appends rather than replaces, so a request that already carries a token
            // header ends up with two.
            newBuilder.addHeader("token", token);
            return chain.proceed(newBuilder.build());
        };
    }
}
