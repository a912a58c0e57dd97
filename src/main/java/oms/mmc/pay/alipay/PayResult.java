package oms.mmc.pay.alipay;

/**
 * Alipay's answer to a payment, "resultStatus={9000};memo={...};result={...}": resultStatus is
 * null when the answer holds none.
 */
class PayResult {
    String resultStatus;

    PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        String prefix = "resultStatus={";
        int start = rawResult.indexOf(prefix);
        if (start >= 0) {
            start += prefix.length();
            // The status ends at the first closing brace after the prefix; with none, resultStatus
            // stays null.
            int end = rawResult.indexOf('}', start);
            if (end >= 0) {
                // For example, "resultStatus={9000};memo={}" gives "9000".
                resultStatus = rawResult.substring(start, end);
            }
        }
    }
}
