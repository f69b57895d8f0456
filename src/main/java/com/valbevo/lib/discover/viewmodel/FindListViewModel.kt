/*
 * Wraps a set of feed, follow, like, comment and wish calls to the API service, each run through
 * the inherited launchOnlyResult helper. Each method passes a request block and a block that
 * publishes the result to one of the LiveData fields, which the UI observes. The methods share no
 * other state and need no call order. Each field keeps only its latest value, so repeated calls
 * overwrite earlier results.
 */
package com.valbevo.lib.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.DynamicRes
import com.valbevo.lib.entity.WishIndexRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class FindListViewModel: BaseViewModel() {
    val dynamicData = MutableLiveData<List<DynamicRes>>()
    val followData = MutableLiveData<String>()
    val unFollowData = MutableLiveData<String>()
    /**
     * Shares its name with the onLike method; it holds only a Boolean, not the response body.
     */
    val onLike = MutableLiveData<Boolean>()
    val addCommentData = MutableLiveData<String>()
    val delDynamicData = MutableLiveData<Boolean>()

    /**
     * Filled by wishIndexList; the names differ but this is its only writer.
     */
    val withIndexData = MutableLiveData<List<WishIndexRes>>()
    val addWishData = MutableLiveData<String>()
    val delWishData = MutableLiveData<String>()

    fun seniorFind(seniorId: Int, page: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.seniorFindById(seniorId, page)
        }, {
            dynamicData.value = it
        })
    }

    fun follow(seniorCustomerId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.follow(seniorCustomerId)
        }, {
            followData.value = it
        })
    }

    fun unFollow(seniorCustomerId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.cancelFollow(seniorCustomerId)
        }, {
            unFollowData.value = it
        })
    }

    fun onLike(id: Int, type: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.onLike(id, type)
        }, {
            // The response value is ignored; only true is published here, and the third block
            // publishes false.
            onLike.value = true
        }, { onLike.value = false})
    }

    fun addComment(dynamicId: Int, content: String, commentId: Int) {
        launchOnlyResult({
            // A commentId of -1 selects the two-argument overload, so addComment(5, "hi", -1)
            // sends no comment id, while addComment(5, "hi", 9) passes 9 on.
            if (commentId == -1) RetrofitClient.instance.apiService.addComment(dynamicId, content)
            else RetrofitClient.instance.apiService.addComment(dynamicId, content, commentId)
        }, {
            addCommentData.value = it
        })
    }

    fun delDynamic(id: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.delDynamic(id)
        }, {
            // As with onLike, the response is dropped and only a true or false flag reaches
            // observers.
            delDynamicData.value = true
        }, { delDynamicData.value = false })
    }

    fun wishIndexList() {
        launchOnlyResult({
            RetrofitClient.instance.apiService.wishIndexList()
        }, {
            withIndexData.value = it
        })
    }

    fun addWish(seniorId: Int, wishIndexId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.addWish(seniorId, wishIndexId)
        }, {
            addWishData.value = it
        })
    }

    fun delWish(seniorId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.deleteWish(seniorId)
        }, {
            delWishData.value = it
        })
    }
}
