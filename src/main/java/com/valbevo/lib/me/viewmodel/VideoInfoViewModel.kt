/*
 * Fetches knowledge, comment, video and profile data from the server for a video info screen, and
 * publishes each result through LiveData. Each public method passes one call on
 * RetrofitClient.instance.apiService to the inherited launchOnlyResult, and the success callback
 * stores the result in that method's own MutableLiveData. The methods share no state other than
 * these fields and need no particular call order.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.CommentRes
import com.valbevo.lib.entity.CustomerRes
import com.valbevo.lib.entity.KnowledgeDetailRes
import com.valbevo.lib.entity.PlayVideoRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class VideoInfoViewModel:BaseViewModel() {
    val detailData=MutableLiveData<KnowledgeDetailRes>()
    val commentListData=MutableLiveData<CommentRes>()
    val secondCommentListData=MutableLiveData<CommentRes>()
    /**
     * Holds the Long that knowledgeSecond receives; that request takes no arguments.
     */
    val knowledgeSecondData=MutableLiveData<Long>()
    /**
     * Takes a fixed success text or the error's errMsg, so observers must compare the text to tell
     * the two outcomes apart.
     */
    val unlockKnowledgeData=MutableLiveData<String>()
    val videoPlayData=MutableLiveData<PlayVideoRes>()
    val addVideoCommentData=MutableLiveData<String>()//评论
    val personInfoData=MutableLiveData<CustomerRes>()//他人信息

    fun knowledgeDetail(id:Int){
        launchOnlyResult({
            RetrofitClient.instance.apiService.knowledgeDetail(id)
        },{
            detailData.value=it
        })
    }
    /**
     * The page is passed through unchanged, and each result replaces the previous value, so any
     * merging of pages is left to the observer.
     */
    fun commentList(knowledgeId: Int,page:Int){
        launchOnlyResult({
            RetrofitClient.instance.apiService.commentList(knowledgeId,page)
        },{
            commentListData.value=it
        })
    }
    /**
     * Uses its own LiveData, so second-level replies never overwrite the top-level list in
     * commentListData.
     */
    fun secondCommentList(secondId: Int,page:Int){
        launchOnlyResult({
            RetrofitClient.instance.apiService.secondCommentList(secondId,page)
        },{
            secondCommentListData.value=it
        })
    }
    fun knowledgeSecond(){
        launchOnlyResult({
            RetrofitClient.instance.apiService.knowledgeSecond()
        },{
            knowledgeSecondData.value=it
        })
    }
    /**
     * Only this method passes a failure callback, so its observer is also told when unlocking
     * fails.
     */
    fun unlockKnowledge(knowLedgeId:Int){
        launchOnlyResult({
            RetrofitClient.instance.apiService.unlockKnowledge(knowLedgeId)
        },{
            unlockKnowledgeData.value="解锁成功"
        },{
            unlockKnowledgeData.value=it.errMsg
        })
    }
    fun getPlayVideoData(knowLedgeId:Int){
        launchOnlyResult({
            RetrofitClient.instance.apiService.playVideo(knowLedgeId)
        },{
            videoPlayData.value=it
        })
    }
    /**
     * The String from the request is published as is, for observers to react to a posted comment.
     */
    fun addVideoComment(secondId:Int,content:String){
        launchOnlyResult({
            RetrofitClient.instance.apiService.addVideoComment(secondId,content)
        },{
            addVideoCommentData.value=it
        })
    }
    fun personInfo(customerId:Int){
        launchOnlyResult({
            RetrofitClient.instance.apiService.personInfo(customerId)
        },{
            personInfoData.value=it
        })
    }
}
