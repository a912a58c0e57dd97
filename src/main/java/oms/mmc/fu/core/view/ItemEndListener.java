/*
 * When an animation ends, first unlocks touch on the layout, then tells the layout's listener to
 * exit.
 */
package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class ItemEndListener extends AnimationListenerAdapter {
    final LingFuLayout layout;

    ItemEndListener(LingFuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator viewAnim) {
        super.onAnimationEnd(viewAnim);
        layout.unlockTouch();
        layout.listener.onExit();
    }
}
