/*
 * Loads knowledge types and knowledge lists and edits or adds types through the shared Retrofit
 * service, publishing each response in LiveData for observers. Every method hands launchOnlyResult
 * a request lambda and a lambda that stores the returned value in the matching field.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.KnowLedgeRes
import com.valbevo.lib.entity.KnowLedgeTypeRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel
import org.json.JSONObject

class KnowledgeColumnViewModel : BaseViewModel() {

    val knowledgeTypeData: MutableLiveData<List<KnowLedgeTypeRes>> = MutableLiveData()
    /**
     * Both knowledgeList overloads write here, so observers cannot tell which call produced a
     * list, and a later response replaces an earlier one.
     */
    val knowledgeListData: MutableLiveData<List<KnowLedgeRes>> = MutableLiveData()
    val editKnowledgeTypeData: MutableLiveData<JSONObject> = MutableLiveData()
    val addKnowledgeTypeData: MutableLiveData<String> = MutableLiveData()

    fun knowledgeType() {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.knowledgeType()
            },
            {
                knowledgeTypeData.value = it
            }
        )
    }

    fun knowledgeList(typeid: Int,page: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.knowledgeList(typeid,page)
            },
            {
               // LiveData allows setting value directly only on the main thread.
               knowledgeListData.value = it
            }
        )
    }

    /**
     * Same request as the two-argument overload, with seniorId passed first to the service.
     */
    fun knowledgeList(seniorId: Int,typeid: Int,page: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.knowledgeList(seniorId,typeid,page)
            },
            {
                knowledgeListData.value = it
            }
        )
    }

    fun editKnowledgeType(id: Int,name: String) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.editKnowledgeType(id,name )
            },
            {
                editKnowledgeTypeData.value = it
            }
        )
    }

    fun addKnowledgeType(name: String) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.addKnowledgeType(name)
            },
            {
                addKnowledgeTypeData.value = it
            }
        )
    }

}
