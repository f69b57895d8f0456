/*
 * Loads a page of black-list entries and deletes one entry by id; each request runs through
 * launchOnlyResult and writes its result to its own LiveData.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.BlackRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel
import org.json.JSONObject

class BlackListViewModel : BaseViewModel() {

    /**
     * Each call replaces the value with just the requested page, so merging pages is up to the
     * observer.
     */
    val blackListData = MutableLiveData<List<BlackRes>>()
    fun blackList(page: Int) {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.blackList(page) },
            { blackListData.value = it })
    }

    /**
     * Holds the delete reply as a raw JSONObject, unparsed here.
     */
    val delBlackData = MutableLiveData<JSONObject>()
    fun delBlack(id: Int) {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.delBlack(id) },
            { delBlackData.value = it })
    }
}
