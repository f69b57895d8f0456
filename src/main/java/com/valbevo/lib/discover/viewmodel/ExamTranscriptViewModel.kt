/*
 * Fetches school report image data by id and exposes it to observers through a single LiveData.
 */
package com.valbevo.lib.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.SchoolReportImgRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class ExamTranscriptViewModel: BaseViewModel() {
    val data = MutableLiveData<SchoolReportImgRes>()
    fun schoolReportImg(id: Int) {
        // Setting value directly requires the success callback to run on the main thread.
        launchOnlyResult(call = {
            RetrofitClient.instance
                .apiService
                .schoolReportImg(id)
        }, success = {
            data.value = it
        })
    }
}
