package oms.mmc.fu.core.ui;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * The guide animation on the layout starts only when the slide-in callback b fires.
 */
class SlideStartListener extends AnimationListenerAdapter {
        final SlideInLayoutListener outer;

        SlideStartListener(SlideInLayoutListener outer2) {
            this.outer = outer2;
        }

        @Override
        public void b(Animator animation) {
            super.b(animation);
            outer.activity.lingFuLayout.showGuideAnimation(new SlideEndListener(this));
        }
    }
