/*
 * A full-size overlay that dims everything with translucent black except one rectangle. The
 * rectangle is given as insets, left and top from those edges and right and bottom from the right
 * and bottom edges. Each setter stores its values and invalidates. onDraw cuts the rectangle out
 * of the clip before filling. Alpha starts at 0xb2 out of 255.
 */
package oms.mmc.fu.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Region.Op;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import oms.mmc.util.Logger;
import oms.mmc.util.StringUtil;

public class TransparentView extends View {
	private float left   = 0;
	private float top    = 0;
	private float right  = 0;
	private float bottom = 0;

	private int alpha = 0xb2;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public TransparentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (StringUtil.hasHoneycomb())
			setLayerType(View.LAYER_TYPE_NONE, null);
	}

	public void setBounds(float left, float top, float right, float bottom) {
		Logger.e("left =" + left +", right= " + right + ", top= " + top + ", bottom=" + bottom + ", alpha=" + alpha);
		
		// Keeps the current alpha and changes only the rectangle.
		setAlphaAndBounds(alpha, left, top, right, bottom);
	}

	public void setAlphaAndBounds(int alpha, float left, float top, float right, float bottom) {
		this.alpha = alpha;
		
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int width  = getWidth();
		int height = getHeight();

		Logger.e("left =" + left +", right= " + right + ", top= " + top + ", bottom=" + bottom + ", alpha=" + alpha);

		// save and restore keep the clip from reaching any later drawing on this canvas.
		canvas.save();
		
		canvas.drawColor(Color.TRANSPARENT);
		// Everything but the hole is dimmed (UNION clips, which joined four strips, are ignored
		// from Android 9 on). With width 480, left 40 and right 40, the hole spans x=40 to x=440.
		canvas.clipRect(left, top, width-right, height-bottom, Op.DIFFERENCE);
		canvas.drawColor(Color.argb(alpha, 0, 0, 0));
		
		canvas.restore();
	}

	/**
	 * An int overload apart from View.setAlpha(float), so it changes only the dim level, not the
	 * view's own opacity.
	 */
	public void setAlpha(int alpha) {
		this.alpha = alpha;
		
		invalidate();
	}
}
