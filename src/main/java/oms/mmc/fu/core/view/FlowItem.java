package oms.mmc.fu.core.view;

import android.graphics.Bitmap;

/**
 * FlowItem.
 * 可以绘制bitmap的item，带有平移、缩放、旋转和透明度参数。
 * </br>
 * 所有的子类都需要重写update和getBitmap方法。
 */
public abstract class FlowItem {
    /** The width. */
    protected int width = 0;
    /** The height. */
    protected int height = 0;
    /** The rotation. */
    protected float rotation = 0;
    /** The scale[]. */
    protected float scale[] = {1.0f, 1.0f};
    /** The translation[]. */
    protected float translation[] = {0,0};
    /** The alpha. */
    protected int alpha = 255;

    /**
     * Update方法。用于更新draw参数。
     *
     * @param elapsedSeconds the elapsed seconds
     */
    public abstract void update(float elapsedSeconds) ;

    /**
     * Gets the bitmap.
     *
     * @return the bitmap
     */
    public abstract Bitmap getBitmap();

    /**
     * 重置数据
     */
    public void reset(){
        // Puts every drawing parameter back to the identity state: fully opaque, unrotated,
        // unscaled and untranslated. Width and height are left as they are.
        alpha = 255;
        rotation = 0;
        translation[0] = 0;
        translation[1] = 0;
        scale[0] = 1.0f;
        scale[1] = 1.0f;
    }

    /**
     * 每一帧更新的时候会调用这个方法。返回false的item不再更新，所有item都返回false时动画结束。
     *
     * @return true, if the item should keep updating
     */
    public boolean isFinished(){
        // This default returns true, so the item counts as still running. A subclass that never
        // overrides it keeps the animation going forever.
        return true;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAlpha() {
        return alpha;
    }

    public float getRotation() {
        return rotation;
    }

    public float[] getScale() {
        // Returns the live array and not a copy, so writes by the caller change this item
        // directly.
        return scale;
    }

    public float[] getTranslation() {
        return translation;
    }


}
