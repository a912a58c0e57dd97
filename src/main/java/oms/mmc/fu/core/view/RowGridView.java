/*
 * A GridView that paints one background strip behind each row, under the cells. The bitmap comes
 * from the rowbackground styled attribute and the column count from android:numColumns in the
 * layout XML; without either, or with no children, it draws as a plain GridView. The scaled copy
 * is made once, sized to the grid width and the first child's height.
 */
package oms.mmc.fu.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import oms.mmc.fu.core.R;

public class RowGridView extends GridView {
	private static String androidNamespace = "http://schemas.android.com/apk/res/android";

	private int numColumns = 0;
	private Bitmap sourceBitmap = null;
	private Bitmap scaledBitmap = null;

	public RowGridView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.RowGridViewStyle);
		int bgRes = typedArray.getResourceId(R.styleable.RowGridViewStyle_rowbackground, 0);
		if (bgRes != 0)
			sourceBitmap = BitmapFactory.decodeResource(getResources(), bgRes);
		typedArray.recycle();
		
		// Read once from the raw XML attribute, so a column count set later in code is not seen
		// here.
		numColumns = attrs.getAttributeIntValue(androidNamespace, "numColumns", 0);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// draw background
		if (numColumns != 0 && sourceBitmap != null && getChildCount() != 0) {
			View childView	= getChildAt(0);
			int lineHeight = childView.getHeight();
			// The index of the last row: the loop below draws up to maxRow + 1 strips. 10 cells in 3
			// columns gives maxRow 3 and up to 4 strips, 9 cells maxRow 2 and 3 strips.
			int maxRow     = (getChildCount() - 1) / numColumns;
			int gridWidth  = getWidth();
			int gridHeight = getHeight();

			int sourceWidth  = sourceBitmap.getWidth();
			int sourceHeight = sourceBitmap.getHeight();
			
			// Made once and reused, so a later change in width or row height keeps the first size.
			if(scaledBitmap == null) {
				Matrix matrix = new Matrix();
				matrix.postScale((float)gridWidth/sourceWidth, (float)lineHeight/sourceHeight);
				scaledBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceWidth, sourceHeight, matrix, true);
			}
			
			
			
			int lineIndex = 0;
			// Strips stack at multiples of the row height and stop at the grid's bottom or after
			// the last row, whichever comes first.
			for( int i = 0; i < gridHeight; i += lineHeight) {
				canvas.drawBitmap(scaledBitmap, 0, i, null);

				if (lineIndex == maxRow)
					break;

				lineIndex++;
			}
		}

		// Called after the strips so the cells draw on top of them.
		super.dispatchDraw(canvas);
	}
}
