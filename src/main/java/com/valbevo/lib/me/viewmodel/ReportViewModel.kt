/*
 * Fetches a customer's profile and the list of report types, and submits a new report, each
 * through the shared Retrofit API service. Every call hands launchOnlyResult a request block and a
 * result callback, and the callback stores the result in that request's own LiveData for
 * observers. The three calls share no state, so they can run in any order.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.CustomerRes
import com.valbevo.lib.entity.TypeRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class ReportViewModel : BaseViewModel() {

    /**
     * 获取用户信息
     */
    val personInfoData: MutableLiveData<CustomerRes> = MutableLiveData()
    fun personInfo(customerId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.personInfo(customerId)
        }, {
            personInfoData.value = it
        })
    }

    /**
     * 举报类型列表
     */
    val typeListData: MutableLiveData<List<TypeRes>> = MutableLiveData()
    fun typeList() {
        launchOnlyResult({
            RetrofitClient.instance.apiService.typeList()
        }, {
            typeListData.value = it
        })
    }

    /**
     * 新增举报信息
     */
    val saveReportData: MutableLiveData<String> = MutableLiveData()
    fun saveReport(information: String, reportedCustomerId: Int, typeReportId: Int, picture: String) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.saveReport(information, reportedCustomerId, typeReportId, picture)
        }, {
            // Setting value directly requires this callback to run on the main thread, and each
            // new result replaces the previous one.
            saveReportData.value = it
        })
    }

}
