/*
 * Waits for the talisman layout's first layout pass, then slides the layout up from below by its
 * own height. When the slide ends, SlideStartListener chains the next animation.
 */
package oms.mmc.fu.core.ui;

import android.view.ViewTreeObserver;

import com.nineoldandroids.animation.ObjectAnimator;

class SlideInLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final FyLingFuActivity activity;

        SlideInLayoutListener(FyLingFuActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGlobalLayout() {
            //noinspection deprecation
            activity.lingFuLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            // Height is known only after layout. Example: height 800 gives translationY 800, 0, 0
            // over 1000 ms, so the layout comes to rest at the 500 ms midpoint.
            float tSum = activity.lingFuLayout.getHeight();
            float[] ts = new float[]{tSum,0,0};
            ObjectAnimator tAnim= ObjectAnimator
                    .ofFloat(activity.lingFuLayout, "translationY", ts)
                    .setDuration(1000);
            tAnim.addListener(new SlideStartListener(this));
            tAnim.start();
        }
    }
