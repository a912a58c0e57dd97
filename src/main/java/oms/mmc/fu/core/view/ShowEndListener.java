/*
 * When an animation ends, reports the light as opened at the current position and clears the
 * listener's touch-lock flag, then unlocks touch on the layout.
 */
package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class ShowEndListener extends AnimationListenerAdapter {
    final LingFuLayout layout;

    ShowEndListener(LingFuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator viewAnim) {
        super.onAnimationEnd(viewAnim);
        layout.listener.onLightOpened(layout.getCurrentPostion());
        layout.listener.onTouchLockChanged(false);
        layout.unlockTouch();
    }
}
