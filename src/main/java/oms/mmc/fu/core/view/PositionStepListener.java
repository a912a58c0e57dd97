package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * Once the scroll animation ends, moves the position one step against diff's sign, then binds the
 * new centre item.
 */
class PositionStepListener extends AnimationListenerAdapter {
    final LingFuAnimFactory factory;
    final int diff;

    PositionStepListener(LingFuAnimFactory factory, int diff) {
        this.factory = factory;
        this.diff = diff;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int current = factory.layout.getCurrentPostion();
        // The diff sign is opposite to the position change. A negative value moves to the next
        // item, and any other value moves to the previous one.
        int targetPos = diff < 0 ? current + 1 : current - 1;
        // move to the neighbouring position
        if (targetPos < factory.layout.container.getChildCount()
                && targetPos >= 0)
            factory.layout.setCurrentPostion(targetPos);
        // bind the item at the current position
        if (factory.layout.getCurrentPostion() != factory.layout.container.getChildCount() - 1) {
            // The last child is never bound.
            factory.layout.adapter.updateChildView(factory.layout.getCurrentPostion(), factory.layout.container
                    .getChildAt(factory.layout.getCurrentPostion()), factory.layout.bgView, 0, true);
        }
    }
}
