/*
 * Fetches the user's tags and the unselected tags, and saves or deletes tags, each through one API
 * call wrapped by launchOnlyResult. Each method's second block writes the value it receives into
 * its own LiveData for observers. The methods share no other state and need no call order.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.TagsRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class SettingLabelViewModel : BaseViewModel() {

    val userTagsData = MutableLiveData<List<TagsRes.TagEntity>>()
    /**
     * Holds a list of TagsRes, while userTagsData holds TagEntity items.
     */
    val tagsData = MutableLiveData<List<TagsRes>>()
    val saveTagData = MutableLiveData<String>()
    val delTagData = MutableLiveData<String>()

    fun userTags(){
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.userTagList()
            },
            {
                userTagsData.value = it
            }
        )
    }

    fun getTags() {
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.userUnselectTagList()
            },
            {
                tagsData.value = it
            }
        )
    }

    /**
     * Sends all chosen ids in one request, not one call per tag.
     */
    fun saveTag(ids:MutableList<Int>){
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.saveTag(ids)
            },
            {
                saveTagData.value = it
            }
        )
    }

    fun delTag(id:Int){
        launchOnlyResult(
            {
                RetrofitClient.instance.apiService.delTag(id)
            },
            {
                // Setting value directly requires this block to run on the main thread.
                delTagData.value = it
            }
        )
    }
}
