/*
 * Holds two fan lists as LiveData for views to observe. myFanList and seniorFanLists each hand an
 * apiService request and a result handler to launchOnlyResult, and that handler stores the result
 * in its own field.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.MyFollowRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class MyFanViewModel: BaseViewModel() {

    val fanListData = MutableLiveData<List<MyFollowRes>?>()
    val seniorFanListData = MutableLiveData<List<MyFollowRes>?>()

    fun myFanList() {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.myFanList() },
            {
                fanListData.value = it
            })
    }

    fun seniorFanLists(seniorId:Int) {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.seniorFanList(seniorId) },
            {
                seniorFanListData.value = it
            })
    }
}
