package oms.mmc.pay.gmpay;

/**
 * The result flag is true only when setup succeeded.
 */
@SuppressWarnings("unused")
public interface InitCallback {
    /**
     * Callback for setup process. This method is called after the
     * setup is done.
     *
     * @param result 结果
     */
    void onSetupFinished(boolean result);
}
