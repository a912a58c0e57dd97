/*
 * When an animation ends, notifies the layout of its current position and reports dragging as
 * enabled. It then rebinds the current centre and the background view through the adapter and
 * unlocks touch.
 */
package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class InitEndListener extends AnimationListenerAdapter {
    final LingFuLayout layout;

    InitEndListener(LingFuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator viewAnim) {
        super.onAnimationEnd(viewAnim);
        Logger.e("[anim] [1] set end.");
        layout.notifyPosition(layout.getCurrentPostion());
        layout.listener.onDragStateChanged(true);
        layout.adapter.updateChildView(layout.getCurrentPostion(), layout.getCurrentCentre(), layout.bgView, 0, true);
        layout.unlockTouch();
    }
}
