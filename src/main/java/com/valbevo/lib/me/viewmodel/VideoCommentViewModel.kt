/*
 * Loads one page of comments for a knowledge item through launchOnlyResult and puts the CommentRes
 * in data, so each commentList call replaces what observers saw before.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.CommentRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

/**
Describe: 视频评论
 */
class VideoCommentViewModel : BaseViewModel() {
    val data = MutableLiveData<CommentRes>()
    fun commentList(knowledgeId: Int, page: Int) = launchOnlyResult({
        RetrofitClient.instance.apiService.commentList(knowledgeId, page)
    }, {
        data.value = it
    })
}
