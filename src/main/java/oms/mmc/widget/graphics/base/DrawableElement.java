package oms.mmc.widget.graphics.base;

import android.graphics.Canvas;

/**
 * Something drawn on a stage (a BaseDrawer) each time the stage draws.
 */
public abstract class DrawableElement {

	/**
	 * Called on every draw of the stage, after the elements added before this one.
	 */
	protected abstract void onDraw(Canvas canvas);
}
