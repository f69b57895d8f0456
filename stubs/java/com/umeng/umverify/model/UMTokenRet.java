// Stands in for Umeng one-tap sign-in's token result (com.umeng.umverify), which no registry
// serves: the JSON the token listener receives, read back with Gson.
package com.umeng.umverify.model;

import com.google.gson.Gson;

public class UMTokenRet {
    private String code;
    private String token;

    public static UMTokenRet fromJson(String json) {
        return new Gson().fromJson(json, UMTokenRet.class);
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
