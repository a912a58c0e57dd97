/*
 * Downloads the recommended logo off the main thread, stores it on the activity's model and
 * messages GuideHandler; a null result sends nothing.
 */
package oms.mmc.viewpaper.viewpager;

import android.graphics.drawable.Drawable;

class LogoLoader extends Thread {
	final ViewPagerActivity activity;
	String imageUrl;

	public LogoLoader(ViewPagerActivity activity, String imageUrl) {
		this.activity = activity;
		this.imageUrl = imageUrl;
	}

	@Override
	public void run() {
		final Drawable drawable = activity.loadDrawable(imageUrl);
		if (drawable != null) {
			activity.guideModel.setDrawableLogo(drawable);
			activity.handler.sendEmptyMessage(0);
		}
	}
}
