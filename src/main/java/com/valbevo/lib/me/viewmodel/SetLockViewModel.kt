/*
 * Sends the daily unlock limit and per-message unlock count to the server and exposes the raw
 * JSONObject response through settingLimitSizeData, using the same launchOnlyResult
 * request-and-callback pattern.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel
import org.json.JSONObject

class SetLockViewModel : BaseViewModel() {

    /**
     * 设置每日解锁上限和消息解锁数量
     */
    val settingLimitSizeData: MutableLiveData<JSONObject> = MutableLiveData()
    fun settingLimitSize(dayUnlockLimit: Int, msgUnlockSize: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.settingLimitSize(dayUnlockLimit, msgUnlockSize)
        }, {
            settingLimitSizeData.value = it
        })
    }

}
