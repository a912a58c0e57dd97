/*
 * Draws one bitmap centred on a point that can be moved, with bitmap filtering on for smoother
 * scaling.
 */
package oms.mmc.widget.graphics.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A bitmap drawn centred on its point (x, y).
 */
public class BitmapElement extends DrawableElement {
	private final Bitmap bitmap;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private float x = 0;
	private float y = 0;

	public BitmapElement(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Subtracting half the bitmap's size centres it: a 40×20 bitmap at (100, 50) gets its
		// top-left corner at (80, 40).
		canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, paint);
	}
}
