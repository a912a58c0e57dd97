package oms.mmc.fu.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * The talisman strip inside LingFuLayout. It is scrolled only by the layout's animations, so it
 * takes no touches and leaves the gestures to the layout around it.
 */
public class NestHorizontalScrollView extends HorizontalScrollView {

	public NestHorizontalScrollView(Context context) {
		super(context);
	}

	public NestHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Never intercepts, so the strip's children get their own touches first.
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Not consuming the down event hands the rest of the gesture to the layout around it.
		// scrollTo and smoothScrollTo still move the strip.
		return false;
	}
}
