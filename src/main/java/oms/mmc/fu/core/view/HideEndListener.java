/*
 * When an animation ends, reports the chant as done at the current position and clears the
 * listener's touch-lock flag, then unlocks touch on the layout.
 */
package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class HideEndListener extends AnimationListenerAdapter {
    final LingFuLayout layout;

    HideEndListener(LingFuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator viewAnim) {
        super.onAnimationEnd(viewAnim);
        layout.listener.onChantDone(layout.getCurrentPostion());
        layout.listener.onTouchLockChanged(false);
        layout.unlockTouch();
    }
}
