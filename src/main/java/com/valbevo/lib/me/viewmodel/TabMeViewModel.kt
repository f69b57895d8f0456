/*
 * Shared view model for the me tab, the discover header and the top-up page. Each method starts
 * one request through launchOnlyResult and, on success, stores the response in its own LiveData.
 * This replaces the previous value, so observers see only the latest result of each kind.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.CertificationStatusRes
import com.valbevo.lib.entity.LoginRes
import com.valbevo.lib.entity.MyInfoRes
import com.valbevo.lib.entity.MyInfoSeniorRes
import com.valbevo.lib.entity.OrderRes
import com.valbevo.lib.entity.ProductRes
import com.valbevo.lib.entity.UnReadBean
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

/**
 * “我的”、发现页头部与充值页共用：资料、认证状态、切换身份、商品与下单、未读消息
 */
class TabMeViewModel : BaseViewModel() {

    /**
     * Each field below is set by one method of this class. For example, orderData is set by
     * buyUnLock and unReadMessage by unRead.
     */
    val myInfoData = MutableLiveData<MyInfoRes>()
    val myInfoSeniorData = MutableLiveData<MyInfoSeniorRes>()
    val changeAccountData = MutableLiveData<LoginRes>()
    val orderData = MutableLiveData<OrderRes>()
    val productListData = MutableLiveData<List<ProductRes>>()
    val certificationStatusData = MutableLiveData<CertificationStatusRes>()
    val unReadMessage = MutableLiveData<UnReadBean>()

    fun myInfo() {
        launchOnlyResult({
            RetrofitClient.instance.apiService.myInfo()
        }, {
            myInfoData.value = it
        })
    }

    fun myInfoSenior() {
        launchOnlyResult({
            RetrofitClient.instance.apiService.myInfoSenior()
        }, {
            myInfoSeniorData.value = it
        })
    }

    /**
     * The switched identity comes back as a LoginRes in changeAccountData.
     */
    fun changeAccount() {
        launchOnlyResult({
            RetrofitClient.instance.apiService.changeAccount()
        }, {
            changeAccountData.value = it
        })
    }

    /**
     * 下单：payType 1=微信 2=支付宝。与 PersonalHomeViewModel 相同，订单只带 payType 与 productId
     */
    fun buyUnLock(payType: Int, productId: Int, seniorCustomerId: Int) {
        launchOnlyResult({
            RetrofitClient.instance.apiService.buyUnLock(payType, productId)
        }, {
            orderData.value = it
        })
    }

    /**
     * productListData holds the whole list from one call.
     */
    fun productList() {
        launchOnlyResult({
            RetrofitClient.instance.apiService.productList()
        }, {
            productListData.value = it
        })
    }

    fun getCertificationStatus() {
        launchOnlyResult({
            RetrofitClient.instance.apiService.getCertificationStatus()
        }, {
            certificationStatusData.value = it
        })
    }

    fun unRead() {
        launchOnlyResult({
            RetrofitClient.instance.apiService.unRead()
        }, {
            unReadMessage.value = it
        })
    }
}
