/*
 * Flies one bitmap from a corner of an anchor view toward its centre, fading it out, shrinking it
 * to half size and turning it by 15 degrees. update first holds the flyer back for a delay set by
 * speedFactor. It then calls one of four move methods chosen by type: 0 from the top-left, 1 from
 * the top-right, 2 from the bottom-left and 3 from the bottom-right. Each call moves a fixed 4.5
 * pixels horizontally regardless of sec, so the speed follows the update rate. The move methods
 * share the translation, alpha, scale and rotation fields, and reset returns them to their start
 * values so the flight can run again.
 */
package oms.mmc.fu.core.ui.effect;

import android.graphics.Bitmap;
import android.view.View;

import oms.mmc.fu.core.view.FlowItem;

public class BitmapFlyer extends FlowItem {
    private View anchorView = null;
    private int type = 0;
    private int speedFactor = 0;
    /**
     * Accumulated delay distance used by update; it is separate from the local progress values
     * inside the move methods.
     */
    private float progress = 0;
    /**
     * Delay unit, fixed on the first update to 60% of the flyer's width; it is kept across reset
     * because lengthReady is never cleared.
     */
    private int travelLength = 0;
    private Bitmap bitmap = null;
    /**
     * Set by the two leftward moves so their start point on the anchor's right edge is applied
     * only once per run.
     */
    private boolean started = false;
    private boolean lengthReady = false;
    /**
     * True while the flight runs; a move method clears it when progress reaches 1.
     */
    private boolean active = true;

    public BitmapFlyer(View anchorView, int type, Bitmap bitmap, int speedFactor) {
        super();

        this.anchorView = anchorView;
        this.bitmap = bitmap;
        this.type = type;
        this.speedFactor = speedFactor;

        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();

        // Offsets the start by half the bitmap's size in each axis; reset repeats these two lines.
        translation[0] = (int) (-this.width / 2f);
        translation[1] = (int) (-this.height / 2f);
    }

    /**
     * Moves along the line from the origin to the anchor's centre, keeping y at x * halfHeight /
     * halfWidth. progress is the share of halfWidth covered, capped at 1. At 0.5, alpha is 127,
     * scale 0.75 and rotation 52.5; at 1, alpha is 0, scale 0.5, rotation 60 and active becomes
     * false. Once x reaches halfWidth the method returns without changes, so the last state stays.
     */
    private void moveDownRight(int halfWidth, int halfHeight, float sec) {
        final float kSpeed = 4.5f;
        if (translation[0] >= halfWidth) {
            return;
        }

        translation[0] += kSpeed;
        translation[1] = translation[0] * halfHeight / halfWidth;

        float progress = translation[0] / halfWidth;

        if (progress >= 1) {
            progress = 1;
        }

        alpha = (int) (255 * (1 - progress));
        scale[0] = 0.5f + (1 - progress) / 2f;
        scale[1] = scale[0];
        rotation = 45 + (float) 30 * progress / 2;

        if (progress == 1) {
            active = false;
        }
    }

    /**
     * On the first call, sets x to the anchor's right edge, then moves left toward the centre. y
     * is taken from the distance moved left, progress from y over halfHeight, and rotation runs
     * from -45 to -60.
     */
    private void moveDownLeft(int halfWidth, int halfHeight, float sec) {
        int anchorWidth = anchorView.getWidth();
        final float kSpeed = 4.5f;

        if (!started) {
            translation[0] = anchorWidth;
            translation[1] = -getHeight();

            started = true;
        }

        if (translation[0] <= halfWidth) {
            return;
        }

        translation[0] -= kSpeed;
        translation[1] = (anchorWidth - translation[0]) * halfHeight / halfWidth;

        float progress = translation[1] / halfHeight;

        if (progress >= 1) {
            progress = 1;
        }

        alpha = (int) (255 * (1 - progress));
        scale[0] = 0.5f + (1 - progress) / 2f;
        scale[1] = scale[0];
        rotation = -45 - (float) 30 * progress / 2;

        if (progress == 1) {
            active = false;
        }
    }

