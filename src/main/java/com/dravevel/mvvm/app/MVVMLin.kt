/*
 * Holds one process-wide GlobalConfig, using the interface defaults until install replaces it.
 */
package com.dravevel.mvvm.app

/**
 * 入口文件
 */
object MVVMLin {
    private val DEFAULT: GlobalConfig = object : GlobalConfig {}
    private var mConfig: GlobalConfig = DEFAULT

    fun getConfig(): GlobalConfig {
        return mConfig
    }

    fun install(config: GlobalConfig) {
        mConfig = config
    }
}
