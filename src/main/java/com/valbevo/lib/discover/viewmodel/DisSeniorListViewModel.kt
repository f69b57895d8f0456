/*
 * Holds the discover-list screen state: each public method starts one request through
 * RetrofitClient's apiService inside launchOnlyResult and writes the outcome into its own
 * MutableLiveData for observers. The methods share no state besides these fields, so they can be
 * called in any order. The list, follow, unfollow and comment methods publish the returned value
 * itself. The like and delete-post methods publish true from the second lambda and false from a
 * third lambda.
 */
package com.valbevo.lib.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.DynamicRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class DisSeniorListViewModel : BaseViewModel() {
    /**
     * Replaced with the page just fetched, not appended, so an observer that shows several pages
     * must keep the earlier ones itself.
     */
    val dynamicData = MutableLiveData<List<DynamicRes>>()
    val onLike = MutableLiveData<Boolean>()
    val delDynamicData = MutableLiveData<Boolean>()
    val followData = MutableLiveData<String>()
    val unFollowData = MutableLiveData<String>()
    val addCommentData = MutableLiveData<String>()
    val delCommentData = MutableLiveData<String>()
    /**
     * 发现列表
     */
    fun seniorFind(page:Int) {
        launchOnlyResult(
            {
                // The second argument is always 0 in this call; only the page varies.
                RetrofitClient.instance.apiService.seniorFind(page, 0)
            },
            {
                dynamicData.value = it
            }
        )
    }
    /**
     * 点赞
     */
    fun onLike(id: Int, type: Int) {
        // Shares its name with the onLike field, and reports true or false rather than the
        // response body.
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.onLike(id, type)
            },
            { onLike.value = true },
            { onLike.value = false }
        )
    }

    /**
     * 删除动态
     */
    fun delDynamic(id: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.delDynamic(id)
            },
            { delDynamicData.value = true },
            { delDynamicData.value = false }
        )
    }

    /**
     * 关注
     */
    fun follow(seniorCustomerId: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.follow(seniorCustomerId)
            },
            {
                followData.value = it
            },
        )
    }

    /**
     * 取关
     */
    fun unFollow(seniorCustomerId: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.cancelFollow(seniorCustomerId)
            },
            {
                unFollowData.value = it
            },
        )
    }

    /**
     * 添加评论
     */
    fun addComment(dynamicId: Int, content: String, commentId: Int) {
        launchOnlyResult(
            {
                // -1 picks the two-argument overload; any other id is passed on, so commentId 5
                // calls addComment(dynamicId, content, 5).
                if (commentId == -1) {
                    RetrofitClient.instance.apiService.addComment(dynamicId, content)
                } else {
                    RetrofitClient.instance.apiService.addComment(dynamicId, content, commentId)
                }
            },
            {
                addCommentData.value = it
            },
        )
    }

    /**
     * 删除评论
     */
    fun delComment(commentId: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.deleteComment(commentId)
            },
            {
                // Publishes the returned string as it is, the same way addCommentData, followData
                // and unFollowData do.
                delCommentData.value = it
            },
        )
    }
}
