/*
 * Sends one certification request built from a CertificationParam and exposes the server's string
 * reply through certificationData, with launchOnlyResult receiving the request lambda and a lambda
 * that stores the reply.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.CertificationParam
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class AuthenticateViewModel : BaseViewModel() {

    val certificationData = MutableLiveData<String>()
    fun certification(param: CertificationParam) {
        launchOnlyResult(
            {
                // All fourteen fields go in by position, so their order must match
                // apiService.certification's parameters; if two swapped arguments share a type,
                // the compiler will not catch it.
                RetrofitClient.instance.apiService.certification(
                    param.fromWhere,
                    param.enrollTime,
                    param.examCityId,
                    param.examProvinceId,
                    param.firstMajorId,
                    param.idImg1,
                    param.idImg2,
                    param.idNo,
                    param.name,
                    param.schoolId,
                    param.schoolReportImg,
                    param.secondMajorId,
                    param.studentIdImg1,
                    param.studentIdImg2
                )
            },
            { certificationData.value = it })
    }
}
