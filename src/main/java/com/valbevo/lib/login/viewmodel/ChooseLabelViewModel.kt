/*
 * Loads the available tags and saves the chosen tag ids through ApiService, publishing each
 * successful result to its own LiveData for observers.
 */
package com.valbevo.lib.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.TagsRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class ChooseLabelViewModel : BaseViewModel() {
    val tagsData = MutableLiveData<List<TagsRes>>()
    val saveTagData = MutableLiveData<String>()
    fun getTags() {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.tagList() },
            {
                // Assigning value rather than using postValue requires this callback to run on the
                // main thread.
                tagsData.value = it
            }
        )
    }

    fun saveTag(ids: List<Int>) {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.saveTag(ids) },
            {
                saveTagData.value = it
            }
        )
    }
}
