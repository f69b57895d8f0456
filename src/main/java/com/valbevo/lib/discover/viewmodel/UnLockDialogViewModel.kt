/*
 * Sends an unlock request by id and publishes its outcome as one LiveData value: 0 when the
 * success callback runs, or the error's code otherwise.
 */
package com.valbevo.lib.discover.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel
import com.welroro.library.network.ResponseThrowable

class UnLockDialogViewModel : BaseViewModel(){

    //数据   绑定code
    val data = MutableLiveData<Int?>()

    /**
     * 解锁高级资料
     */
    fun unlockSeniorMsg(seniorCustomerId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.unlockSeniorMsg(seniorCustomerId)
        }, { cluster ->
            Log.e("解锁请求结果1:" , cluster)
            // A fixed 0 marks success, and the response itself is only logged.
            data.value = 0
        }, { error: ResponseThrowable ->
            Log.e("解锁请求结果2:" , error.errMsg +"==code==" + error.code)
            data.value = error.code
        })
    }

}
