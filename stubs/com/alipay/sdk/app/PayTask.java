package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Alipay SDK's PayTask (the old pay(String) form). There is no Alipay wallet or
 * server here: every payment ends as if the user had left the Alipay page (resultStatus 6001)
 * unless a test has set another answer with setNextResult.
 */
public class PayTask {
    public static final String USER_CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

    private static String nextResult;
    private static String lastOrderInfo;

    /**
     * The activity is ignored here; the real SDK shows its payment page over it.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Blocks in the real SDK until the user is done; answers at once here.
     */
    public String pay(String orderInfo) {
        synchronized (PayTask.class) {
            lastOrderInfo = orderInfo;
            String result = nextResult != null ? nextResult : USER_CANCELLED;
            nextResult = null;
            Log.d("PayTask", "pay " + orderInfo + " -> " + result);
            return result;
        }
    }

    /**
     * A test's call: the answer of the next pay, e.g. "resultStatus={9000};memo={};result={}".
     */
    public static synchronized void setNextResult(String result) {
        nextResult = result;
    }

    /**
     * The order string of the last pay call, or null if none was made since the last reset.
     */
    public static synchronized String getLastOrderInfo() {
        return lastOrderInfo;
    }

    public static synchronized void reset() {
        nextResult = null;
        lastOrderInfo = null;
    }
}
