/*
 * On creation, registers push with the context, then initialises the controller.
 */
package oms.mmc.fu.core.module.pricing;

import android.os.Bundle;

import oms.mmc.base.PresenterHelper;
import oms.mmc.push.PushController;

public class PushPresenter extends PresenterHelper {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        PushController.registerPush(getContext());
        getController().init();
    }
}
