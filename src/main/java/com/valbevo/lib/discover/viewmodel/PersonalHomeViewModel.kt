/*
 * The view model sends one remote call per public method through launchOnlyResult and passes two
 * lambdas: the first calls the api service, and the second receives the result as it and stores it
 * in a matching MutableLiveData that the screen observes. The methods share no state apart from
 * these holders and need no call order, and each new result replaces the last one. Because the
 * callbacks assign .value rather than post, LiveData requires that they run on the main thread.
 */
package com.valbevo.lib.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.CustomerRes
import com.valbevo.lib.entity.KnowLedgeTypeRes
import com.valbevo.lib.entity.MyInfoRes
import com.valbevo.lib.entity.OrderRes
import com.valbevo.lib.entity.StudentImgRes
import com.valbevo.lib.entity.WishIndexRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

/**
 * 个人信息 ViewModel
 */
class PersonalHomeViewModel : BaseViewModel() {

    val personInfoData = MutableLiveData<CustomerRes>()
    /**
     * follow and unFollow write to separate holders, so an observer can tell which of the two
     * calls returned its string.
     */
    val followData = MutableLiveData<String>()
    val unFollowData = MutableLiveData<String>()
    val knowledgeTypeData = MutableLiveData<List<KnowLedgeTypeRes>>()

    //心愿单list
    val withIndexData = MutableLiveData<List<WishIndexRes>>()

    //添加心愿单
    val addWishData = MutableLiveData<String>()
    /**
     * Assigning .value always notifies active observers, even when the response string equals the
     * previous one, so repeating a delete still fires.
     */
    val delWishData = MutableLiveData<String>()

    //大神学生证照片
    val studentImgData = MutableLiveData<StudentImgRes>()

    //购买解锁
    val orderData = MutableLiveData<OrderRes>()

    /**
     * myInfo takes no id, unlike personInfo, which loads the customer whose id is passed.
     */
    val myInfoData = MutableLiveData<MyInfoRes>()

    /**
     * The report and shield holders receive the strings returned by reportUser and shieldUser.
     */
    val reportCustomer = MutableLiveData<String>()
    val shieldCustomer = MutableLiveData<String>()
    fun personInfo(customerId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.personInfo(customerId)
        }, {
            personInfoData.value = it
        })
    }

    fun follow(seniorCustomerId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.follow(seniorCustomerId)
        }, {
            followData.value = it
        })
    }

    fun unFollow(seniorCustomerId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.cancelFollow(seniorCustomerId)
        }, {
            unFollowData.value = it
        })
    }

    /**
     * The list replaces knowledgeTypeData whole, so the latest response is shown for whichever
     * seniorId was asked last.
     */
    fun knowledgeType(seniorId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.knowledgeType(seniorId)
        }, {
            knowledgeTypeData.value = it
        })
    }

    fun wishIndexList() {
        launchOnlyResult({
            RetrofitClient.instance.apiService.wishIndexList()
        }, {
            withIndexData.value = it
        })
    }

    fun addWish(seniorId: Int, wishIndexId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.addWish(seniorId, wishIndexId)
        }, {
            addWishData.value = it
        })
    }

    fun delWish(seniorId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.deleteWish(seniorId)
        }, {
            delWishData.value = it
        })
    }

    fun studentImg(seniorId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.studentIdImg(seniorId)
        }, {
            studentImgData.value = it
        })
    }

    /**
     * The order returned for this payType and productId goes to orderData and overwrites any
     * earlier order.
     */
    fun buyUnLock(payType: Int, productId: Int, seniorCustomerId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.buyUnLock(payType, productId)
        }, {
            orderData.value = it
        })
    }

    fun myInfo() {
        launchOnlyResult({
            RetrofitClient.instance.apiService.myInfo()
        }, {
            myInfoData.value = it
        })
    }

    fun reportUser(reportCustomerId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.reportUser(reportCustomerId)
        }, {
            reportCustomer.value = it
        })
    }

    /**
     * Shielding and reporting are separate calls, so calling one does not trigger the other.
     */
    fun shieldUser(shieldCustomerId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.shieldUser(shieldCustomerId)
        }, {
            shieldCustomer.value = it
        })
    }
}
