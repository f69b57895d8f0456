/*
 * Each method sends one apiService request through launchOnlyResult and stores the reply in a
 * LiveData field for observers. Paired calls share a field, while the two customer lookups write
 * separate fields.
 */
package com.valbevo.lib.conversation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.CustomerRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class ConversationViewModel: BaseViewModel() {

    val shieldData = MutableLiveData<String>()
    val personInfoData = MutableLiveData<CustomerRes>()
    val userInfoData = MutableLiveData<CustomerRes>()
    val followData = MutableLiveData<String>()

    /**
     * Both shield calls post their result to shieldData, so an observer cannot tell an add from a
     * delete.
     */
    fun addShield(id: String) {
    launchOnlyResult({
        RetrofitClient.instance.apiService.addShield(id)
    }, {
        // Assigning value rather than calling postValue requires this callback to run on the main
        // thread.
        shieldData.value = it
    })
    }

    fun deleteShield(id: String) {
    launchOnlyResult({
        RetrofitClient.instance.apiService.deleteShield(id)
    }, {
        shieldData.value = it
    })
    }

    fun personInfo(customerId: String){
        launchOnlyResult({
            RetrofitClient.instance.apiService.personInfo(customerId)
        }, {
         personInfoData.value = it
        })
    }

    /**
     * Fetches the same CustomerRes type as personInfo from a different endpoint into userInfoData,
     * so the two results never overwrite each other.
     */
    fun selectUserById(customerId: String) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.queryCustomer(customerId)
        }, {
         userInfoData.value = it
        })
    }

    /**
     * Follow and cancel both write followData, so an observer must remember which one it
     * requested.
     */
    fun followTrue(seniorCustomerId: String){
        launchOnlyResult({
            RetrofitClient.instance.apiService.follow(seniorCustomerId)
        }, {
         followData.value = it
        })
    }

    fun followFalse(seniorCustomerId: String){
        launchOnlyResult({
            RetrofitClient.instance.apiService.cancelFollow(seniorCustomerId)
        }, {
         followData.value = it
        })
    }
}
