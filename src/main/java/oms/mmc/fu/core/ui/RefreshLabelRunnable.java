package oms.mmc.fu.core.ui;

/**
 * Opens the signature dialog with typeLingFu's current label.
 */
class RefreshLabelRunnable implements Runnable {
    final private FyLingFuActivity activity;

    RefreshLabelRunnable(FyLingFuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showQianmingDialog(activity.typeLingFu.userLabel);
    }
}
