package com.welroro.library.base

import com.welroro.library.network.ResponseThrowable

abstract class BaseModel {

    /**
     * 先取本地的缓存，本地缓存不可用再取网络的数据
     *
     * @param remote suspend: () → IBaseResponse<T> 自定义请求
     * @param local suspend: () → T? 获取本地数据
     * @param save suspend: (T) → Unit 保存网络请求
     * @param isUseCache (T?) → Boolean = { true } 判断是否使用本地缓存
     */
    suspend fun <T> cacheNetCall(
        remote: (suspend () -> IBaseResponse<T>),
        local: (suspend () -> T?),
        save: (suspend (T?) -> Unit),
        isUseCache: (T?) -> Boolean = { true }
    ): T? {
        val data = local()
        // The network is used when local() returns null or isUseCache rejects the cached value;
        // isUseCache is also called with null.
        return if (!isUseCache(data) || data == null) {
            val result = remote()
            if (result.isSuccess()) {
                val remoteData = result.data()
                save(remoteData)
                return remoteData
            }
            // A failed response skips save(), so the local copy stays as it was.
            throw ResponseThrowable(result)
        } else data
    }


    /**
     * 清理当前viewModel
     */
    fun onCleared() {
    }
}
