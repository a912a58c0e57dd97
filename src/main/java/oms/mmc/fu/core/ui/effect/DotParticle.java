/*
 * Draws a small dot that rises across a parent view at speed pixels per second and reappears at
 * the bottom after leaving the top. All instances share one bitmap, decoded from the first view's
 * resources. The first update picks a random position inside the parent and a random scale,
 * because the parent's size is read only then. Each later update moves the dot up by speed * sec.
 */
package oms.mmc.fu.core.ui.effect;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.view.FlowItem;

public class DotParticle extends FlowItem {
	/**
	 * Static, so the decode happens once for all particles and later constructors reuse it.
	 */
	private static Bitmap dotBitmap = null;
	private double speed = 0;
	private View parentView = null;
	private boolean needsInit = true;

	public DotParticle(double speed, View view) {
		super();
		this.speed = speed;
		this.parentView = view;

		if (dotBitmap == null) {
			dotBitmap = BitmapFactory.decodeResource(
					view.getResources(),
					R.drawable.fy_dot);
		}

		this.width = dotBitmap.getWidth();
		this.height = dotBitmap.getHeight();

		translation[0] = (int) (-this.width / 2f);
		translation[1] = (int) (-this.height / 2f);
	}

	@Override
	public Bitmap getBitmap() {
		return dotBitmap;
	}

	@Override
	public void update(float sec) {
		// Random start position and scale, picked once the parent view has its size
		if (needsInit) {
			needsInit = false;
			translation[0] = (int) (parentView.getWidth() * Math.random());
			translation[1] = (int) (parentView.getHeight() * Math.random());

			// Scale lies between 0.2 and 0.6, and width and height shrink by the same factor only
			// once, since needsInit is already cleared; for example, a 20 px dot at 0.5 becomes 10
			// px.
			scale[0] = (float) (0.2f + 0.4f * Math.random());
			scale[1] = scale[0];
			width = (int) (width * scale[0]);
			height = (int) (height * scale[1]);
		}

		// Movement is time-based: speed 50 with sec 0.02 moves the dot up 1 px.
		translation[1] -= speed * sec;

		// Once above the top edge, start again from the bottom
		if (translation[1] + getHeight() <= 0) {
			translation[1] = parentView.getHeight();
		}
	}
}
