package oms.mmc.pay;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * Runs a screen's "restore orders" button: a click is passed to the listener (which starts the
 * restore) and the button stays disabled until the result is set, so only one restore runs at a
 * time. With an event id each click is also counted in the analytics.
 */
public class OrderRestorer implements View.OnClickListener, Runnable {
    private final View button;
    private final String eventId;
    private View.OnClickListener listener;

    private OrderRestorer(View button, String eventId) {
        this.button = button;
        this.eventId = eventId;
    }

    public static OrderRestorer create(View button, String eventId) {
        OrderRestorer restorer = new OrderRestorer(button, eventId);
        // The restorer becomes the button's click listener; setting another listener on the button
        // later replaces it.
        button.setOnClickListener(restorer);
        return restorer;
    }

    public void setOnRestoreClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener a click does nothing: no event is counted and the button stays enabled.
        if (listener == null) {
            return;
        }
        if (eventId != null) {
            MobclickAgent.onEvent(v.getContext(), eventId);
        }
        // Disabled before the listener runs, so a second tap during the restore never reaches it.
        button.setEnabled(false);
        listener.onClick(v);
    }

    /**
     * The restore has ended; may be called from any thread. The button is enabled again on the UI
     * thread whatever the result.
     */
    public void setRestoreResult(boolean success) {
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        button.setEnabled(true);
    }
}
