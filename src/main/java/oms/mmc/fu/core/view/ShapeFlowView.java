/*
 * Draws a list of FlowItem bitmaps, each placed by its own rotation, scale, translation and alpha,
 * and drives them all with one ValueAnimator running from 0 to 1. The animator's update listener
 * is a ShapeFlowAnimListener given this view. start and startFlyIn run the animator endlessly in
 * 3-second cycles, and pause cancels it. reset returns every item and drops the listeners added
 * through addFlyInListener.
 */
package oms.mmc.fu.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.Animator.AnimatorListener;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.StringUtil;

public class ShapeFlowView extends View {
	private Matrix matrix;
	private Paint  paint;
	/**
	 * One animator for the view's lifetime; listeners build up on it, so each startWithListener
	 * call adds another.
	 */
	ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
	List<FlowItem> shapeEntities = new ArrayList<FlowItem>();
	long lastFrameTime = 0;
	/**
	 * Kept apart from other listeners so that reset removes only these.
	 */
	private List<AnimatorListener> flyInListeners = new ArrayList<AnimatorListener>();

	public ShapeFlowView(Context context) {
		this(context, null);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ShapeFlowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		matrix = new Matrix();
		paint = new Paint();
		
		// setLayerType only exists from API 11, hence the check.
		if(StringUtil.hasHoneycomb()) {
			setLayerType(View.LAYER_TYPE_NONE, null);
		}
		
		animator.addUpdateListener( new ShapeFlowAnimListener(this));
	}
	
	public void start() {
		startFlow(true, 3000, null);
	}
	
	public void startWithListener(AnimatorListener l) {
		startFlow(true, 3000, l);
	}
    /**
     * With repeat false, any earlier repeat count stays in place; a listener passed here is not
     * removed by reset.
     */
    public void startFlow(boolean repeat, long duration, AnimatorListener l) {
		if(repeat)
			animator.setRepeatCount(ValueAnimator.INFINITE);
		if(l != null)
			animator.addListener(l);
		
		animator.setDuration(duration);
		animator.start();
    }

	public boolean hasShapes() {
		return shapeEntities != null && shapeEntities.size() != 0;
	}
	
	public void reset() {
		// Items first: end() runs the update listener once more, which would find them all
		// finished again and come back here.
		for( FlowItem shapeEntity : shapeEntities)
			shapeEntity.reset();
		
		animator.end();
		animator.cancel();
		
		for (AnimatorListener l : flyInListeners)
			animator.removeListener(l);
		flyInListeners.clear();
	}

	/**
	 * Flies the items in once: the pass ends (reset()) when every item has arrived.
	 */
	public void startFlyIn() {
		startFlow(true, 3000, null);
	}

	/**
	 * Hears the next fly-in only; reset() drops it.
	 */
	public void addFlyInListener(AnimatorListener l) {
		flyInListeners.add(l);
		animator.addListener(l);
	}
	public void pause() {
		animator.cancel();
	}

	public List<FlowItem> getShapeEntity() {
		return shapeEntities;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		for( FlowItem shapeEntity : shapeEntities) {
			// Both are reset for each item so one item's alpha or transform does not carry into
			// the next.
			paint.reset();
			matrix.reset();
			
			float[] scale = shapeEntity.getScale();
			float[] translation = shapeEntity.getTranslation();
			
			// Centres the bitmap on the origin so rotation and scale turn about its middle, then
			// moves it: an item 40 by 20 px with translation (100, 200) has its centre drawn at
			// (100, 200).
			matrix.setTranslate(-1 * shapeEntity.getWidth() / 2f, -1 * shapeEntity.getHeight() / 2f);
			matrix.postRotate(shapeEntity.getRotation());
			matrix.postScale(scale[0], scale[1]);
			matrix.postTranslate(translation[0], translation[1]);
			
			paint.setAlpha( shapeEntity.getAlpha() );
			
			canvas.drawBitmap(shapeEntity.getBitmap(), matrix, paint);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Copies the entries into the view's own list: later changes to the caller's list are not
	 * seen, but the items themselves are shared.
	 */
	public void setShapeEntity(List<FlowItem> l) {
		shapeEntities.clear();
		shapeEntities.addAll(l);
	}
}
