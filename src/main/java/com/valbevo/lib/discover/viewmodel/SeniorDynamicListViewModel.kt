/*
 * Runs the post-list screen's server requests and reports each result through a LiveData field
 * that the UI can observe. Each public method passes one apiService call to launchOnlyResult and
 * writes the outcome into its own MutableLiveData field. seniorFind publishes the returned list.
 * delDynamic and onLike set true in their second lambda and false in their third. addComment
 * publishes the String it gets back.
 */
package com.valbevo.lib.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.DynamicRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class SeniorDynamicListViewModel : BaseViewModel() {

    val dynamicData = MutableLiveData<List<DynamicRes>>()

    val delDynamicData = MutableLiveData<Boolean>()

    val onLike = MutableLiveData<Boolean>()

    val addCommentData = MutableLiveData<String>()
    fun seniorFind(page: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.seniorFind(page, 1)
        }, {
            dynamicData.value = it
        })
    }
    fun delDynamic(id: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.delDynamic(id)
        }, {
            delDynamicData.value=true
        }, {
            delDynamicData.value=false
        })
    }

    /**
     * The function has the same name as the onLike LiveData field, so onLike.value inside the
     * lambdas means the field.
     */
    fun onLike(id: Int,type:Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.onLike(id,type)
        }, {
            onLike.value=true
        }, {
            onLike.value=false
        })
    }

    fun addComment(dynamicId: Int,content:String,commentId:Int) {
        launchOnlyResult({
             // a commentId of -1 posts the comment without a parent comment id
             if(commentId==-1) RetrofitClient.instance.apiService.addComment(dynamicId,content) else RetrofitClient.instance.apiService.addComment(dynamicId,content,commentId)
        }, {
            addCommentData.value=it
        })
    }
}
