/*
 * Owns one DrawManager and passes this view's size changes and draw calls to it, so whatever is
 * put on the manager appears in this view.
 */
package oms.mmc.widget.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import oms.mmc.widget.graphics.draw.DrawManager;

/**
 * A view that shows the scenes of its DrawManager.
 */
public class SimpleAnimView extends View {
	private final DrawManager drawManager;

	public SimpleAnimView(Context context) {
		this(context, null);
	}

	public SimpleAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
		drawManager = new DrawManager(this);
	}

	public DrawManager getDrawManager() {
		return drawManager;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Passing the size lets the manager create scenes that were added before the view had a
		// size.
		drawManager.setSize(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The manager's frames only invalidate this view, so every actual drawing of its elements
		// happens here.
		drawManager.draw(canvas);
	}
}
