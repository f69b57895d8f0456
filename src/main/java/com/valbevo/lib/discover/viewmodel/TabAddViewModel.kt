/*
 * Publishes a post by building a map of field names to values and sending it through
 * apiService.publishDynamic2. The returned String is written into publishDynamicData.
 */
package com.valbevo.lib.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class TabAddViewModel : BaseViewModel() {

    val publishDynamicData = MutableLiveData<String>()

    fun publishDynamic2(content: String, location: String, locationAddress: String, filePaths: String, state: Int) {
        launchOnlyResult({
            val jsonText = mapOf("content" to content, "location" to location, "locationAddress" to locationAddress, "filePaths" to filePaths, "state" to state)
            RetrofitClient.instance.apiService.publishDynamic2(jsonText)
        }, {
            publishDynamicData.value = it
        })
    }

    /**
     * Calls the same publishDynamic2 endpoint but leaves the "filePaths" key out of the map
     * entirely instead of sending an empty value.
     */
    fun publishDynamic1(content: String, location: String, locationAddress: String, state: Int) {
        launchOnlyResult({
            val jsonText = mapOf("content" to content, "location" to location, "locationAddress" to locationAddress, "state" to state)
            RetrofitClient.instance.apiService.publishDynamic2(jsonText)
        }, {
            publishDynamicData.value = it
        })
    }
}
