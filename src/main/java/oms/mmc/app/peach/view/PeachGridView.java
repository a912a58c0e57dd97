/*
 * GridView that measures to the full height of all its rows instead of a bounded height.
 */
package oms.mmc.app.peach.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class PeachGridView extends GridView {

	public PeachGridView(Context context) {
		super(context);
	}

	public PeachGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PeachGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// measure with a very large AT_MOST height so that every row is shown
		int mExpandSpec =  View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, mExpandSpec);
	}
}
