/*
 * Stand-in for the Alipay SDK's PayTask (the registry serves the real one, but it waits forever
 * for a payment page here). Billing is not rebuilt: no payment page opens and nothing is paid, so
 * payV2 answers at once as if the user had cancelled (resultStatus "6001"). Only a test's own call
 * to setNextResultForTest(true) makes the next payV2 answer paid ("9000"), once.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static boolean nextPaid;

    /**
     * The activity is ignored here, while the SDK's PayTask uses it to show the payment page.
     */
    public PayTask(Activity activity) {
    }

    /**
     * For tests only: whether the next payV2 call answers paid; later calls answer unpaid again.
     */
    public static synchronized void setNextResultForTest(boolean paid) {
        nextPaid = paid;
    }

    private static synchronized boolean takeNextPaid() {
        boolean paid = nextPaid;
        nextPaid = false;
        return paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (takeNextPaid()) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
