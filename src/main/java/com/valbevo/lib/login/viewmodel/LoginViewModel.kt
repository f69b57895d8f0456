/*
 * Drives the login and password screens. Each public method passes a network call to
 * launchOnlyResult from BaseViewModel, and the block that handles its result publishes it on one
 * of the LiveData fields. Passwords are MD5-hashed with EncryptUtils before sending, while SMS
 * codes and tokens go as given. The three login methods share one path: store the LoginRes through
 * UserHelper, set an alias from customerId, publish to loginData, then possibly call
 * RongImUtils.rong.
 */
package com.valbevo.lib.login.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncryptUtils
import com.valbevo.lib.RongIm.RongImUtils
import com.valbevo.lib.entity.LoginRes
import com.valbevo.lib.helper.UserHelper
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel
import org.json.JSONObject

class LoginViewModel : BaseViewModel() {

    /**
     * Shared by all three login methods, so an observer cannot tell which one produced a given
     * result.
     */
    val loginData = MutableLiveData<LoginRes>()
    val updatePwdData = MutableLiveData<JSONObject>()
    val forgetSetNewPasswordData = MutableLiveData<JSONObject>()
    val checkPhoneCodeData = MutableLiveData<String>()
    val smsCodeData = MutableLiveData<String>()
    val setNewPasswordData = MutableLiveData<JSONObject>()

    /**
     * 登录
     */
    fun login(phone: String, pwd: String,context: Activity) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.login(
                phone, EncryptUtils.encryptMD5ToString(pwd)
            )
        }, { res ->
            UserHelper.saveLoginRes(res)
            UserHelper.setAlias(getApplication(), res.customerId)
            UserHelper.saveMobile(phone)
            // Published only after UserHelper has stored the response, so an observer reacting to
            // this value already finds the saved login state. Assigning value directly means this
            // block must run on the main thread.
            loginData.value = res
            // The call is skipped only when isTags is exactly "0"; a null or any other value, such
            // as "1", still calls RongImUtils.rong with the activity.
            if(!"0".equals(res.isTags)){
                RongImUtils.rong(context)
            }
        })
    }

    /**
     * 验证码登录
     */
    fun loginWithCode(phone: String, smsCode: String,context: Activity) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.loginWithCode(phone, smsCode)
        }, { loginRes ->
            UserHelper.saveLoginRes(loginRes)
            UserHelper.setAlias(getApplication(), loginRes.customerId)
            UserHelper.saveMobile(phone)
            loginData.value = loginRes
            if(!"0".equals(loginRes.isTags)){
                RongImUtils.rong(context)
            }
        })
    }

    /**
     * 一键登录
     */
    fun loginOneClick(token: String,appkey: String,context: Activity) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.loginWithUmeng(token,appkey)
        }, { loginRes ->
            UserHelper.saveLoginRes(loginRes)
            // Unlike the other two logins, no phone number is passed in here, so none is saved.
            UserHelper.setAlias(getApplication(), loginRes.customerId)
            loginData.value = loginRes
            if(!"0".equals(loginRes.isTags)){
                RongImUtils.rong(context)
            }
        })
    }

    /**
     * 修改密码
     */
    fun updatePwd(mobile: String, pwd: String, smsCode: String) {
        launchOnlyResult({
            // The same MD5 hashing as login applies here, in forgetSetNewPassword and in
            // setNewPassword, so the server receives a hex digest rather than the typed password.
            RetrofitClient.instance.apiService.updatePwd(
                mobile, EncryptUtils.encryptMD5ToString(pwd), smsCode
            )
        }, { result ->
            updatePwdData.value = result
        })
    }

    /**
     * 忘记密码的设置新密码
     */
    fun forgetSetNewPassword(mobile: String, pwd: String, smsCode: String) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.forgetSetNewPassword(
                mobile, EncryptUtils.encryptMD5ToString(pwd), smsCode
            )
        }, { result ->
            forgetSetNewPasswordData.value = result
        })
    }

    /**
     * 校验验证码
     */
    fun checkPhoneSmsCode(mobile: String, smsCode: String) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.verificationSmsCode(mobile, smsCode)
        }, { result ->
            checkPhoneCodeData.value = result
        })
    }

    /**
     * 发送验证码
     */
    fun sendSmsCode(mobile:String){
        launchOnlyResult({
            RetrofitClient.instance.apiService.sendSmsCode(mobile)
        },{
            smsCodeData.value=it
        })
    }

    /**
     * 设置新密码
     */
    fun setNewPassword(pwd: String) {
        launchOnlyResult({
            // Only the hashed password is sent, with no mobile or SMS code alongside it.
            RetrofitClient.instance.apiService.setNewPassword(
                EncryptUtils.encryptMD5ToString(
                    pwd
                )
            )
        }, {
            setNewPasswordData.value = it
        })
    }
}
