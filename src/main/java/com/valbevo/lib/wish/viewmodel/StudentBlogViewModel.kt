/*
 * Requests one page of seniors for a school, filtered by firstMajorId, and stores the result in
 * data. Each page replaces the previous one rather than being appended.
 */
package com.valbevo.lib.wish.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.MyInfoSeniorRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

/**
 * 一所学校的学长列表，按页加载，可按一级专业筛选
 */
class StudentBlogViewModel : BaseViewModel() {

    val data = MutableLiveData<List<MyInfoSeniorRes>>()

    fun seniorList(schoolId: String, page: String, firstMajorId: String) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.seniorList(schoolId, page, firstMajorId)
        }, {
            data.value = it
        })
    }
}
