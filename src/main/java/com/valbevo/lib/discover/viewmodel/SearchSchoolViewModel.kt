/*
 * Searches schools by name and publishes the matching list through searchSchoolData for an
 * observing screen.
 */
package com.valbevo.lib.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.SchoolRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class SearchSchoolViewModel: BaseViewModel() {
    val searchSchoolData = MutableLiveData<List<SchoolRes>>()
    /**
     * The name is passed to searchSchool exactly as given, with no trimming or empty check here.
     */
    fun searchSchool(name: String) {
        launchOnlyResult(call = {
            RetrofitClient.instance
                .apiService
                .searchSchool(name)
        }, success = {
            searchSchoolData.value = it
        })
    }
}
