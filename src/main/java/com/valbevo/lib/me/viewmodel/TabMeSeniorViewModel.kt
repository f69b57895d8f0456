/*
 * Fetches a senior user's profile, account switch, knowledge categories, file info result and
 * flight mode toggle through RetrofitClient's apiService, and publishes each response to its own
 * LiveData. Each method hands launchOnlyResult a request block and a result block that stores the
 * response. The methods share no state beyond these fields and need no call order.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.KnowLedgeTypeRes
import com.valbevo.lib.entity.LoginRes
import com.valbevo.lib.entity.MyInfoSeniorRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel
import org.json.JSONObject

class TabMeSeniorViewModel : BaseViewModel() {

    val myInfoSeniorData = MutableLiveData<MyInfoSeniorRes>()
    val changeAccountData = MutableLiveData<LoginRes>()
    val knowledgeTypeData = MutableLiveData<List<KnowLedgeTypeRes>>()
    val addSeniorFileInfoData = MutableLiveData<JSONObject>()
    val switchFlightModeInfoData = MutableLiveData<JSONObject>()

    fun myInfoSenior() {
        launchOnlyResult({
            RetrofitClient.instance.apiService.myInfoSenior()
        }, {
            // Assigning value rather than calling postValue means LiveData requires this block to
            // run on the main thread.
            myInfoSeniorData.value = it
        })
    }

    fun changeAccount() {
        launchOnlyResult({
            RetrofitClient.instance.apiService.changeAccount()
        }, {
            changeAccountData.value = it
        })
    }

    fun knowledgeType() {
        launchOnlyResult({
            RetrofitClient.instance.apiService.knowledgeType()
        }, {
            knowledgeTypeData.value = it
        })
    }

    /**
     * filePath and type are passed to the API unchanged.
     */
    fun addSeniorFileInfo(filePath: String, type: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.addSeniorFileInfo(filePath, type)
        }, {
            addSeniorFileInfoData.value = it
        })
    }

    fun switchFlightModeInfo() {
        launchOnlyResult({
            // The raw JSONObject response is stored without parsing.
            RetrofitClient.instance.apiService.updateChatFlatMode()
        }, {
            switchFlightModeInfoData.value = it
        })
    }

}
