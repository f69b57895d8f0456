/*
 * Reads the three status fields out of a payment result map once, at construction; a key missing
 * from the map leaves its field null.
 */
package com.welroro.library.utils.pay;

import java.util.Map;

/**
 * 支付宝 payV2 的返回结果：resultStatus、result、memo
 */
public class AliPayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    /**
     * rawResult must not be null, since get is called on it directly.
     */
    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
