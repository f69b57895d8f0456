/*
 * Downloads region and major lists from the API and saves them in the local database, and
 * publishes one fetched JSON object through LiveData. Each request is passed to launchOnlyResult
 * with a success block. Province and first-major results start one child request per item, and
 * each city starts an area request, so one call fans out into many. Nothing here waits for these
 * child requests or reports when they finish.
 */
package com.valbevo.lib.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.db.AppDatabase
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel
import org.json.JSONObject

class MainViewModel : BaseViewModel() {
    /**
     * Holds the latest result of getSts for observers.
     */
    val stsData = MutableLiveData<JSONObject>()

    // Stores all provinces, then fetches the cities (and their areas) of each one
    fun provinces() {
        launchOnlyResult({ RetrofitClient.instance.apiService.provices() }, {
            AppDatabase.getInstance().provinceDao().insertAll(it)
            it.forEach { provinceRes -> city(provinceRes.provinceId) }
        })
    }

    private fun city(provinceId: String) {
        launchOnlyResult({ RetrofitClient.instance.apiService.citys(provinceId) }, { list ->
            list.forEach { cityRes ->
                cityRes.provinceId = provinceId
                // The area request for each city starts inside this loop, before this city list is
                // inserted.
                area(cityRes.cityId)
            }
            AppDatabase.getInstance().cityDao().insertAll(list)
        })
    }

    private fun area(cityId: String) {
        launchOnlyResult({ RetrofitClient.instance.apiService.areas(cityId) }, { list ->
            list.forEach { ar ->
                ar.cityId = cityId
            }
            AppDatabase.getInstance().areaDao().insertAll(list)
        })
    }

    // Stores all first-level majors, then fetches the second-level majors of each one
    fun firstMajor() {
        launchOnlyResult({ RetrofitClient.instance.apiService.firstMajor() }, { list ->
            AppDatabase.getInstance().firstMajorDao().insertAll(list)
            list.forEach { secondMajor(it.id) }
        })
    }

    private fun secondMajor(firstMajorId: Int) {
        launchOnlyResult({ RetrofitClient.instance.apiService.secondMajor(firstMajorId) }, { list ->
            AppDatabase.getInstance().secondMajorDao().insertAll(list)
        })
    }

    fun getSts() {
        launchOnlyResult({ RetrofitClient.instance.apiService.getSts() }, {
            // The value is set directly, which LiveData allows only on the main thread.
            stsData.value = it
        })
    }
}
