/*
 * Base ViewModel that runs one suspending request per call in viewModelScope and reports the
 * outcome through callbacks, optionally signalling a loading dialog through the defUI events that
 * pages observe. launchOnlyResult posts showDialog, runs the request on the IO dispatcher, turns
 * an unsuccessful response into a ResponseThrowable, and passes any failure through MVVMLin's
 * global handler to error. dismissDialog and complete then run however the request ended.
 */
package com.welroro.library.base

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.dravevel.mvvm.app.MVVMLin
import com.welroro.library.network.ResponseThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel基类
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * 界面事件：页面观察它们来显示、关闭加载框
     */
    val defUI = UIChange()

    class UIChange {
        val showDialog = UIEvent()
        val dismissDialog = UIEvent()
    }

    class UIEvent : MutableLiveData<Unit>() {
        /**
         * postValue lets this be called from any thread; LiveData delivers only the latest posted
         * value, so two calls before the main thread runs reach observers as one event.
         */
        fun call() = postValue(Unit)
    }

    fun getApplication(): Application = Utils.getApp()

    /**
     * 只返回结果的请求：call 在 IO 线程执行，成功时把解包后的数据交给 success（主线程），
     * 失败的响应或异常经 MVVMLin 的 globalExceptionHandle 转为 ResponseThrowable 交给 error，最后调用 complete
     */
    fun <T> launchOnlyResult(
        call: suspend CoroutineScope.() -> IBaseResponse<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { ToastUtils.showShort(it.errMsg) },
        complete: () -> Unit = {},
        isShowDialog: Boolean = false
    ) = viewModelScope.launch {
        if (isShowDialog) defUI.showDialog.call()
        try {
            val response = withContext(Dispatchers.IO) { call() }
            if (!response.isSuccess()) throw ResponseThrowable(response)
            success(response.data())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error(MVVMLin.getConfig().globalExceptionHandle(e))
        } finally {
            if (isShowDialog) defUI.dismissDialog.call()
            complete()
        }
    }
}
