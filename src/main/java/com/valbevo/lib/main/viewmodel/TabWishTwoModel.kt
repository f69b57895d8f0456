package com.valbevo.lib.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.SchoolSeniorBean
import com.valbevo.lib.http.RetrofitClient
import com.valbevo.lib.main.bean.SchoolTypeBean
import com.welroro.library.base.BaseViewModel

class TabWishTwoModel : BaseViewModel() {
    val schoolSeniorData = MutableLiveData<List<SchoolSeniorBean>>()
    val schoolTypeData = MutableLiveData<List<SchoolTypeBean>>()

    /**
     * schoolSeniorData holds only the latest page, because each call replaces the previous list instead of
     * appending to it.
     */
    fun schoolSenior(
        content: String,
        page: Int) {
        launchOnlyResult(
                { RetrofitClient.instance.apiService.schoolSenior(content, page) },
                { list ->
                    schoolSeniorData.value = list
                }
        )
    }

    /**
     * This model publishes school types to its own schoolTypeData, separate from the one in
     * TabWishViewModel.
     */
    fun getSchoolType() {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.schoolType() },
            { list ->
                schoolTypeData.value = list
            }
        )
    }
}
