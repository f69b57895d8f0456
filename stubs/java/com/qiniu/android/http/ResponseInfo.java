/*
 * Stand-in for the Qiniu upload SDK's ResponseInfo: the upload's HTTP status and message.
 */
package com.qiniu.android.http;

public class ResponseInfo {
    public final int statusCode;
    public final String message;

    public ResponseInfo(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public boolean isOK() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", message:" + message + "}";
    }
}
