/*
 * Loads one dynamic post by id and sends an edited version of it back to the server, publishing
 * each result through its own LiveData for an observing screen. Both requests go through the
 * inherited launchOnlyResult, whose success callback receives the server result and stores it.
 */
package com.valbevo.lib.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.DynamicDetailRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

//编辑动态
class EditDynamicViewModel : BaseViewModel() {

    val dynamicDetailData = MutableLiveData<DynamicDetailRes>()
    fun dynamicDetail(id: Int) {
        launchOnlyResult(call = {
            RetrofitClient.instance
                .apiService
                .dynamicDetail(id)
        }, success = {
            dynamicDetailData.value = it
        })
    }

    val updateDynamicData = MutableLiveData<String>()
    fun updateDynamic(
        content: String,
        location: String,
        locationAddress: String,
        filePaths: String,
        state: Int,
        id: Int
    ) {
        // The six fields are sent to updateDynamic as one map keyed by parameter name; state and
        // id remain Int values, so the map's value type is Any.
        launchOnlyResult(call = {
            val params = mapOf(
                "content" to content,
                "location" to location,
                "locationAddress" to locationAddress,
                "filePaths" to filePaths,
                "state" to state,
                "id" to id
            )
            RetrofitClient.instance
                .apiService
                .updateDynamic(params)
        }, success = {
            updateDynamicData.value = it
        })
    }
}
