package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.Animator;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

class LastItemEndListener extends AnimationListenerAdapter {
    final LingFuLayout layout;

    LastItemEndListener(LingFuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void b(Animator viewAnim) {
        super.b(viewAnim);
        Logger.e("[anim] [1] The last anim has been finshed and setup last item.");
        layout.appendTail();
    }
}