    /**
     * Mirror of moveDownRight starting from the bottom edge: y falls from the anchor's height
     * toward halfHeight as x grows, and rotation runs from -60 to -45.
     */
    private void moveUpRight(int halfWidth, int halfHeight, float sec) {
        float kSpeed = 4.5f;
        if (translation[0] >= halfWidth) {
            return;
        }

        translation[0] += kSpeed;
        translation[1] = anchorView.getHeight() - translation[0] * halfHeight / halfWidth;

        float progress = translation[0] / halfWidth;

        if (progress >= 1) {
            progress = 1;
        }

        alpha = (int) (255 * (1 - progress));
        scale[0] = 0.5f + (1 - progress) / 2f;
        scale[1] = scale[0];
        rotation = -60 + (float) 30 * progress / 2;

        if (progress == 1) {
            active = false;
        }
    }

    /**
     * On the first call, starts at the anchor's bottom-right corner, then moves left. tx is the
     * distance covered and sets both y and progress; rotation runs from 60 to 45.
     */
    private void moveUpLeft(int halfWidth, int halfHeight, float sec) {
        int anchorWidth = anchorView.getWidth();
        int anchorHeight = anchorView.getHeight();
        final float kSpeed = 4.5f;

        if (!started) {
            started = true;
            translation[0] = anchorWidth;
            translation[1] = anchorHeight;
        }

        if (translation[0] <= halfWidth) {
            return;
        }

        translation[0] -= kSpeed;
        float tx = anchorWidth - translation[0];
        translation[1] = anchorHeight - halfHeight * tx / halfWidth;

        float progress = tx / halfWidth;

        if (progress >= 1) {
            progress = 1;
        }

        alpha = (int) (255 * (1 - progress));
        scale[0] = 0.5f + (1 - progress) / 2f;
        scale[1] = scale[0];
        rotation = 60 - (float) 30 * progress / 2;

        if (progress == 1) {
            active = false;
        }
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void update(float sec) {
        // The half sizes are read on each call, so the path follows the anchor's current size.
        int halfWidth = (int) (anchorView.getWidth() / 2f);
        int halfHeight = (int) (anchorView.getHeight() / 2f);
         final float kSpeed = 4.5f;

        if (!lengthReady) {
            lengthReady = true;

            travelLength = (int) (getWidth() * 0.6f);
        }

        // Delay the flight until the accumulated distance passes this flyer's offset
        float iProgress = progress + kSpeed;
        // Each call adds 4.5 until the total reaches travelLength * speedFactor. For example,
        // width 100 gives travelLength 60, and speedFactor 2 makes the target 120, so 26 calls
        // wait and the 27th moves. A speedFactor of 0 moves on the first call.
        if (iProgress < travelLength * speedFactor) {
            progress = iProgress;
            return;
        }

        // A type outside 0 to 3 matches no case, so the flyer stays where it is.
        switch (type) {
            case 0:
                moveDownRight(halfWidth, halfHeight, sec);
                break;
            case 1:
                moveDownLeft(halfWidth, halfHeight, sec);
                break;
            case 2:
                moveUpRight(halfWidth, halfHeight, sec);
                break;
            case 3:
                moveUpLeft(halfWidth, halfHeight, sec);
                break;
        }
    }

    @Override
    public void reset() {
        // Clears the delay and the start flag, so the next run waits again and the leftward moves
        // reapply their start point; travelLength is kept.
        super.reset();
        this.progress = 0;
        this.started = false;

        scale[0] = 1;
        scale[1] = 1;
        alpha = 255;
        rotation = 0;

        translation[0] = (int) (-this.width / 2f);
        translation[1] = (int) (-this.height / 2f);

        active = true;
    }

    @Override
    public boolean isFinished() {
        // Returns active, which is true from construction or reset until a move method reaches
        // progress 1.
        return active;
    }
}
