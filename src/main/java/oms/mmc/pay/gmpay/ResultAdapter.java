package oms.mmc.pay.gmpay;

/**
 * 把初始化结果转给InitCallback
 */
final class ResultAdapter implements IabResultListener {
    final InitCallback callback;

    ResultAdapter(InitCallback callback) {
        this.callback = callback;
    }

    /**
     * Callback for setup process.
     *
     * @param result 结果
     */
    @Override
    public void onIabResult(IabResult result) {
        // result must not be null; only its success flag is passed on.
        callback.onSetupFinished(result.isSuccess());
    }
}
