/*
 * Thin wrapper around the page's WebSettings; setOverviewMode turns on or off loading pages zoomed
 * out to fit their width.
 */
package oms.mmc.app.peach.activity;

import android.webkit.WebSettings;

/**
 * 自动兼容
 */
class WebSettingsWrapper {
	
	final WebBrowserActivity activity;
	
	final WebSettings settings;
	
	WebSettingsWrapper(WebBrowserActivity activity, WebSettings settings) {
		
		this.activity = activity;
		
		this.settings = settings;
	}
	
	public void setOverviewMode(boolean enabled) {
		
		settings.setLoadWithOverviewMode(enabled);
	}
}
