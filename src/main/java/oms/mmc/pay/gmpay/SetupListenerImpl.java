/*
 * Setup listener that only keeps the GmPayManager it was created with.
 */
package oms.mmc.pay.gmpay;

/**
 * 初始化监听
 */
class SetupListenerImpl implements SetupListener {
    final GmPayManager manager;

    SetupListenerImpl(GmPayManager manager) {
        this.manager = manager;
    }
}
