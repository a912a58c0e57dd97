/*
 * Ends the init animation built by createInitAnim and picks the next state from the adapter mode.
 * A non-zero mode sets INIT_FULL, then SCROLL, and passes nextListener to setScrollStatus without
 * unlocking touch here. Mode 0 sets INIT_HALF, notifies position -1, reports dragging as off and
 * unlocks the touch that createInitAnim locked.
 */
package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator.AnimatorListener;
import com.nineoldandroids.animation.Animator;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class InitFinishListener extends AnimationListenerAdapter {

    final LingFuAnimFactory factory;
    final AnimatorListener nextListener;

    InitFinishListener(LingFuAnimFactory factory, AnimatorListener nextListener) {
        this.factory = factory;
        this.nextListener = nextListener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator viewAnim) {
        super.onAnimationEnd(viewAnim);
        if (factory.layout.adapter.getMode() != 0) {
            Logger.e("[status] changed to init_full.");
            factory.layout.setStatus(LingFuLayout.Status.INIT_FULL);
            factory.layout.setStatus(LingFuLayout.Status.SCROLL);
            factory.layout.setScrollStatus(nextListener);
        } else {
            Logger.e("[anim] [1] set end.");
            Logger.e("[status] changed to init_half.");
            factory.layout.setStatus(LingFuLayout.Status.INIT_HALF);
            factory.layout.notifyPosition(-1);
            factory.layout.listener.onDragStateChanged(false);
            factory.layout.unlockTouch();
        }
    }
}
