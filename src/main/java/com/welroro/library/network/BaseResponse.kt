/*
 * Holds one decoded server reply behind IBaseResponse; success is decided only by code 200, and a
 * missing msg reads as an empty string.
 */
package com.welroro.library.network

import com.welroro.library.base.IBaseResponse

/**
 * 服务器响应：{"code":200,"msg":"...","data":...}，code 为 200 即成功
 */
class BaseResponse<T>(val code: Int, val msg: String?, val data: T) : IBaseResponse<T> {
    override fun data(): T = data

    override fun code(): Int = code

    override fun msg(): String = msg ?: ""

    override fun isSuccess(): Boolean = code == 200
}
