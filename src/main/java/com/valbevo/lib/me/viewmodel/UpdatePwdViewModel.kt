/*
 * Drives a password reset: sendSmsCode asks the API for a code and updatePwd submits mobile,
 * password and code, and for each, launchOnlyResult runs the call and its callback stores the
 * result in that call's LiveData.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncryptUtils
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel
import org.json.JSONObject

class UpdatePwdViewModel : BaseViewModel() {
    val smsCodeData = MutableLiveData<String>()
    fun sendSmsCode(mobile: String) = launchOnlyResult({ RetrofitClient.instance.apiService.sendSmsCode(mobile) }, {
        smsCodeData.value = it
    })

    /**
     * 更新
     */
    val updatePwdData = MutableLiveData<JSONObject>()
    /**
     * Only the MD5 hex digest of pwd from EncryptUtils is sent, not the typed password.
     */
    fun updatePwd(mobile: String, pwd: String, smsCode: String) = launchOnlyResult({ RetrofitClient.instance.apiService.updatePwd(mobile, EncryptUtils.encryptMD5ToString(pwd), smsCode) }, {
        updatePwdData.value = it
    })

}
