/*
 * Draws a chart frame: an x axis and a y axis with arrowheads that reach 20 px past the bounds on
 * the right and at the top, plus a dashed horizontal line for each row above the x axis.
 * getColumnX and getRowY map grid indices to pixel positions inside the bounds, so other elements
 * can place data on the same grid. Both counts start at 0, so set them before drawing or asking
 * for positions.
 */
package oms.mmc.app.peach.view;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import oms.mmc.widget.graphics.base.DrawableElement;

public class ChartGridDrawable extends DrawableElement {

	private Paint paint;
	private RectF bounds;
	
	private int rowCount;
	private int columnCount;
	
	public ChartGridDrawable(int left, int top, int right, int bottom) {
		bounds = new RectF(left, top, right, bottom);
		
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
	}

	public void setStrokeWidth(float f) {
		paint.setStrokeWidth(f);
	}

	public void setColumnCount(int i) {
		columnCount = i;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Clears the dash left on the paint by the previous frame's row loop so the axes draw
		// solid.
		paint.setPathEffect(null);
		//x轴
		canvas.drawLine(bounds.left , bounds.bottom, bounds.right + 20, bounds.bottom, paint);
		// Each arrowhead is two strokes that start 9 px back along the axis and 6 px to either
		// side, meeting at the tip.
		canvas.drawLine(bounds.right + 11, bounds.bottom - 6, bounds.right + 20, bounds.bottom, paint);
		canvas.drawLine(bounds.right + 11, bounds.bottom + 6, bounds.right + 20, bounds.bottom, paint);
		
		//y轴
		canvas.drawLine(bounds.left, bounds.bottom, bounds.left, bounds.top - 20, paint);
		canvas.drawLine(bounds.left + 6, bounds.top -11, bounds.left, bounds.top - 20, paint);
		canvas.drawLine(bounds.left - 6, bounds.top -11, bounds.left, bounds.top - 20, paint);
		
		//行
		for(int i=1; i<rowCount+1; i++) {
			float y = getRowY(i);
			Path path = new Path();
			path.moveTo(bounds.left, y);
			path.lineTo(bounds.right, y);
			
			// 5 px dash, 5 px gap, phase 1.
			DashPathEffect effects = new DashPathEffect(new float[]{5,5,5,5}, 1);  
			// The dash effect stays on the paint until the next frame clears it for the axes.
			paint.setPathEffect(effects);
			canvas.drawPath(path, paint);
		}
	}

	public void setRowCount(int i) {
		rowCount = i;
	}

	public void setColor(int color) {
		paint.setColor(color);
	}

	public float getColumnX(int index) {
		// Columns are not drawn; this only spaces positions. Width 600 with 6 columns puts index 2
		// at left + 200.
		float cellWidth = bounds.width()/columnCount;
		return bounds.left + cellWidth * index;
	}

	public float getRowY(int index) {
		// Rows count upward from the bottom: a height of 100 with 5 rows gives cells of 20, so
		// index 2 sits at bottom - 40.
		float cellHeight = bounds.height()/rowCount;
		return bounds.bottom - cellHeight * index;
	}

}
