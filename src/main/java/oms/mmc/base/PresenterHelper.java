package oms.mmc.base;

import android.os.Bundle;
import android.view.KeyEvent;

import oms.mmc.helper.DefaultKeyHelper;
import oms.mmc.helper.KeyHelper;
import oms.mmc.push.PushController;

/**
 * The module that a home screen hosts: created for it by the application, started with the
 * screen's saved state, and handling the screen's keys.
 */
public abstract class PresenterHelper extends BasePresenter {

    /**
     * Null until onCreate has run.
     */
    private KeyHelper keyHelper;
    private PushController controller;

    /**
     * Called by the host from its own onCreate; sets up the key helper.
     */
    public void onCreate(Bundle savedInstanceState) {
        // getKeyHelper returns null until this line has run.
        keyHelper = createKeyHelper();
    }

    /**
     * The key helper that onCreate sets up; by default Back asks before closing the host.
     */
    protected KeyHelper createKeyHelper() {
        return new DefaultKeyHelper(getActivity());
    }

    public KeyHelper getKeyHelper() {
        return keyHelper;
    }

    /**
     * Back closes the host; the caller has already had the user confirm it. Other keys are left
     * to the host.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Returning true tells the host that Back is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getActivity().finish();
            return true;
        }
        return false;
    }

    /**
     * The push controller of the host, made on first use.
     */
    public PushController getController() {
        // Made on first use, bound to the host as its context; a helper that never uses push
        // creates none.
        if (controller == null) {
            controller = new PushController(getContext());
        }
        return controller;
    }
}
