/*
 * Loads the wish list and deletes wishes by id. Each apiService request goes through
 * launchOnlyResult, and its result is published through wishListData or delWishData.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.MyWishRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel
import org.json.JSONObject

class MyWishListViewModel: BaseViewModel() {

    val wishListData = MutableLiveData<List<MyWishRes>?>()
    val delWishData = MutableLiveData<JSONObject>()

    fun wishList() {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.myWishList() },
            {
                wishListData.value = it
            })
    }

    fun delWish(id: Int) {
        launchOnlyResult(
            { RetrofitClient.instance.apiService.delWish(id) },
            {
                // delWishData carries the raw JSONObject reply, and wishListData is not refreshed
                // here after a delete.
                delWishData.value = it
            })
    }
}
