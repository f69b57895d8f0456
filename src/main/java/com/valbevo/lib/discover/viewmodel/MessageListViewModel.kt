/*
 * Requests one page of the message read list and publishes it through readLists.
 */
package com.valbevo.lib.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.ReadListBean
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

//消息
class MessageListViewModel : BaseViewModel() {

    //读取消息列表
    val readLists = MutableLiveData<List<ReadListBean>>()
    /**
     * Each call replaces readLists with only that page, so showing several pages means merging
     * them in the observer.
     */
    fun readList(page: Int) {
        launchOnlyResult(call =
        { RetrofitClient.instance.apiService.readList(page) },
            success = {
                readLists.value = it
            })

    }
}
