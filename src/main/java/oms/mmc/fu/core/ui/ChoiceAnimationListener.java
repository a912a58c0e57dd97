/*
 * When an animation ends, swaps the list adapter's data for the group at a stored index, refreshes
 * the list, optionally scrolls to the first row and plays the activity's in-animation.
 */
package oms.mmc.fu.core.ui;

import android.view.animation.Animation;

import java.util.List;

import oms.mmc.fu.core.view.adapter.AnimationAdapter;

class ChoiceAnimationListener extends AnimationAdapter {
    final private FyChoiceActivity activity;
    final private int index;
    final private boolean scrollToTop;

    ChoiceAnimationListener(FyChoiceActivity activity, int index, boolean scrollToTop) {
        this.activity = activity;
        this.index = index;
        this.scrollToTop = scrollToTop;
    }

    @Override
    public void onAnimationEnd(Animation anim) {
        super.onAnimationEnd(anim);
        // index must be valid for activity.groups, or get throws.
        List list = activity.groups.get(index);
        activity.adapter.setData(list);
        activity.adapter.notifyDataSetChanged();

        // Only when scrollToTop was requested does the list jump back to its first row.
        if (scrollToTop) {
            activity.listView.setSelection(0);
        }
        // Runs after the data swap so the incoming animation already shows the new group's rows.
        activity.listView.startAnimation(activity.inAnimation);
    }
}
