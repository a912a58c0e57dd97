package oms.mmc.app.peach.view;

import android.graphics.Color;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.widget.graphics.base.SceneView;

/**
 * Hosts the yunshi chart on a white stage. It reads an int array stored under "yunshi_piont" and a
 * "margin" extra, builds a grid of 5 rows and 6 columns inset by the margin, then adds the layer
 * that draws the curve. Without the array only the white background is set.
 */
public class ChartView extends SceneView {

	int[] yunshiPoints;
	
	ChartGridDrawable chart;
	int margin;
	
	@Override
	protected void onCreate() {
		super.onCreate();

		getStage().setBackgroundColor(Color.WHITE);
		
		yunshiPoints = (int[]) getStage().getExtra("yunshi_piont");
		if (yunshiPoints == null) {
			return;
		}
		
		margin = getStage().getIntExtra("margin", 0);
		
		// The layer reads chart, so the grid is built first.
		initChart();
		initLayers();
	}

	private void initChart() {
		
		chart = new ChartGridDrawable(margin, margin, getStage().getWidth()-margin, getStage().getHeight()-margin);
		chart.setRowCount(5);
		chart.setColumnCount(6);
		// Float division keeps thin strokes: a margin of 28 gives a width of 4.
		chart.setStrokeWidth(margin/7.0f);
		chart.setColor(getContext().getResources().getColor(R.color.peach_color_table));
		
		getStage().addElement(chart);
	}
	
	private void initLayers() {
		
		ChartPathLayer layer = new ChartPathLayer(this);
		addLayer(layer);
	}
	

}
