/*
 * Initializes the utilcode Utils with this application when the process starts, so helpers such as
 * SPUtils work.
 */
package com.welroro.library.base

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * Application基类
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }
}
