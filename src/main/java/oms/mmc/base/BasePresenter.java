package oms.mmc.base;

import android.app.Activity;
import android.content.Context;

/**
 * A helper that works for one host activity. The registry creates it and binds it to the
 * activity it was asked for; everything it shows or stores goes through that host.
 */
public abstract class BasePresenter {

    /**
     * Null until attachHost runs, so getActivity and getContext return null before then.
     */
    private Activity activity;

    /**
     * Binds this helper to its host; the registry calls it right after creating the helper.
     */
    public void attachHost(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * The host activity doubles as the context; no application context is kept.
     */
    public Context getContext() {
        return activity;
    }
}
