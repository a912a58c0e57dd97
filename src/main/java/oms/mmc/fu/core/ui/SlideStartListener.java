package oms.mmc.fu.core.ui;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * The guide animation on the layout starts only when the slide-in callback onAnimationEnd fires.
 */
class SlideStartListener extends AnimationListenerAdapter {
        final SlideInLayoutListener layoutListener;

        SlideStartListener(SlideInLayoutListener layoutListener) {
            this.layoutListener = layoutListener;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            layoutListener.activity.lingFuLayout.startAnim(new SlideEndListener(this));
        }
    }
