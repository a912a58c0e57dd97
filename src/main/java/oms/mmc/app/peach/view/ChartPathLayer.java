package oms.mmc.app.peach.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Path;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.widget.graphics.base.BitmapElement;
import oms.mmc.widget.graphics.base.Layer;

/**
 * Builds the curve over ChartView's grid from its yunshi point values: a filled area under the
 * curve, the line itself, and a peach icon at each point. Point i is placed at column i and at the
 * row equal to its value, through the grid's getColumnX and getRowY. It reads chartView.chart and
 * margin, so the grid must exist before this layer's onCreate runs.
 */
class ChartPathLayer extends Layer {

	final ChartView chartView;
	PathDrawable fillLayer;
	PathDrawable lineLayer;
	BitmapElement[] markers;

	ChartPathLayer(ChartView chartView) {
		this.chartView = chartView;
	}
	
	
	@Override
	protected void onCreate() {
		super.onCreate();
		
		Path fillPath = new Path();
		Path linePath = new Path();
		
		fillLayer = new PathDrawable(fillPath);
		lineLayer = new PathDrawable(linePath);
		markers = new BitmapElement[chartView.yunshiPoints.length];
		
		Resources res = getContext().getResources();
		Bitmap normalIcon = BitmapFactory.decodeResource(res, R.drawable.peach_taohua_normal);
		
		getStage().addElement(fillLayer);
		getStage().addElement(lineLayer);
		for (int i = 0; i < chartView.yunshiPoints.length; i++) {
			markers[i] = new BitmapElement(normalIcon);
			getStage().addElement(markers[i]);
		}

		// The fill starts on the baseline under the first column, runs through every point, drops
		// back to the baseline under the last column and closes, which outlines the area under the
		// curve.
		fillPath.moveTo(chartView.chart.getColumnX(0), chartView.chart.getRowY(0));
		boolean first = true;
		for (int i = 0; i < chartView.yunshiPoints.length; i++) {
			float x = chartView.chart.getColumnX(i);
			float y = chartView.chart.getRowY(chartView.yunshiPoints[i]);
			fillPath.lineTo(x, y);
			// The first point moves the pen so the line does not start from the path origin.
			// lineTo then adds the same point as a zero-length segment.
			if (first) {
				first = false;
				linePath.moveTo(x, y);	
			}
			linePath.lineTo(x, y);
			
			markers[i].setX(x);
			markers[i].setY(y);
		}
		fillPath.lineTo(chartView.chart.getColumnX(chartView.yunshiPoints.length - 1), chartView.chart.getRowY(0));
		fillPath.close();
		
		fillLayer.setColor(getContext().getResources().getColor(R.color.oms_mmc_transparent_background));
		fillLayer.setStyle(Paint.Style.FILL);
		
		lineLayer.setColor(getContext().getResources().getColor(R.color.peach_color_line));
		lineLayer.setStyle(Paint.Style.STROKE);
		// Integer division: a margin of 30 gives a stroke width of 7.
		lineLayer.setStrokeWidth(chartView.margin/4);
	}

	@Override
	protected void onDestroy() {
	
	}
}
