package com.valbevo.lib.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.SchoolSeniorBean
import com.valbevo.lib.http.RetrofitClient
import com.valbevo.lib.main.bean.SchoolTypeBean
import com.welroro.library.base.BaseViewModel

class TabWishTwoModel : BaseViewModel() {
    val stsData = MutableLiveData<List<SchoolSeniorBean>>()
    val stypeData = MutableLiveData<List<SchoolTypeBean>>()

    /**
     * stsData holds only the latest page, because each call replaces the previous list instead of
     * appending to it.
     */
    fun schoolSenior(
        content: String,
        page: Int) {
        launchOnlyResult(
                { RetrofitClient.instance.apiService.schoolSenior(content, page) },
                { list ->
                    stsData.value = list
                }
        )
    }

    /**
     * This model publishes school types to its own stypeData, separate from the one in
     * TabWishViewModel.
     */
    fun getSchoolType() {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.schoolType() },
            { list ->
                stypeData.value = list
            }
        )
    }
}
