// Stands in for the Alipay SDK's PayTask (com.alipay.sdk.app; the served SDK's other classes stay):
// under Robolectric the served payV2 answers only after delayed work on the main thread and a try of
// Alipay's servers. With no Alipay app or payment service here, every payment is left unpaid: it
// answers as the served SDK does on this machine, status 4000, "系统繁忙，请稍后再试".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "系统繁忙，请稍后再试");
        return result;
    }
}
