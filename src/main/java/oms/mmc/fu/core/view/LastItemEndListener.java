/*
 * When an animation ends, logs that the last animation finished and asks the layout to append its
 * tail item.
 */
package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class LastItemEndListener extends AnimationListenerAdapter {
    final LingFuLayout layout;

    LastItemEndListener(LingFuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator viewAnim) {
        super.onAnimationEnd(viewAnim);
        Logger.e("[anim] [1] The last anim has been finshed and setup last item.");
        layout.appendTail();
    }
}
