/*
 * Draws one Path with an anti-aliased paint whose color, style and stroke width are set from
 * outside. The path is held by reference, so points added to it after construction show on the
 * next draw.
 */
package oms.mmc.app.peach.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import oms.mmc.widget.graphics.base.DrawableElement;

public class PathDrawable extends DrawableElement {

	private Path path;
	private Paint paint;
	
	public PathDrawable(Path _path) {
		path = _path;
		paint = new Paint();
		paint.setAntiAlias(true);
	}
	
	public void setStrokeWidth(float width){
		paint.setStrokeWidth(width);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}

	public void setColor(int color) {
		paint.setColor(color);
	}

	public void setStyle(Paint.Style style) {
		paint.setStyle(style);
	}

}
