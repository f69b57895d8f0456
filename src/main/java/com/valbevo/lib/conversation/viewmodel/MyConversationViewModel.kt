/*
 * Requests one customer's profile by id through launchOnlyResult and publishes the response in
 * personInfoData, which observers read once the result block has run.
 */
package com.valbevo.lib.conversation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.CustomerRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class MyConversationViewModel :BaseViewModel(){

    val personInfoData = MutableLiveData<CustomerRes>()

    fun personInfo(customerId:String) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.personInfo(
                    customerId
                )
            },
            {
                // LiveData only allows assigning value on the main thread.
                personInfoData.value = it
            }
        )
    }

}
