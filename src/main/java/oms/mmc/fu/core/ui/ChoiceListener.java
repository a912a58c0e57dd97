/*
 * Stores a new position as the activity's selection and animates the list to that group, always
 * asking for a scroll back to the top.
 */
package oms.mmc.fu.core.ui;

import oms.mmc.fu.core.view.OnPositionListener;

class ChoiceListener implements OnPositionListener {
    final private FyChoiceActivity activity;

    ChoiceListener(FyChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int newPosition) {
        activity.selectedIndex = newPosition;
        activity.animateToIndex(activity.selectedIndex, true);
    }
}
