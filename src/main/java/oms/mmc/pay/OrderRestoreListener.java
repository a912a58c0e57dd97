package oms.mmc.pay;

/**
 * Hears how restoring the orders from the order server ended.
 */
public interface OrderRestoreListener {

    /**
     * Called once the restore has ended, whether or not it succeeded.
     */
    void onRestoreFinished(boolean success);
}
