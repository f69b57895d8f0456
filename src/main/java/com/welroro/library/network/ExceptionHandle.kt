/*
 * Maps a throwable from a request to a ResponseThrowable carrying one of the codes below and a
 * short message for the user, passing an existing ResponseThrowable through unchanged.
 */
package com.welroro.library.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 把请求中的异常转换为 ResponseThrowable
 */
object ExceptionHandle {
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val HTTP_ERROR = 1003
    const val TIMEOUT_ERROR = 1006

    /**
     * Branches are tried in order, and that order matters because SocketTimeoutException,
     * ConnectException and UnknownHostException are all IOExceptions: a timeout gets TIMEOUT_ERROR
     * only because its branch comes first. Example: an HttpException with status 404 becomes
     * HTTP_ERROR with 404 in the message.
     */
    @JvmStatic
    fun handleException(e: Throwable): ResponseThrowable = when (e) {
        is ResponseThrowable -> e
        is HttpException -> ResponseThrowable(HTTP_ERROR, "网络错误(" + e.code() + ")", e)
        is JsonParseException, is JSONException, is IllegalStateException -> ResponseThrowable(PARSE_ERROR, "解析错误", e)
        is SocketTimeoutException -> ResponseThrowable(TIMEOUT_ERROR, "连接超时", e)
        is ConnectException, is UnknownHostException, is IOException -> ResponseThrowable(NETWORK_ERROR, "连接失败", e)
        else -> ResponseThrowable(UNKNOWN, "未知错误", e)
    }
}
