/*
 * Animation listener that logs a marker when its animation starts; createSpellAnim attaches it to
 * the spell image's fade-in.
 */
package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class SpellShowListener extends AnimationListenerAdapter {
    final LingFuAnimFactory factory;

    SpellShowListener(LingFuAnimFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        Logger.e("[kaiguang]3.1 显示符文");
    }
}
