/*
 * Callbacks for payment outcomes; every method defaults to doing nothing, so implementers override
 * only what they need.
 */
package com.welroro.library.utils.pay;

public interface IPayListener {
    default void onPaySuccess() {
    }

    /**
     * 支付失败
     */
    default void onPayFail(String code, String msg) {
    }

    /**
     * 支付取消
     */
    default void onPayCancel() {
    }
}
