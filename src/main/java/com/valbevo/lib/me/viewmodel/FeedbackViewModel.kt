/*
 * Submits feedback text and a mobile number to the API and exposes the server's JSONObject reply
 * through addFeedbackData.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel
import org.json.JSONObject

class FeedbackViewModel :BaseViewModel() {

    val addFeedbackData = MutableLiveData<JSONObject>()

    fun addFeedback(content: String, mobile: String) = launchOnlyResult(
        { RetrofitClient.instance.apiService.addFeedback(content, mobile)},
        { addFeedbackData.value = it}
    )
}
