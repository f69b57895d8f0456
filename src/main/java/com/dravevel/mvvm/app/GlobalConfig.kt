/*
 * Default hooks that turn any Throwable into a ResponseThrowable and supply a ViewModel factory;
 * implementers may override either one.
 */
package com.dravevel.mvvm.app

import androidx.lifecycle.ViewModelProvider
import com.welroro.library.base.ViewModelFactory
import com.welroro.library.network.ExceptionHandle
import com.welroro.library.network.ResponseThrowable

interface GlobalConfig {
    /**
     * Delegates straight to ExceptionHandle, so an override replaces the whole mapping.
     */
    fun globalExceptionHandle(e: Throwable): ResponseThrowable {
        return ExceptionHandle.handleException(e)
    }

    fun viewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactory.instance
    }
}
