package oms.mmc.pay.gmpay;

/**
 * Stand-in (with IabHelper) for the result of a Google Play billing operation: a response code
 * (0 is success) and a message.
 */
public class IabResult {
    int response;
    String message;

    public IabResult(int response, String message) {
        // The sample appends a response description; kept bare here.
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response: " + response + ")";
    }
}
