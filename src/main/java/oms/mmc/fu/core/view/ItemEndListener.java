package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class ItemEndListener extends AnimationListenerAdapter {
    final LingFuLayout layout;

    ItemEndListener(LingFuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void b(Animator viewAnim) {
        super.b(viewAnim);
        layout.unlockTouch();
        layout.listener.onItemEnd();
    }
}
