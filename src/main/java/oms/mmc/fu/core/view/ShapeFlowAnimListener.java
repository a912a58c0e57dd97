package oms.mmc.fu.core.view;

import com.nineoldandroids.animation.ValueAnimator;

import oms.mmc.util.Logger;

/**
 * Drives the per-frame update of every item, using wall-clock time rather than the animator's own
 * fraction.
 */
class ShapeFlowAnimListener implements ValueAnimator.AnimatorUpdateListener {

    final ShapeFlowView flowView;

    ShapeFlowAnimListener(ShapeFlowView flowView) {
        this.flowView = flowView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        long currentTime = System.currentTimeMillis();
        // Time since the previous frame in seconds. For example, 16 ms gives 0.016.
        float elapsedSeconds = (float) (currentTime - flowView.lastFrameTime) / 1000f;
        flowView.lastFrameTime = currentTime;
        // A gap of a second or more, such as the first frame after a pause, is skipped. This stops
        // items from jumping, and lastFrameTime is still refreshed.
        if (elapsedSeconds < 1.0f) {
            int finishCount = 0;
            for (FlowItem item : flowView.shapeEntities) {
                // The isFinished result is used inverted here. A false result counts toward
                // finishing, and only items returning true get updated.
                if (!item.isFinished()) {
                    finishCount++;
                } else {
                    item.update(elapsedSeconds);
                }
            }
            // Redraw goes on while at least one item is still active. Once all are done, the state
            // is reset instead.
            if (finishCount != flowView.shapeEntities.size()) {
                flowView.invalidate();
            } else {
                Logger.e("animation is end.");
                flowView.reset();
            }
        }

    }
}
