/*
 * Handles any view change on the main screen by opening the default choice screen, using the
 * activity's getActivity() as the context.
 */
package oms.mmc.fu.core.ui;

import android.view.View;

import oms.mmc.fu.core.helper.FuNavigator;
import oms.mmc.fu.core.view.OnViewListener;

class MainClickListener implements OnViewListener {
    final MainActivity activity;

    MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewChanged(View view) {
        FuNavigator.startChoiceDefault(activity.getActivity());
    }
}
