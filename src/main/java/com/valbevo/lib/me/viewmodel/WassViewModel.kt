/*
 * Handles wallet actions: sendSmsCode fetches a verification code, withdraw submits account,
 * amount, code and state, and minePurse loads purse records by type and page. Each call goes
 * through launchOnlyResult, and its result lands in its own LiveData.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.http.RetrofitClient
import com.valbevo.lib.me.bean.PurseBean
import com.welroro.library.base.BaseViewModel

/**
Describe: 我的钱包
 */
class WassViewModel : BaseViewModel() {
    val smsCodeData = MutableLiveData<String>()
    fun sendSmsCode(mobile: String) = launchOnlyResult({
        RetrofitClient.instance.apiService.sendSmsCode(mobile)
    }, {
        smsCodeData.value = it
    })

    val withdrawData = MutableLiveData<String>()
    fun withdraw(account: String, mobile: String, price: String, smsCode: String, withdrawState: String) = launchOnlyResult({
        RetrofitClient.instance.apiService.withdraw(account, mobile, price, smsCode, withdrawState)
    }, {
        withdrawData.value = it
    })

    /**
     * Each minePurse call overwrites this with the page just loaded, not with an accumulated list.
     */
    val purseData = MutableLiveData<List<PurseBean>>()
    fun minePurse(type: Int, page: Int) = launchOnlyResult({
        RetrofitClient.instance.apiService.minePurse(type, page)
    }, {
        purseData.value = it
    })
}
