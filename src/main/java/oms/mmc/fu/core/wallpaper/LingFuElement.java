package oms.mmc.fu.core.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.view.FuView;
import oms.mmc.widget.graphics.base.DrawableElement;

/**
 * The talisman on the wallpaper: its picture on black, fitted into the middle of the screen, with
 * the user's signature written on it as on the talisman screen (FuView).
 */
class LingFuElement extends DrawableElement {
	/** The picture takes at most this part of the screen's width and height. */
	private static final float FILL = 0.8f;

	private final Bitmap bitmap;
	private final FuView fuView;

	LingFuElement(Context context, LingFu lingFu) {
		// The view and every onDraw share this one bitmap, so its size sets the aspect ratio.
		bitmap = LingFuDataUtils.loadLingFuBitmap(context, lingFu);
		fuView = new FuView(context);
		fuView.setScaleType(ImageView.ScaleType.FIT_XY);
		fuView.setImageBitmap(bitmap);
		fuView.setUserLabel(lingFu.userLabel);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.BLACK);

		int cw = canvas.getWidth();
		int ch = canvas.getHeight();
		// Fits the picture inside 80% of the canvas and keeps its aspect ratio. A 500×1000 picture
		// on a 1080×1920 canvas gives min(1.728, 1.536) = 1.536, which draws it at 768×1536.
		float scale = Math.min(cw * FILL / bitmap.getWidth(), ch * FILL / bitmap.getHeight());
		int w = (int) (bitmap.getWidth() * scale);
		int h = (int) (bitmap.getHeight() * scale);
		// The view has no parent, so it is measured and laid out here, and again only when the
		// fitted size changes.
		if (fuView.getWidth() != w || fuView.getHeight() != h) {
			fuView.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
			fuView.layout(0, 0, w, h);
		}

		canvas.save();
		// The view draws from its own origin, so shifting the canvas centres it. restore() undoes
		// the shift.
		canvas.translate((cw - w) / 2f, (ch - h) / 2f);
		fuView.draw(canvas);
		canvas.restore();
	}
}
