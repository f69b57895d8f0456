/*
 * Sends a delete request for a comment id through launchOnlyResult and publishes the returned
 * string in delCommentData for observers.
 */
package com.valbevo.lib.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class DelCommentViewModel : BaseViewModel() {

    val delCommentData = MutableLiveData<String>()

    fun delComment(commentId: Int) {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.deleteComment(commentId)
            },
            {
                // Each assignment notifies observers, even when the reply repeats the previous
                // one.
                delCommentData.value = it
            }
        )
    }
}
