/*
 * Fetches the customer service list from the API into serviceListData for observers; it stays
 * empty until serviceList is called.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.ServiceRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class CustomerServiceViewModel: BaseViewModel() {

    val serviceListData = MutableLiveData<List<ServiceRes>>()

    fun serviceList() = launchOnlyResult(
        { RetrofitClient.instance.apiService.serviceList()},
        { serviceListData.value = it}
    )
}
