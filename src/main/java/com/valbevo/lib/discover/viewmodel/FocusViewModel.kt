/*
 * Exposes feed, follow, like and wish operations to observers through LiveData fields. Each public
 * method passes a call on RetrofitClient's apiService to launchOnlyResult and, in the success
 * callback, writes the returned value into its matching field. Only onLike also supplies an error
 * callback; the other methods supply none. The fields are independent, except that both feed
 * loaders write to the same dynamicData.
 */
package com.valbevo.lib.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.DynamicRes
import com.valbevo.lib.entity.WishIndexRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class FocusViewModel : BaseViewModel() {
    /**
     * Shared by dynamicFollow and dynamicRecommend, so an observer sees whichever page arrived
     * last and cannot tell from the value alone which feed it came from.
     */
    val dynamicData = MutableLiveData<List<DynamicRes>>()

    fun dynamicFollow(page: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.dynamicFollow(page)
            },
            success = {
                dynamicData.value = it
            }
        )
    }

    fun dynamicRecommend(page: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.dynamicRecommend(page)
            },
            success = {
                dynamicData.value = it
            }
        )
    }


    val followData = MutableLiveData<String>()

    fun follow(seniorCustomerId: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.follow(
                    seniorCustomerId = seniorCustomerId
                )
            },
            success = {
                followData.value = it
            }
        )
    }

    val unFollowData = MutableLiveData<String>()

    fun unFollow(seniorCustomerId: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.cancelFollow(
                    seniorCustomerId = seniorCustomerId
                )
            },
            success = {
                unFollowData.value = it
            }
        )
    }

    /**
     * Holds a like state, not a count: the requested type on success, or its opposite on failure.
     */
    val onLike = MutableLiveData<Int>()

    fun onLike(id: Int, type: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.onLike(
                    id, type
                )
            },
            success = {
                onLike.value = type
            },
            error = {
                // On failure, post the opposite of the requested like state
                if (type == 1) {
                    onLike.value = 0
                } else {
                    // Any type other than 1 lands here, so a failed request with type 0 or type 2
                    // posts 1 either way.
                    onLike.value = 1
                }
            }
        )
    }

    /**
     * Filled by wishIndexList, which takes no paging argument, so each success replaces the whole
     * list.
     */
    val withIndexData = MutableLiveData<List<WishIndexRes>>()
    fun wishIndexList() {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.wishIndexList()

            }, success = {
                withIndexData.value = it
            }
        )
    }

    val addWishData = MutableLiveData<String>()
    fun addWish(seniorId: Int, wishIndexId: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.addWish(seniorId, wishIndexId)
            },
            success = {
                addWishData.value = it
            }
        )
    }

    /**
     * delWish identifies the wish by seniorId alone, while addWish also needs a wishIndexId.
     */
    val delWishData = MutableLiveData<String>()
    fun delWish(seniorId: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.deleteWish(seniorId)
            },
            success = {
                delWishData.value = it
            }
        )
    }
}
