/*
 * Loads a user's profile from the backend and sends one-field profile edits back to it. Each
 * method hands an apiService request to launchOnlyResult as the call lambda, along with a success
 * callback. Only info() and myInfo() publish results, into infoData and myInfoData. Each update
 * method's success callback is empty, so an edit does not change either LiveData. A screen has to
 * call info() or myInfo() again to show the saved value.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.MyInfoRes
import com.valbevo.lib.entity.MyInfoSeniorRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

/**
 * 编辑个人信息viewModel
 */
class EditProfileViewModel : BaseViewModel() {
    /**
     * Written only by info(), with the result of myInfoSenior().
     */
    val infoData: MutableLiveData<MyInfoSeniorRes> = MutableLiveData()
    /**
     * Written only by myInfo(), with the result of myInfo().
     */
    val myInfoData: MutableLiveData<MyInfoRes> = MutableLiveData()
    /**
     * Each call starts a new request; two quick calls can finish in either order, and whichever
     * finishes last sets infoData. The result is stored with value rather than postValue, and
     * LiveData only accepts that on the main thread, so this needs launchOnlyResult to run success
     * there.
     */
    fun info() {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.myInfoSenior() },
            success = {
                infoData.value = it
            }
        )
    }

    fun myInfo() {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.myInfo() },
            success = {
                myInfoData.value = it
            }
        )
    }

    /**
     * The URL string is sent unchanged, and nothing is stored locally after success. Every update
     * method below follows this pattern.
     */
    fun updateHeaderPic(url: String) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updateHeaderPic(url) },
            success = {
            }
        )
    }

    /**
     * The sex code is forwarded as a raw Int; any range check is left to the server.
     */
    fun updateSex(sex: Int) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updatesex(sex) },
            success = {
            }
        )
    }

    fun updateNickName(name: String) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updateNickname(name) },
            success = {
            }
        )
    }



    fun updateEnrollTime(time: String) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updateEnrollTime(time) },
            success = {
            }
        )
    }

    fun updateSchoolId(schoolId: Int) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updateSchoolId(schoolId) },
            success = {
            }
        )
    }

    fun updateMajorId(majorId: Int) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updateMajorId(majorId) },
            success = {
            }
        )

    }

    /**
     * The province id goes to updateEexamProvinceId as a String and is not parsed.
     */
    fun updateProvince(examProvinceId: String) {
        launchOnlyResult(
            call = {
                RetrofitClient.instance.apiService.updateEexamProvinceId(
                    examProvinceId
                )
            },
            success = {
            }
        )

    }

    /**
     * The examProvinceId argument is passed unchanged to updateFromWhere.
     */
    fun updateFromWhere(examProvinceId: String) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updateFromWhere(examProvinceId) },
            success = {
            }
        )

    }


    fun updateintroduce(introduce: String) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updateintroduce(introduce) },
            success = {
            }
        )
    }

    fun updateHighSchool(highSchool: String) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updateHighSchool(highSchool) },
            success = {
            }
        )
    }

    fun updateHobby(hobby: String) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updateHobby(hobby) },
            success = {
            }
        )
    }

    fun updateIdealCareer(idealCareer: String) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updateIdealCareer(idealCareer) },
            success = {
            }
        )
    }

    fun updateIdealSchool(idealSchool: String) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updateIdealSchool(idealSchool) },
            success = {
            }
        )
    }

    fun updateIdealMajor(idealMajor: String) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updateIdealMajor(idealMajor) },
            success = {
            }
        )
    }

    /**
     * The grade is sent as free text, like the other String fields.
     */
    fun updateGrade(grade: String) {
        launchOnlyResult(
            call = { RetrofitClient.instance.apiService.updateGrade(grade) },
            success = {
            }
        )
    }
}
