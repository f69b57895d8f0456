package com.valbevo.lib.login.um;

/**
 * 一键登录的取号：手机号由服务端在 loginWithUmeng 时用 token 换取，这里原样返回 token
 */
public class MockRequest {

    public static String getPhoneNumber(String token) {
        return token;
    }
}
