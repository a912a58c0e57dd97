/*
 * Draws one wallpaper frame onto the engine's surface and then decides whether to schedule the
 * engine's start task. Every other override simply defers to BaseDrawer.
 */
package oms.mmc.fu.core.wallpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import oms.mmc.widget.graphics.base.BaseDrawer;

class WallpaperDrawer extends BaseDrawer {
	final WallpaperEngine engine;

	WallpaperDrawer(WallpaperEngine e) {
		engine = e;
	}

	@Override
	protected void drawFrame() {
		SurfaceHolder holder = engine.getSurfaceHolder();
		Canvas c = null;
		try {
			c = holder.lockCanvas();
			// lockCanvas can return null when the surface is not ready. In that case the frame is
			// skipped, but the scheduling below still runs.
			if (c != null) {
				draw(c);
				holder.unlockCanvasAndPost(c);
			}
		} catch (Exception err) {
		} finally {
		}
		// Removing the task first keeps at most one start task pending. It is re-posted 10 ms
		// later only while the wallpaper is visible, not yet shown and a spell is chosen, so it
		// runs once after each reset of the show flag.
		engine.handler.removeCallbacks(engine.startTask);
		if (engine.visible && !engine.isShowFlag() && engine.service.currentLingFu != null) {
			engine.handler.postDelayed(engine.startTask, 10);
		}
	}
	
	@Override
	protected void setHeight(int height) {
		super.setHeight(height);
	}
	
	@Override
	protected void init(Context context) {
		super.init(context);
	}
	
	@Override
	protected void draw(Canvas c) {
		super.draw(c);
	}
	
	@Override
	protected boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(ev);
	}
	
	@Override
	protected void start() {
		super.start();
	}
	
	@Override
	protected void setWidth(int width) {
		super.setWidth(width);
	}

	@Override
	protected void pause() {
		super.pause();
	}
	
	@Override
	protected void resume() {
		super.resume();
	}

	@Override
	protected void release() {
		super.release();
	}
	
}
