/*
 * Carries a numeric code and a message for a failed request, built either from explicit values
 * with an optional cause or from an unsuccessful server reply whose code and msg it copies; errMsg
 * repeats the exception message for display.
 */
package com.welroro.library.network

import com.welroro.library.base.IBaseResponse

/**
 * 请求失败：服务器返回的失败响应，或由 ExceptionHandle 转换的异常
 */
class ResponseThrowable : Exception {
    var code: Int
    var errMsg: String

    constructor(code: Int, msg: String, e: Throwable? = null) : super(msg, e) {
        this.code = code
        this.errMsg = msg
    }

    constructor(base: IBaseResponse<*>) : super(base.msg()) {
        this.code = base.code()
        this.errMsg = base.msg()
    }
}
