/*
 * Loads knowledge categories and publishes a knowledge entry through the shared Retrofit API
 * service, exposing each server result as LiveData. Each call goes through launchOnlyResult with a
 * request lambda and a lambda that stores the result.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.valbevo.lib.entity.KnowLedgeTypeRes
import com.valbevo.lib.entity.PublishTKnowledgeParam
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class CancellationModel: BaseViewModel() {

    val knowledgeTypeData = MutableLiveData<List<KnowLedgeTypeRes>>()
    val publishData = MutableLiveData<String>()

    fun knowledgeType() = launchOnlyResult(
        { RetrofitClient.instance.apiService.knowledgeType() },
        {
            knowledgeTypeData.value = it
        }
    )

    /**
     * The param is turned into a JSON string with GsonUtils before the request, so the API
     * receives text rather than the object.
     */
    fun publishTKnowledge(param: PublishTKnowledgeParam) = launchOnlyResult(
        { RetrofitClient.instance.apiService.publishTKnowledge(GsonUtils.toJson(param)) },
        {
            publishData.value = it
        }
    )
}
