/*
 * Runnable that fades the given view in and back out by animating its alpha property.
 */
package oms.mmc.fu.core.ui;

import com.nineoldandroids.animation.ObjectAnimator;

import oms.mmc.fu.core.view.TransparentView;

class AlphaAnimRunnable implements Runnable {
    private final TestActivity activity;
    private final TransparentView view;

    AlphaAnimRunnable(TestActivity activity, TransparentView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // Keyframes 0, 1, 0 over 8000 ms: the view is fully opaque at the 4-second midpoint and
        // transparent again at the end.
        float[] as = new float[]{0, 1, 0};
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", as).setDuration(8000);
        anim.start();
    }
}
