/*
 * Posted on the engine's handler by WallpaperDrawer; each run calls startWallpaper to show the
 * current spell.
 */
package oms.mmc.fu.core.wallpaper;

/**
 * 等待开始动画
 */
class WallpaperStartRunnable implements Runnable {

	final WallpaperEngine engine;

	WallpaperStartRunnable(WallpaperEngine engine) {
		this.engine = engine;
	}

	@Override
	public void run() {
		engine.startWallpaper();
	}
}
