/*
 * Requests cancellation of the customer account in one API call.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class SettingModel:BaseViewModel() {

    val cancelationData = MutableLiveData<String>()

    fun cancellation(){
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.cancelCustomer()
            },{
                // The reply string is published for observers to react to.
                cancelationData.value = it
            }
        )
    }
}
