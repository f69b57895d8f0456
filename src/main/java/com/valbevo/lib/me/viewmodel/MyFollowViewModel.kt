/*
 * Holds follow-related results as LiveData. Each of the three methods hands an apiService request
 * and a handler to launchOnlyResult, and the handler writes the result into one field. Observers
 * therefore learn of each outcome only through that method's field.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.MyFollowRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class MyFollowViewModel: BaseViewModel() {

    val followData = MutableLiveData<List<MyFollowRes>>()
    val unFollowData = MutableLiveData<String>()
    val seniorFollowData = MutableLiveData<List<MyFollowRes>?>()

    fun myFollowList() {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.myFollowList() },
            {
                followData.value = it
            })
    }

    fun unFollow(seniorCustomerId: Int) {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.cancelFollow(seniorCustomerId) },
            {
                // Setting value rather than calling postValue needs this handler to run on the
                // main thread.
                unFollowData.value = it
            })
    }

    fun seniorFollowLists(seniorId: Int) {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.seniorFollowList(seniorId) },
            {
                seniorFollowData.value = it
            })
    }
}
