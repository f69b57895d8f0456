/*
 * Wraps server calls for a chat contact's settings: block, follow, profile lookup, wish entries
 * and remark name. Each action passes an apiService request to the inherited launchOnlyResult with
 * a callback that stores the reply in a matching MutableLiveData. Callers get results by observing
 * the holders from the get accessors, not from return values.
 */
package com.valbevo.lib.conversation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.CustomerRes
import com.valbevo.lib.entity.WishIndexRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class ImSettingViewModel : BaseViewModel() {

    /**
     * Written by both addShield and deleteShield, so it holds only the latest reply from either
     * call and does not itself show which one produced it.
     */
    private val shieldData = MutableLiveData<String>()

    fun getShieldData() = shieldData

    // 屏蔽
    fun addShield(id: String) {
        launchOnlyResult({ RetrofitClient.instance.apiService.addShield(id) }, {
            this.shieldData.value = it
        })
    }

    // 取消屏蔽
    fun deleteShield(id: String) {
        launchOnlyResult({ RetrofitClient.instance.apiService.deleteShield(id) }, {
            this.shieldData.value = it
        })
    }

    private val personInfoData = MutableLiveData<CustomerRes>()

    fun getPersonInfoData() = personInfoData

    fun personInfo(customerId: String) {
        launchOnlyResult({ RetrofitClient.instance.apiService.personInfo(customerId) }, {
            this.personInfoData.value = it
        })
    }

    /**
     * Shared by followTrue and followFalse in the same way as the block holder, so an observer
     * cannot tell follow from unfollow by this value alone.
     */
    private val followData = MutableLiveData<String>()

    fun getFollowData() = followData

    // 关注
    fun followTrue(seniorCustomerId: String) {
        launchOnlyResult({ RetrofitClient.instance.apiService.follow(seniorCustomerId) }, {
            this.followData.value = it
        })
    }

    // 取消关注
    fun followFalse(seniorCustomerId: String) {
        launchOnlyResult({ RetrofitClient.instance.apiService.cancelFollow(seniorCustomerId) }, {
            this.followData.value = it
        })
    }

    private val withIndexData = MutableLiveData<List<WishIndexRes>>()

    fun getWithIndexData() = withIndexData

    fun wishIndexList() {
        launchOnlyResult({ RetrofitClient.instance.apiService.wishIndexList() }, {
            this.withIndexData.value = it
        })
    }

    private val addWishData = MutableLiveData<String>()

    fun getAddWishData() = addWishData

    fun addWish(seniorId: Int, wishIndexId: Int) {
        launchOnlyResult({ RetrofitClient.instance.apiService.addWish(seniorId, wishIndexId) }, {
            this.addWishData.value = it
        })
    }

    private val delWishData = MutableLiveData<String>()

    fun getDelWishData() = delWishData

    /**
     * Only seniorId is sent, unlike addWish, so removal is keyed by the senior alone, with no wish
     * index.
     */
    fun delWish(seniorId: Int) {
        launchOnlyResult({ RetrofitClient.instance.apiService.deleteWish(seniorId) }, {
            this.delWishData.value = it
        })
    }

    private val updateRemarkData = MutableLiveData<String>()

    fun getUpdateRemarkData() = updateRemarkData

    /**
     * Both arguments go to the request unchanged, so an empty or untrimmed name reaches the server
     * as given.
     */
    fun updateRemarkName(name: String, customerId: String) {
        launchOnlyResult({ RetrofitClient.instance.apiService.updateRemarkname(name, customerId) }, {
            this.updateRemarkData.value = it
        })
    }

}
