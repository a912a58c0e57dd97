package oms.mmc.pay.callback;

import oms.mmc.pay.PayListener;

/**
 * 支付回调
 */
public interface PayCallback extends PayListener {
}
