package oms.mmc.widget.graphics.base;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing surface: holds drawable elements and draws them in the order they were added. Once
 * started, and while not paused, it calls drawFrame() once a frame on the main thread; the
 * subclass decides there which canvas the frame goes to.
 */
public abstract class BaseDrawer {
	/** 40 ms, 25 frames a second. */
	private static final long FRAME_INTERVAL = 40;

	private final List<DrawableElement> elements = new ArrayList<DrawableElement>();
	/**
	 * The main looper runs the frames on the UI thread, whichever thread calls start().
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frameTask = new FrameTask();

	private Context context;
	private int width = 0;
	private int height = 0;
	private int backgroundColor = 0;
	private boolean started = false;
	private boolean paused = false;

	private class FrameTask implements Runnable {
		@Override
		public void run() {
			// The task reschedules itself only while started and not paused, so the loop ends by
			// itself once either flag changes.
			if (started && !paused) {
				drawFrame();
				// The delay counts from the end of drawFrame(), so a frame takes 40 ms plus the
				// drawing time.
				handler.postDelayed(this, FRAME_INTERVAL);
			}
		}
	}

	protected void init(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	protected void setWidth(int width) {
		this.width = width;
	}

	protected void setHeight(int height) {
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** 0 (the default) leaves the canvas as it is under the elements. */
	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}

	public void add(DrawableElement element) {
		elements.add(element);
	}

	public void clear() {
		elements.clear();
	}

	/** Draws the background colour, then every element. */
	protected void draw(Canvas c) {
		if (backgroundColor != 0) {
			c.drawColor(backgroundColor);
		}
		// Later elements are drawn over earlier ones.
		for (DrawableElement element : elements) {
			element.onDraw(c);
		}
	}

	/** One frame: get a canvas, draw(canvas) onto it and show it. */
	protected abstract void drawFrame();

	protected boolean onTouchEvent(MotionEvent ev) {
		return false;
	}

	protected void start() {
		started = true;
		paused = false;
		// Removing the pending task first keeps a single loop when start() is called twice;
		// otherwise two chains would run at twice the rate.
		handler.removeCallbacks(frameTask);
		handler.post(frameTask);
	}

	protected void pause() {
		paused = true;
		handler.removeCallbacks(frameTask);
	}

	protected void resume() {
		// Nothing happens before start() or after release(), and a post is made only when paused,
		// so resume() never doubles the loop.
		if (started && paused) {
			paused = false;
			handler.post(frameTask);
		}
	}

	/** Stops the frames for good; start() begins them again. */
	protected void release() {
		started = false;
		handler.removeCallbacks(frameTask);
	}

	public boolean isStarted() {
		return started;
	}
}
