/*
 * Requests one page of orders of a given type and exposes that page through orderListData.
 */
package com.valbevo.lib.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valbevo.lib.entity.OrderListRes
import com.valbevo.lib.http.RetrofitClient
import com.welroro.library.base.BaseViewModel

class ExpensesRecordListViewModel: BaseViewModel() {
    val orderListData = MutableLiveData<List<OrderListRes>>()

    /**
     * Each result replaces the previous value instead of being appended to it, so loading page 2
     * drops page 1.
     */
    fun orderList(page: Int, type: Int) = launchOnlyResult(
        { RetrofitClient.instance.apiService.orderList(page, type) },
        { orderListData.value = it }
    )
}
