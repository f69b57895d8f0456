/*
 * Fetches one knowledge item's detail by id and publishes it in detailData for observers.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.KnowledgeDetailRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class BriefIntroductionViewModel : BaseViewModel() {

    /**
     * Each knowledgeDetail call overwrites the previous detail.
     */
    val detailData = MutableLiveData<KnowledgeDetailRes>()
    fun knowledgeDetail(id: Int) {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.knowledgeDetail(id) },
            { detailData.value = it })
    }
}
