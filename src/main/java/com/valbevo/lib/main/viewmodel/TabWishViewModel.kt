/*
 * Fetches school lists, search results and school types through the shared Retrofit API service
 * and publishes each result to its own LiveData. Each method hands a request lambda and a result
 * lambda to launchOnlyResult from BaseViewModel, and each result replaces the whole value of its
 * LiveData, so observers see only the latest list. The methods share no state and need no call
 * order.
 */
package com.valbevo.lib.main.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.SchoolRes
import com.valbevo.lib.http.RetrofitClient
import com.valbevo.lib.main.bean.SchoolTypeBean
import com.welroro.library.base.BaseViewModel

class TabWishViewModel : BaseViewModel() {
    val schoolListData = MutableLiveData<List<SchoolRes>>()
    val searchData = MutableLiveData<List<SchoolRes>>()
    val schoolTypeData = MutableLiveData<List<SchoolTypeBean>>()

    /**
     * All eight arguments go unchanged to the API call, so each page's list replaces
     * schoolListData instead of being appended.
     */
    fun schoolList(
        cityId: String,
        page: Int,
        latitude: String,
        longitude: String,
        searchContent: String,
        firstMajorId: String,
        secondMajorId: String,
        typeId: String
    ) {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.schoolList(cityId, page, latitude, longitude, searchContent, firstMajorId, secondMajorId, typeId) },
            { list ->
                schoolListData.value = list
            },
            {
                // These two lambdas, passed only by schoolList, just write to the log and leave
                // schoolListData untouched.
                Log.e("学校列表:", "" + it.message)
            },
            {
                Log.e("学校列表:", "完成的回调")
            },
            true
        )
    }

    /**
     * Results go to searchData, so a search never overwrites the filtered list in schoolListData.
     */
    fun search(searchContent: String) {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.search(searchContent) },
            { list ->
                searchData.value = list
            }
        )
    }

    fun getSchoolType() {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.schoolType() },
            { list ->
                schoolTypeData.value = list
            }
        )
    }
}
