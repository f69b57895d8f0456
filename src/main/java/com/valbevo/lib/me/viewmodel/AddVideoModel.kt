/*
 * Fetches the list of knowledge types and publishes a new knowledge entry; launchOnlyResult gets
 * each request lambda plus a lambda that stores its result in a LiveData.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.valbevo.lib.entity.KnowLedgeTypeRes
import com.valbevo.lib.entity.PublishTKnowledgeParam
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class AddVideoModel : BaseViewModel() {

    val knowledgeTypeData = MutableLiveData<List<KnowLedgeTypeRes>>()
    fun knowledgeType() {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.knowledgeType() },
            { knowledgeTypeData.value = it })
    }

    val publishData = MutableLiveData<String>()
    fun publishTKnowledge(param: PublishTKnowledgeParam) {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.publishTKnowledge(GsonUtils.toJson(param)) },
            { publishData.value = it })
    }
}
