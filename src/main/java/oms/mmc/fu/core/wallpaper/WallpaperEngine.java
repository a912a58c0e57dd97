/*
 * Wallpaper engine that owns a WallpaperDrawer and a handler, and coordinates through the
 * wp_f_show preference. Surface changes and surface destruction reset that flag to false.
 * WallpaperDrawer then posts startTask, which calls startWallpaper. startWallpaper sets the flag
 * to true and replaces the drawer's contents with an element for the current spell.
 */
package oms.mmc.fu.core.wallpaper;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

class WallpaperEngine extends WallpaperService.Engine
{
	
	/** 绘制工具 */
	private WallpaperDrawer drawer = null;
	 
	Handler handler = new Handler();
	
	Runnable startTask = new WallpaperStartRunnable(this);
	
	/**
	 * Holds the last value from onVisibilityChanged; the drawer posts the start task only while
	 * this is true.
	 */
	boolean visible = false;
	
	final LiveWallpaperService service;
	
	/**
	 * 设置背景类型
	 */
	final void setShowFlag(boolean flag) {
		// commit() writes synchronously. The write also triggers the service's preference listener
		// with key wp_f_show, which that listener ignores.
		service.prefs.edit().putBoolean("wp_f_show", flag).commit();
	}

	/**
	 * 获取背景类型
	 */
	final boolean isShowFlag() {
		return service.prefs.getBoolean("wp_f_show", false);
	}

	/**
	 * 显示当前灵符
	 */
	final void startWallpaper() {
		setShowFlag(true);
		WallpaperDrawer d = getDrawer();
		// Clearing first leaves only the new spell element on the drawer.
		d.clear();
		d.add(new LingFuElement(service.getBaseContext(), service.currentLingFu));
	}

	/**
	 * 获取灵符背景的绘制工具
	 */
	public WallpaperDrawer getDrawer() {
		return this.drawer;
	}
	
	
	public WallpaperEngine(LiveWallpaperService s) {
		s.super();
		service = s;
		this.drawer = new WallpaperDrawer(this);
		this.drawer.init(s.getBaseContext());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getDrawer().pause();
		handler.removeCallbacks(startTask);
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		WallpaperDrawer drawer = getDrawer();
		drawer.setWidth(width);// 设置屏幕宽度
		drawer.setHeight(height);// 设置屏幕高度
		setShowFlag(false);
		if (!drawer.isStarted()) {
			drawer.start();
		}
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		getDrawer().pause();
		setShowFlag(false);
		handler.removeCallbacks(startTask);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		this.visible = visible;
		if (visible) {
			getDrawer().resume();
		} else {
			getDrawer().pause();
		}
	}
}
