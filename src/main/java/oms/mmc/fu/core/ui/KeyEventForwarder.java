package oms.mmc.fu.core.ui;

import android.view.KeyEvent;

import oms.mmc.fu.core.helper.BackKeyListener;
import oms.mmc.fu.core.module.pricing.PushPresenter;

/**
 * Sends every key event it receives to the PushPresenter module. The stored MainActivity is not
 * used in forwarding.
 */
class KeyEventForwarder implements BackKeyListener {
    private final MainActivity mainActivity;
    private final PushPresenter presenter;

    KeyEventForwarder(MainActivity mainActivity, PushPresenter presenter) {
        this.mainActivity = mainActivity;
        this.presenter = presenter;
    }

    @Override
    public void onKeyEvent(int keyCode, KeyEvent event) {
        presenter.handleKeyEvent(keyCode, event);
    }
}
